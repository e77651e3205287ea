/*
 * Builds a vertical profile row from an inflated layout and exposes its title, subtitle and
 * enabled label as properties that read and write the child text views directly. The view keeps no
 * copy of the text, so XML values applied in init and later assignments both land in the same text
 * views.
 */
package de.mineto.app.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import de.mineto.app.R
import de.mineto.app.extensions.setGone

class PaybackProfileButtonView @JvmOverloads constructor(context: Context,
                               attrs: AttributeSet? = null,
                               defStyleAttr: Int = R.attr.paybackProfileButtonViewStyle)
    : LinearLayout(context, attrs, defStyleAttr) {

    init {
        LinearLayout.inflate(context, R.layout.component_payback_profile_button, this)

        // Fills the parent's width and wraps its height; a parent that adds this view with its own
        // layout params replaces these.
        layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL

        attrs?.let {
            val typedArray = context.theme.obtainStyledAttributes(
                    attrs,
                    R.styleable.PaybackProfileButtonView,
                    defStyleAttr,
                    0)

            // Styleable indices: 0 = enabled text, 1 = subtitle, 2 = title
            title = typedArray.getString(2).orEmpty()
            subtitle = typedArray.getString(1).orEmpty()
            // When the attribute is missing, enabledText stays null, while title and subtitle fall
            // back to an empty string.
            enabledText = typedArray.getString(0)

            typedArray.recycle()
        }
    }

    var title: CharSequence
        get() = findViewById<TextView>(R.id.titleView).text
        set(value) { findViewById<TextView>(R.id.titleView).text = value }

    var subtitle: CharSequence
        get() = findViewById<TextView>(R.id.subtitleView).text
        set(value) { findViewById<TextView>(R.id.subtitleView).text = value }

    var enabledText: CharSequence?
        get() = findViewById<TextView>(R.id.enabledView).text
        set(value) { findViewById<TextView>(R.id.enabledView).text = value }

    /**
     * Only the enabled label follows this flag. The initial false is stored without running the
     * setter, so the label keeps the layout's own visibility until the flag is first assigned.
     */
    var hasEnabledState: Boolean = false
        set(value) {
            field = value
            findViewById<TextView>(R.id.enabledView).setGone(!field)
        }

}
