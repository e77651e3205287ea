/*
 * A header component for the order detail screen that inflates its layout into itself. It maps
 * three blocks (delivery address, invoice address and payment) onto text properties, each with a
 * title and two subtitles. Every accessor looks its view up by id on each call rather than keeping
 * references. The two address blocks can be shown or hidden as a whole, while the payment block
 * has no visibility control here.
 */
package de.mineto.app.components.shop.orderhistory.details.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import de.mineto.app.R
import de.mineto.app.extensions.setGone
import de.mineto.app.extensions.setVisible

class OrderHistoryDetailHeaderView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.component_order_history_detail_header_view, this)
    }

    /**
     * Address texts are typed nullable so a caller can assign a missing value directly. The getter
     * returns whatever the text view currently holds.
     */
    var deliveryAddressTitle: CharSequence?
        get() = findViewById<TextView>(R.id.deliveryAddressTitleView).text
        set(value) {
            findViewById<TextView>(R.id.deliveryAddressTitleView).text = value
        }

    var deliveryAddressFirstSubtitle: CharSequence?
        get() = findViewById<TextView>(R.id.deliveryAddressFirstSubtitleView).text
        set(value) {
            findViewById<TextView>(R.id.deliveryAddressFirstSubtitleView).text = value
        }

    var deliveryAddressSecondSubtitle: CharSequence?
        get() = findViewById<TextView>(R.id.deliveryAddressSecondSubtitleView).text
        set(value) {
            findViewById<TextView>(R.id.deliveryAddressSecondSubtitleView).text = value
        }

    /**
     * Toggles the surrounding delivery address container rather than the individual text views, so
     * the title and subtitles keep their text while hidden.
     */
    fun showDeliveryAddress() {
        findViewById<LinearLayout>(R.id.deliveryAddressButton).setVisible()
    }

    fun hideDeliveryAddress() {
        findViewById<LinearLayout>(R.id.deliveryAddressButton).setGone()
    }

    var invoiceAddressTitle: CharSequence?
        get() = findViewById<TextView>(R.id.invoiceAddressTitleView).text
        set(value) {
            findViewById<TextView>(R.id.invoiceAddressTitleView).text = value
        }

    var invoiceAddressFirstSubtitle: CharSequence?
        get() = findViewById<TextView>(R.id.invoiceAddressFirstSubtitleView).text
        set(value) {
            findViewById<TextView>(R.id.invoiceAddressFirstSubtitleView).text = value
        }

    var invoiceAddressSecondSubtitle: CharSequence?
        get() = findViewById<TextView>(R.id.invoiceAddressSecondSubtitleView).text
        set(value) {
            findViewById<TextView>(R.id.invoiceAddressSecondSubtitleView).text = value
        }

    /**
     * The same container toggle as for the delivery address, applied to the invoice block.
     */
    fun showInvoiceAddress() {
        findViewById<LinearLayout>(R.id.invoiceAddressButton).setVisible()
    }

    fun hideInvoiceAddress() {
        findViewById<LinearLayout>(R.id.invoiceAddressButton).setGone()
    }

    /**
     * Unlike the address fields, the payment texts are non-null, so callers must always pass a
     * value.
     */
    var paymentTitle: CharSequence
        get() = findViewById<TextView>(R.id.paymentTitleView).text
        set(value) {
            findViewById<TextView>(R.id.paymentTitleView).text = value
        }

    var paymentFirstSubtitle: CharSequence
        get() = findViewById<TextView>(R.id.paymentFirstSubtitleView).text
        set(value) {
            findViewById<TextView>(R.id.paymentFirstSubtitleView).text = value
        }

    var paymentSecondSubtitle: CharSequence
        get() = findViewById<TextView>(R.id.paymentSecondSubtitleView).text
        set(value) {
            findViewById<TextView>(R.id.paymentSecondSubtitleView).text = value
        }
}
