/*
 * Vertical checkout placeholder made of a step button plus pickup slot, delivery time, payment and
 * terms rows whose titles come from string resources. Callers set the step button's text and
 * switch each row's visibility independently. The view holds no state beyond its children.
 */
package de.mineto.app.components.shop.checkout.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import de.mineto.app.R
import de.mineto.app.extensions.enableTransitionAnimations
import de.mineto.app.extensions.setGone
import kotlinx.android.synthetic.main.component_checkout_placeholder_view.view.*

class PlaceholderView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        // Titles can be set only after this inflation, because the row views exist only once the
        // layout is added.
        LinearLayout.inflate(context, R.layout.component_checkout_placeholder_view, this)
        orientation = VERTICAL
        pickupSlotItemView.title = context.getString(R.string.checkout_pickup_time)
        timeSlotItemView.title = context.getString(R.string.checkout_delivery_time)
        paymentItemView.title = context.getString(R.string.checkout_choose_payment_placeholder_title)
        termsItemView.title = context.getString(R.string.checkout_terms_placeholder_title)
        enableTransitionAnimations()
    }

    // Forwards straight to the stepButton child's buttonText, and nothing is stored here.
    var stepButtonTitle: CharSequence?
        get() = stepButton.buttonText
        set(value) {
            stepButton.buttonText = value
        }

    var stepButtonSubtitle: CharSequence?
        get() = stepButton.buttonSubtitle
        set(value) {
            stepButton.buttonSubtitle = value
        }

    // The getter is true only for VISIBLE, so a row made INVISIBLE elsewhere reads as false. The
    // setter passes !value to setGone.
    var pickupSlotItemVisible: Boolean
        get() = pickupSlotItemView.visibility == View.VISIBLE
        set(value) {
            pickupSlotItemView.setGone(!value)
        }

    var timeSlotItemVisible: Boolean
        get() = timeSlotItemView.visibility == View.VISIBLE
        set(value) {
            timeSlotItemView.setGone(!value)
        }

    var paymentItemVisible: Boolean
        get() = paymentItemView.visibility == View.VISIBLE
        set(value) {
            paymentItemView.setGone(!value)
        }

    var termsItemVisible: Boolean
        get() = termsItemView.visibility == View.VISIBLE
        set(value) {
            termsItemView.setGone(!value)
        }
}
