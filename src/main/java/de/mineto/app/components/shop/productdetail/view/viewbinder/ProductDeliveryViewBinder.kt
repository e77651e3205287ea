/*
 * Copies carrier and delivery time onto ProductDeliveryComponent, even when they are null, and
 * shows shipping only when a carrier and a non-empty costsTables both exist.
 */
package de.mineto.app.components.shop.productdetail.view.viewbinder

import de.mineto.app.components.shop.productdetail.view.components.ProductDeliveryComponent
import de.mineto.app.components.shop.productdetail.view.viewmodel.ProductDetail

object ProductDeliveryViewBinder {
    fun bind(view: ProductDeliveryComponent, productDetail: ProductDetail) {
        productDetail.deliveryDetails
            ?.run {
                view.deliveryCarrier = carrier
                view.deliveryTime = time
                // The elvis below covers a null deliveryDetails by hiding shipping.
                view.setShippingGone(this.carrier == null || this.costsTables.isNullOrEmpty())
            }
            ?: view.setShippingGone(true)
    }
}
