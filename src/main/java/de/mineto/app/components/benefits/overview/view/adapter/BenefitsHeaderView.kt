/*
 * Shows the list's header at full width on a light gray background. Taps on its header button go
 * to a listener kept in a field, which the adapter can replace on each bind.
 */
package de.mineto.app.components.benefits.overview.view.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import de.mineto.app.R
import de.mineto.app.extensions.color
import de.mineto.app.extensions.dpInPx

class BenefitsHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var headerButtonClickListener: (() -> Unit)? = null

    init {
        inflate(context, R.layout.component_benefit_adapter_header, this)
        // Inside apply, setPadding resolves to the header view itself because the layout params
        // have no such method, giving the view 12 dp of bottom padding.
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .apply { setPadding(0, 0, 0, context.dpInPx(12)) }
        setBackgroundColor(context.color(R.color.app_gray_light))

        findViewById<TextView>(R.id.headerButton).setOnClickListener {
            headerButtonClickListener?.invoke()
        }
    }

    fun setHeaderButtonClickListener(function: () -> Unit) {
        headerButtonClickListener = function
    }
}
