/*
 * Sets the image click listener, the image list and the tag icons of ProductHeaderComponent from a
 * ProductDetail.
 */
package de.mineto.app.components.shop.productdetail.view.viewbinder

import de.mineto.app.components.shop.productdetail.view.components.ProductHeaderComponent
import de.mineto.app.components.shop.productdetail.view.viewmodel.ProductDetail
import de.mineto.app.models.Product

import kotlin.collections.listOf

object ProductDetailHeaderViewBinder {

    fun bind(
        view: ProductHeaderComponent,
        p: Product,
        productDetail: ProductDetail,
        clickListener: (productId: String) -> Unit
    ): Unit? {
        view.setOnProductImageClickListener(clickListener)
        // setImages always gets at least one entry: if imageUrls is null or empty, the list holds
        // only the product's imageURL, or "" when the product or the URL is null.
        if (productDetail.imageUrls == null) {
            view.setImages(
                p,
                listOf(productDetail.product?.imageURL ?: "")
            )
        } else {
            view.setImages(
                p,
                if (productDetail.imageUrls.isNotEmpty()) {
                    productDetail.imageUrls
                } else {
                    listOf(productDetail.product?.imageURL ?: "")
                }
            )
        }
        // Returns Unit once tags are assigned, or null when product or tags are null, which leaves
        // tagIcons unchanged.
        return productDetail.product?.tags?.run { view.tagIcons = this }
    }
}
