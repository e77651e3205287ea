/*
 * A transparent header overlay that shows offer and delivery texts over the product image area. It
 * inflates its layout once, and its properties read and write the child text views directly, so it
 * keeps no state of its own. Separate show and hide methods toggle each block, and two margin
 * methods move the offer block down from the top.
 */
package de.mineto.app.components.shop.productdetail.view.components

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import de.mineto.app.R
import de.mineto.app.extensions.color
import de.mineto.app.extensions.dpInPx
import de.mineto.app.extensions.setGone
import de.mineto.app.extensions.setVisible
import kotlinx.android.synthetic.main.component_product_detail_offer_and_partner_view.view.*

class ProductHeaderOfferPartnerComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        // Inflation attaches the layout's children to this view, so the synthetic accessors such
        // as offerDiscountView resolve only after this line.
        inflate(context, R.layout.component_product_detail_offer_and_partner_view, this)
        setBackgroundColor(context.color(R.color.app_transparent))
    }

    var offerDiscount: CharSequence?
        get() = offerDiscountView.text
        set(value) {
            offerDiscountView.text = value
        }

    var offerValidUntil: CharSequence?
        get() = offerValidUntilView.text
        set(value) {
            offerValidUntilView.text = value
        }

    fun showOfferView() {
        offerContainerView.setVisible()
    }

    fun hideOfferView() {
        offerContainerView.setGone()
    }

    fun setOfferViewMarginDefault() {
        // The cast throws ClassCastException if the container's params are not MarginLayoutParams;
        // setMargins also resets the left, right and bottom margins to 0 and sets only the top to
        // 250 dp.
        val params = this.offerContainerView.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(0, context.dpInPx(250), 0, 0)
    }

    fun setOfferViewMarginMultiImage() {
        val params = this.offerContainerView.layoutParams as ViewGroup.MarginLayoutParams
        // This is the same as the default variant with a top offset 30 dp smaller, 220 dp instead
        // of 250 dp.
        params.setMargins(0, context.dpInPx(220), 0, 0)
    }

    var deliveryPartner: CharSequence?
        get() = deliveryBannerView.text
        set(value) {
            deliveryBannerView.text = value
        }

    fun showDeliveryBannerView() {
        deliveryBannerView.setVisible()
    }

    fun hideDeliveryBannerView() {
        deliveryBannerView.setGone()
    }

    var deliverer: CharSequence?
        get() = delivererView.text
        set(value) {
            delivererView.text = value
        }

    // This acts on delivererView, the view behind the deliverer property, not on the
    // deliveryPartner banner.
    fun showDeliveryPartnerView() {
        delivererView.setVisible()
    }

    fun hideDeliveryPartnerView() {
        delivererView.setGone()
    }
}
