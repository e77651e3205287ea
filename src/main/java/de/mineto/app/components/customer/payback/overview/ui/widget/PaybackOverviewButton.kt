/*
 * Inflates a horizontal, full-width row with an icon, title, subtitle and right-side text, and
 * fills them from XML attributes when the view is built from a layout. Title, subtitle and
 * rightText read and write the child views directly, so their getters return whatever the views
 * currently show, while icon keeps its resource id in a backing field.
 */
package de.mineto.app.components.customer.payback.overview.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import de.mineto.app.R
import de.mineto.app.extensions.drawable
import de.mineto.app.extensions.setTextOrHide
import kotlinx.android.synthetic.main.component_payback_overview_button.view.*

/**
 * Payback overview list item button
 *
 * [LinearLayout]
 */
class PaybackOverviewButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.paybackOverviewButtonViewStyle
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Drawable resource id as icon
     */
    var icon: Int? = null
        set(value) {
            field = value
            // A null id leaves the current drawable in place rather than clearing it.
            value?.let {
                iconView.setImageDrawable(context.drawable(it))
            }
        }

    /**
     * Title
     */
    var title: CharSequence
        get() = titleView.text
        set(value) {
            titleView.text = value
        }

    /**
     * Subtitle
     */
    var subtitle: CharSequence?
        get() = subtitleView.text
        set(value) {
            subtitleView.setTextOrHide(value)
        }

    /**
     * Right text
     */
    var rightText: CharSequence?
        get() = rightTextView.text
        set(value) {
            rightTextView.setTextOrHide(value)
        }

    init {
        inflate(context, R.layout.component_payback_overview_button, this)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        orientation = HORIZONTAL

        if (attrs != null) {
            // Style defaults come from the theme attribute passed as defStyleAttr; the final 0
            // means there is no fallback style resource.
            val typedArray = context.theme.obtainStyledAttributes(
                    attrs,
                    R.styleable.PaybackOverviewButton,
                    defStyleAttr,
                    0
            )

            title = typedArray.getString(R.styleable.PaybackOverviewButton_title).orEmpty()
            subtitle = typedArray.getString(R.styleable.PaybackOverviewButton_subtitle)
            rightText = typedArray.getString(R.styleable.PaybackOverviewButton_rightText)
            // getResourceId yields 0 when the attribute is absent, which takeIf turns into null so
            // the icon setter skips it.
            icon = typedArray.getResourceId(R.styleable.PaybackOverviewButton_icon, 0).takeIf { it != 0 }
            typedArray.recycle()
        }
    }
}
