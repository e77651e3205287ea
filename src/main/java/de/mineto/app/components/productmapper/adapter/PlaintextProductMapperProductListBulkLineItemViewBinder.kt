/*
 * Fills a bulk product line item view from a Product. Discounted products show the sale price, the
 * regular price, a discount label and the offer end, while other products show only the price.
 * Every product gets its name, deposit label, info text, an image with a placeholder, and the
 * bulky goods surcharge icon with its visibility. setQuantity separately writes the count and
 * limits the plus and minus buttons.
 */
package de.mineto.app.components.productmapper.adapter

import androidx.fragment.app.Fragment
import de.mineto.app.R
import de.mineto.app.components.offers.OffersUtils
import de.mineto.app.components.products.ui.widgets.ProductListBulkLineItemView
import de.mineto.app.components.shop.ui.BulkyGoodsIconVisibilityHelper
import de.mineto.app.components.shop.ui.SurchargeDialogHelper
import de.mineto.app.models.Product
import de.mineto.app.models.isBulkyGoodsProduct
import de.mineto.app.utils.ProductFormatter
import de.mineto.app.utils.ProductUtils

class PlaintextProductMapperProductListBulkLineItemViewBinder(private val productFormatter: ProductFormatter,
                                                              private val surchargeDialogHelper: SurchargeDialogHelper,
                                                              private val bulkyGoodsIconVisibilityHelper: BulkyGoodsIconVisibilityHelper) {

    fun bind(fragment: Fragment, view: ProductListBulkLineItemView, product: Product) {
        if (ProductUtils.hasDiscount(product)) {
            view.showProductDiscountArea()

            // In the discount area the current price fills the discount slot, and regularPrice
            // fills the normal price slot.
            view.setDiscountPrice(productFormatter.formatPrice(product.price))
            view.setPrice(productFormatter.formatPrice(product.regularPrice))

            val discountText = product.discountText
            // With no discountText the label is set to null instead of a formatted postfix string.
            view.setProductDiscount(if (discountText != null)
                view.context.getString(R.string.product_detail_discount_postfix, discountText)
            else
                null)

            view.setProductOfferUntil(OffersUtils.createOfferUntilFormattedText(view.context, product.offerDuration))

        } else {
            view.setPrice(productFormatter.formatPrice(product.price))
            view.showProductRegularArea()
        }

        view.setName(product.name)
        view.setDepositLabel(product.depositLabel)
        view.setInfo(productFormatter.formatInfoText(product))

        view.productImageView
                .setImageData(R.drawable.ic_prod_placeholder, product.imageUrl)

        // BULKY GOODS SURCHARGE INFO HANDLING
        surchargeDialogHelper.configureSurchargeIcon(fragment, view.bulkyGoodsIconView)
        bulkyGoodsIconVisibilityHelper.visibility(view.bulkyGoodsIconView, product.isBulkyGoodsProduct())
    }

    fun setQuantity(quantity: Int, view: ProductListBulkLineItemView) {
        view.productCountView.text = quantity.toString()
        // Increase is enabled only below 99 and decrease only from 2 up, so quantity 1 disables
        // decrease and quantity 99 disables increase.
        view.increaseView.isEnabled = quantity < 99
        view.decreaseView.isEnabled = quantity >= 2
    }
}
