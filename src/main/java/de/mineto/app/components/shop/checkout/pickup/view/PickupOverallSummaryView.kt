/*
 * Shows the pickup order totals as labelled rows: the sum without fees, deposit, pickup fee,
 * deposit box fee and the final total. Each optional row is a label and value pair inside a
 * container, and either setter hides the container only when the new value and the partner's
 * current text are both null or empty, so the pair stays while either side has text. Click
 * handlers for the sum and box fee rows are installed by the caller after binding.
 */
package de.mineto.app.components.shop.checkout.pickup.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import de.mineto.app.R
import de.mineto.app.extensions.color
import de.mineto.app.extensions.setGone
import de.mineto.app.extensions.setPaddings
import de.mineto.app.ui.widgets.FontTextView

class PickupOverallSummaryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.component_pickup_overall_summary_view, this)
        orientation = VERTICAL
        setBackgroundColor(context.color(R.color.app_white))
        setPaddings(left = 16, right = 16, bottom = 20)
    }

    fun onSumWithoutFeesClick(body: () -> Unit) {
        // Each call replaces the container's previous listener, and body runs on every tap.
        findViewById<LinearLayout>(R.id.totalSumWithoutFeesLabelContainer).setOnClickListener { body() }
    }

    fun onDepositBoxFeeClick(body: () -> Unit) {
        // The listener sits on the container that the depositBoxFee setters hide, so it can be
        // reached only while that row shows.
        findViewById<LinearLayout>(R.id.depositBoxFeeContainer).setOnClickListener { body() }
    }

    var totalSumWithoutFeesLabel: CharSequence?
        get() = findViewById<TextView>(R.id.totalSumWithoutFeesLabelView).text
        set(value) {
            // The sum row has no visibility logic; an empty value just leaves an empty row.
            findViewById<TextView>(R.id.totalSumWithoutFeesLabelView).text = value
        }

    var totalSumWithoutFeesValue: CharSequence?
        get() = findViewById<TextView>(R.id.totalSumWithoutFeesValueView).text
        set(value) {
            findViewById<TextView>(R.id.totalSumWithoutFeesValueView).text = value
        }

    var depositLabel: CharSequence?
        get() = findViewById<TextView>(R.id.depositLabelView).text
        set(value) {
            // Visibility uses the incoming value and the partner's current text, so assignment
            // order does not matter: with the value already at 1,00, setting the label to empty
            // keeps the row shown.
            findViewById<LinearLayout>(R.id.depositContainer).setGone(value.isNullOrEmpty() && depositValue.isNullOrEmpty())
            findViewById<TextView>(R.id.depositLabelView).text = value
        }

    var depositValue: CharSequence?
        get() = findViewById<TextView>(R.id.depositValueView).text
        set(value) {
            // Emptiness, not only null, is tested because the partner getter returns the
            // TextView's current text.
            findViewById<LinearLayout>(R.id.depositContainer).setGone(depositLabel.isNullOrEmpty() && value.isNullOrEmpty())
            findViewById<TextView>(R.id.depositValueView).text = value
        }

    var pickupFeeLabel: CharSequence?
        get() = findViewById<TextView>(R.id.pickupFeeLabelView).text
        set(value) {
            findViewById<LinearLayout>(R.id.pickupFeeContainer).setGone(value.isNullOrEmpty() && pickupFeeValue.isNullOrEmpty())
            findViewById<TextView>(R.id.pickupFeeLabelView).text = value
        }

    var pickupFeeValue: CharSequence?
        get() = findViewById<TextView>(R.id.pickupFeeValueView).text
        set(value) {
            // Whitespace counts as content here, unlike the blank checks in PhoneNumberView: a
            // value of a single space keeps the row visible.
            findViewById<LinearLayout>(R.id.pickupFeeContainer).setGone(pickupFeeLabel.isNullOrEmpty() && value.isNullOrEmpty())
            findViewById<TextView>(R.id.pickupFeeValueView).text = value
        }

    var depositBoxFeeLabel: CharSequence?
        get() = findViewById<TextView>(R.id.depositBoxFeeLabelView).text
        set(value) {
            findViewById<LinearLayout>(R.id.depositBoxFeeContainer).setGone(value.isNullOrEmpty() && depositBoxFeeValue.isNullOrEmpty())
            findViewById<TextView>(R.id.depositBoxFeeLabelView).text = value
        }

    var depositBoxFeeValue: CharSequence?
        get() = findViewById<TextView>(R.id.depositBoxFeeValueView).text
        set(value) {
            findViewById<LinearLayout>(R.id.depositBoxFeeContainer).setGone(depositBoxFeeLabel.isNullOrEmpty() && value.isNullOrEmpty())
            findViewById<TextView>(R.id.depositBoxFeeValueView).text = value
        }

    /**
     * The total rows are never hidden by these setters.
     */
    var totalSumLabel: CharSequence?
        get() = findViewById<FontTextView>(R.id.totalSumLabelView).text
        set(value) {
            findViewById<FontTextView>(R.id.totalSumLabelView).text = value
        }

    var totalSumValue: CharSequence?
        get() = findViewById<FontTextView>(R.id.totalSumValueView).text
        set(value) {
            findViewById<FontTextView>(R.id.totalSumValueView).text = value
        }
}
