/*
 * Shows one coupon row with its name, its code and a delete icon. The host sets name, which is
 * written straight into the couponName text. It calls updateCode to choose the code label and sets
 * onDeleteClick to react to the icon.
 */
package de.mineto.app.components.shop.couponing.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import de.mineto.app.R
import de.mineto.app.extensions.dpInPx

class CouponItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : RelativeLayout(context, attrs, defStyle) {
    var name: String? = null
        set(value) {
            field = value

            findViewById<TextView>(R.id.couponName).text = value
        }

    /**
     * Invoked when the delete icon is tapped; while it is null, taps do nothing.
     */
    var onDeleteClick: (() -> Unit)? = null

    init {
        inflate(context, R.layout.component_coupon_item_view, this)
        // Rows are at least 80 dp tall, converted to pixels for the current screen.
        minimumHeight = context.dpInPx(80)
        setBackgroundResource(R.drawable.checkout_item_valid_ripple)

        findViewById<ImageView>(R.id.delete).setOnClickListener { onDeleteClick?.invoke() }
    }

    fun updateCode(code: String?, type: String?) {
        // The pbcou and laviv types get the coupon-code label; any other type, including null,
        // gets the voucher-code label, and code is filled into the string either way.
        if (type == LAVIVA_COUPON_TYPE || type == PAYBACK_COUPON_TYPE) {
            findViewById<TextView>(R.id.couponCode).text = context.getString(R.string.couponing_item_view_coupon_code, code)
        } else {
            findViewById<TextView>(R.id.couponCode).text = context.getString(R.string.couponing_item_view_voucher_code, code)
        }
    }

    companion object {
        private const val PAYBACK_COUPON_TYPE = "pbcou"
        private const val LAVIVA_COUPON_TYPE = "laviv"
    }
}
