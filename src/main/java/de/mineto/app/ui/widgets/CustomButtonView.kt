/*
 * Compound view that inflates a title, an optional subtitle and an optional icon into a full-width
 * horizontal row, then fills them from XML attributes. The title and subtitle properties write
 * straight through to the inflated text views. Setting the subtitle also toggles that view's
 * visibility.
 */
package de.mineto.app.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import de.mineto.app.R
import de.mineto.app.extensions.setGone
import de.mineto.app.extensions.setVisible
import kotlinx.android.synthetic.main.component_custom_button.view.*

class CustomButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.customButtonViewStyle
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.component_custom_button, this)

        layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        orientation = HORIZONTAL

        // Attributes are read only when the view is inflated from XML; a view built in code keeps
        // the layout's defaults until title or subtitle is set.
        attrs?.let {
            val typedArray = context.theme.obtainStyledAttributes(
                attrs, R.styleable.CustomButtonView, defStyleAttr, 0
            )

            title = typedArray.getString(R.styleable.CustomButtonView_title) ?: ""
            subtitle = typedArray.getString(R.styleable.CustomButtonView_subtitle)

            val iconId = typedArray.getResourceId(R.styleable.CustomButtonView_icon, 0)
            // A resource id of 0 means no icon attribute was given, so the icon view is set gone
            // rather than left empty.
            if (iconId == 0) {
                iconView.setGone()
            } else {
                iconView.setVisible()
                val icon = AppCompatResources.getDrawable(context, iconId)
                iconView.setImageDrawable(icon)
            }

            typedArray.recycle()
        }
    }

    var title: CharSequence
        get() = titleView.text
        set(value) {
            titleView.text = value
        }

    var subtitle: CharSequence?
        get() = subtitleView.text
        set(value) {
            subtitleView.text = value
            // The gone state follows isNullOrBlank, so whitespace-only text such as "  " is
            // treated the same as null.
            subtitleView.setGone(value.isNullOrBlank())
        }

}
