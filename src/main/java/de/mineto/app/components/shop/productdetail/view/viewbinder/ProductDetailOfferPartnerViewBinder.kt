/*
 * Binds the offer header: the discount offer, the delivery banner and the delivery partner views
 * are each shown or hidden by their own null check. The whole component is then made visible in
 * every case.
 */
package de.mineto.app.components.shop.productdetail.view.viewbinder

import de.mineto.app.components.shop.productdetail.view.components.ProductHeaderOfferPartnerComponent
import de.mineto.app.components.shop.productdetail.view.viewmodel.ProductDetail
import de.mineto.app.extensions.setVisible

object ProductDetailOfferPartnerViewBinder {

    fun bind(
        view: ProductHeaderOfferPartnerComponent,
        product: ProductDetail.Product,
        delivery: ProductDetail.DeliveryDetails?,
        imageUrls: List<String>?
    ) {
        product.discount
            ?.run {
                view.offerDiscount = createDiscount(this)
                view.offerValidUntil = createOfferValidUntilText(this)
                // More than one image URL selects the multi-image margin; null, empty or a single
                // URL use the default.
                if (imageUrls.hasMultiImages()) {
                    view.setOfferViewMarginMultiImage()
                } else {
                    view.setOfferViewMarginDefault()
                }
                view.showOfferView()
            }
            ?: view.hideOfferView()

        // The banner needs a carrier and the partner view needs a deliveredBy; a null delivery
        // hides both.
        delivery?.carrier
            ?.run {
                view.deliveryPartner = this
                view.showDeliveryBannerView()
            }
            ?: view.hideDeliveryBannerView()

        delivery?.deliveredBy
            ?.run {
                view.deliverer = this
                view.showDeliveryPartnerView()
            }
            ?: view.hideDeliveryPartnerView()

        view.setVisible()
    }
}
