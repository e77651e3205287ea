/*
 * A list cell that inflates its own layout into itself. Its setters look up the child views by id
 * each time they are called. Enabled state drives several parts together: clickability, title
 * style, the radio button, the info text and the icon tint all change in setEnabled. A new cell
 * goes through that path disabled, and callers enable it afterwards.
 */
package de.mineto.app.components.shop.payment.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import de.mineto.app.R
import de.mineto.app.extensions.ContextExtensions
import de.mineto.app.extensions.ViewExtensions
import de.mineto.app.utils.CompatUtils

/**
 * This view is used as the payment method table cell.
 * It consists of:
 * - a payment method icon
 * - a payment method name
 * - a radio button that indicates the selected payment method
 */
class PaymentMethodView : RelativeLayout {

    /**
     * Resolved on first access, which works only after the constructor has inflated the layout. It
     * is the same view that setInfoIconGone toggles.
     */
    val infoIcon: ImageView by lazy { findViewById<ImageView>(R.id.iconInfoView) }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Inflating with this as the root attaches the layout's children directly to the cell,
        // which is why every findViewById below can find them.
        inflate(getContext(), R.layout.component_payment_method_view, this)

        minimumHeight = ContextExtensions.dimensionPixelSize(context, R.dimen.payment_type_cell_height)
        setBackgroundResource(R.drawable.default_ripple_rectangle_white_bg)
        isClickable = false
        // This assignment goes through the overridden setEnabled. A new cell therefore already
        // shows the disabled title style, the tinted icon and the visible info text, and it is
        // made non-clickable again.
        isEnabled = false
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context) : this(context, null)

    /**
     * Touches only the radio button and leaves enabled state alone, so a disabled cell can still
     * be shown as checked.
     */
    fun setChecked(checked: Boolean) {
        findViewById<RadioButton>(R.id.radioButtonView).isChecked = checked
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        isClickable = enabled

        CompatUtils.setTextAppearance(
            findViewById<TextView>(R.id.titleView),
            if (enabled) R.style.PaymentMethodViewText_Title
            else R.style.PaymentMethodViewText_Title_Disabled
        )

        findViewById<RadioButton>(R.id.radioButtonView).isEnabled = enabled

        // The info text is visible only while the cell is disabled.
        findViewById<TextView>(R.id.infoTextView).visibility =
            if (enabled) View.GONE else View.VISIBLE

        // Enabling clears the filter, so the icon shows its own colors. Disabling tints it with
        // the overlay color resource.
        if (enabled) {
            findViewById<ImageView>(R.id.iconView).colorFilter = null
        } else {
            val color = ContextCompat.getColor(context, R.color.payment_method_icon_overlay)
            findViewById<ImageView>(R.id.iconView).setColorFilter(color)
        }
    }

    fun setIcon(@DrawableRes iconId: Int) {
        findViewById<ImageView>(R.id.iconView).setImageResource(iconId)
    }

    fun setTitle(@StringRes titleId: Int) {
        findViewById<TextView>(R.id.titleView).setText(titleId)
    }

    fun setTitle(title: String?) {
        findViewById<TextView>(R.id.titleView).text = title
    }

    fun setInfoIconGone(isGone: Boolean) {
        ViewExtensions.setGone(findViewById<ImageView>(R.id.iconInfoView), isGone)
    }
}
