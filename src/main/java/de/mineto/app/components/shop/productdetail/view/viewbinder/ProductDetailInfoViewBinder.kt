/*
 * Fills ProductDetailInfoComponent with title, brand, deposit label, article id, grammage and
 * prices from productDetail.product, colouring the price by whether a discount applies.
 */
package de.mineto.app.components.shop.productdetail.view.viewbinder

import de.mineto.app.R
import de.mineto.app.components.shop.productdetail.view.components.ProductDetailInfoComponent
import de.mineto.app.components.shop.productdetail.view.viewmodel.ProductDetail
import de.mineto.app.components.shop.productdetail.view.viewmodel.hasDiscount

object ProductDetailInfoViewBinder {
    fun bind(view: ProductDetailInfoComponent, productDetail: ProductDetail) {
        productDetail.product
            ?.run {
                view.setTitleAndBrand(title, productDetail.brand)
                view.productDepositLabel = depositLabel
                view.articleId = (
                    String.format(
                        view.context.getString(R.string.product_detail_article_id_format),
                        rawValues?.articleId
                    )
                )
                view.grammage = subtitle
                view.price = price
                // regularPrice is set only on the discount path; otherwise it keeps its previous
                // value.
                if (hasDiscount()) {
                    view.regularPrice = this.discount?.regularPrice
                    view.setOfferPriceColor()
                } else {
                    view.setRegularPriceColor()
                }
            }.also {
                // also is called on the result of the safe call, so hasPayback is set even when
                // product is null; it is true exactly when no deliveredBy is present.
                view.hasPayback = productDetail.deliveryDetails?.deliveredBy == null
            }
    }
}
