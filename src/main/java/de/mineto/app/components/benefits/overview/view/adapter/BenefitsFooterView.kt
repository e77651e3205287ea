/*
 * Shows the list's footer on a light gray background and reports taps on its container to a
 * listener that can be set or replaced after construction.
 */
package de.mineto.app.components.benefits.overview.view.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import de.mineto.app.R
import de.mineto.app.extensions.color

class BenefitsFooterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var footerClickListener: (() -> Unit)? = null

    init {
        inflate(context, R.layout.component_benefit_adapter_footer, this)
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setBackgroundColor(context.color(R.color.app_gray_light))

        // The handler reads the field at tap time, so a tap before any listener is set does
        // nothing, and rebinding swaps the listener without re-registering the click handler.
        findViewById<ConstraintLayout>(R.id.paybackContainer).setOnClickListener {
            footerClickListener?.invoke()
        }
    }

    fun setFooterClickListener(function: () -> Unit) {
        footerClickListener = function
    }
}
