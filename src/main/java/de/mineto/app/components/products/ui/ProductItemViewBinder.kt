/*
 * Fills a ProductItemView from a ParcelableViewProduct, one private step per area of the card.
 * Most steps set a value and show the area when the field is present, and hide it otherwise, so a
 * reused view keeps no stale content. The offer banner color and the merchant-name color depend on
 * whether the merchant's type contains the constant matched by isReweMerchant. A bulky-good tag
 * also hands its icon to SurchargeDialogHelper, and the fragment passed in is used only for that.
 */
package de.mineto.app.components.products.ui

import android.widget.ImageView

import androidx.fragment.app.Fragment

import de.mineto.app.R
import de.mineto.app.components.products.ui.widgets.ProductItemView
import de.mineto.app.components.shop.ui.SurchargeDialogHelper
import de.mineto.app.models.ParcelableViewProduct

import java.util.Locale

class ProductItemViewBinder(private val surchargeDialogHelper: SurchargeDialogHelper) {

    fun bind(
        fragment: Fragment,
        view: ProductItemView,
        product: ParcelableViewProduct?,
        isGridLayout: Boolean
    ) {
        // A null product returns without touching the view, so the view keeps whatever an earlier
        // bind put there.
        product?.let {
            view.setImageData(it.imageURL)
            bindOfferDiscountView(view, it, isGridLayout)
            bindDeliveryBannerView(view, it)
            bindRegularPrice(view, it)
            bindPrice(view, it)
            bindMerchantName(view, it)
            bindTitle(view, it)
            bindDepositLabel(view, it)
            bindTags(fragment, view, it)
            bindDescription(view, it)
            bindTaxAndShippingInfo(view, it)
            it.rawValues?.let { rawValues -> bindHasVariants(view, rawValues) }
        }
    }

    private fun bindOfferDiscountView(
        view: ProductItemView,
        product: ParcelableViewProduct,
        isGridLayout: Boolean
    ) {
        // The pair takes the discount's savings and validTo; the banner is shown only when both
        // are non-null, and the validTo text becomes the banner title.
        val (discount, promotionTitle) = product.discount?.savings to product.discount?.validTo
        if (discount != null && promotionTitle != null) {
            val isReweMerchant = isReweMerchant(product.merchant)
            // Upper-case the first character of the offer text
            val capitalizedTitle = if (promotionTitle.isNotEmpty()) {
                "${promotionTitle[0].toString().toUpperCase(Locale.ROOT)}${promotionTitle.substring(1)}"
            } else {
                // An empty title skips the capitalization branch, where indexing [0] would throw.
                promotionTitle
            }
            // With the title "while stocks last" the banner reads "While stocks last"; Locale.ROOT
            // keeps the upper-casing independent of the device locale.
            view.offerDiscount = (
                getOfferText(capitalizedTitle, isGridLayout, isReweMerchant)
            )
            view.showOfferDiscountView()
            // Grid cells always use the default color; in list layout only the matched merchant
            // type gets it, and every other merchant gets the partner color.
            if (isReweMerchant || isGridLayout) {
                view.setOfferDiscountDefaultColor()
            } else {
                view.setOfferDiscountPartnerColor()
            }
        } else {
            view.hideOfferDiscountView()
        }
    }

    private fun bindDeliveryBannerView(view: ProductItemView, product: ParcelableViewProduct) {
        // The delivery banner, and further down the tax and shipping info, both depend only on
        // deliveryInfo being non-null.
        if (product.merchant?.deliveryInfo != null) {
            view.showDeliveryBannerView()
        } else {
            view.hideDeliveryBannerView()
        }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun bindRegularPrice(view: ProductItemView, product: ParcelableViewProduct) {
    }

    private fun bindPrice(view: ProductItemView, product: ParcelableViewProduct) {
        view.price = product.price
        // The offer color needs a discount that carries a regular price; a discount without one,
        // or no discount, gives the regular color.
        if (product.discount != null && product.discount?.regularPrice != null) {
            view.setOfferPriceColor()
        } else {
            view.setRegularPriceColor()
        }
    }


    private fun bindMerchantName(view: ProductItemView, product: ParcelableViewProduct) {
        product.merchant?.name?.let {
            view.merchantName = it
            view.showMerchantName()
            if (isReweMerchant(product.merchant)) {
                view.setReweMerchantColor()
            } else {
                view.setPartnerMerchantColor()
            }
        } ?: run {
            // A null merchant or a null name hides the label.
            view.hideMerchantName()
        }
    }

    private fun bindTitle(view: ProductItemView, product: ParcelableViewProduct) {
        product.title?.let {
            view.title = it
            view.showTitle()
        } ?: run {
            view.hideTitle()
        }
    }

    private fun bindDepositLabel(view: ProductItemView, product: ParcelableViewProduct) {
        product.depositLabel?.let {
            view.depositLabel = it
            view.showDepositLabel()
        } ?: run {
            view.hideDepositLabel()
        }
    }

    private fun bindDescription(view: ProductItemView, product: ParcelableViewProduct) {
        product.subtitle?.let {
            view.description = it
            view.showDescription()
        } ?: run {
            view.hideDescription()
        }
    }

    private fun bindTags(
        fragment: Fragment,
        view: ProductItemView,
        product: ParcelableViewProduct
    ) {
        // All four icons are hidden first because a reused view may still show icons from an
        // earlier product. Only the tags present now turn them back on, and unknown tag strings
        // are ignored.
        view.hideNewGoodsIcon()
        view.hideBioGoodsIcon()
        view.hideBiocideGoodsIcon()
        view.hideBulkyGoodsIcon()
        product.tags.forEach {
            when (it) {
                NEW_GOOD -> {
                    view.showNewGoodsIcon()
                }
                BIO_TAG -> {
                    view.showBioGoodsIcon()
                }
                BIOCIDE_TAG -> {
                    view.showBiocideGoodsIcon()
                }
                BULKY_GOOD -> {
                    view.showBulkyGoodsIcon()
                    val bulkyGoodsImage =
                        view.findViewById<ImageView>(R.id.bulkyGoodsIcon)
                    // The icon is looked up by id and passed with the fragment to the helper, so
                    // the helper can configure it.
                    surchargeDialogHelper.configureSurchargeIcon(fragment, bulkyGoodsImage)
                }
            }
        }
    }

    private fun bindHasVariants(view: ProductItemView, product: ParcelableViewProduct.ParcelableRawValues) {
        view.setHasVariants(product.hasVariants)
    }

    private fun bindTaxAndShippingInfo(view: ProductItemView, product: ParcelableViewProduct) {
        if (product.merchant?.deliveryInfo != null) {
            view.showTaxAndShippingInfo()
        } else {
            view.hideTaxAndShippingInfo()
        }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun getOfferText(promotionTitle: String, isGridLayout: Boolean, isReweMerchant: Boolean): String {
        return promotionTitle
    }

    private fun isReweMerchant(merchant: ParcelableViewProduct.ParcelableMerchant?): Boolean {
        // A null merchant or a null type yields false through the elvis default.
        return merchant?.type?.contains(REWE_MERCHANT_TYPE) ?: false
    }

    companion object {
        /**
         * Tags are compared by exact string equality in the when, so case must match.
         */
        private const val NEW_GOOD = "new"
        private const val BIOCIDE_TAG = "biocide"
        private const val BIO_TAG = "organic"
        private const val BULKY_GOOD = "bulkyGood"
        private const val REWE_MERCHANT_TYPE = "REWE"
    }
}
