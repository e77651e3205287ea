/*
 * A clickable settings row inflates a layout with a title, description and toggle, fills the texts
 * from styled attributes, and passes toggle changes to an optional callback. Tapping anywhere on
 * the row flips the toggle, and the toggle's own checked-change listener then fires the callback.
 * Setting isChecked from code detaches that listener first, so the callback stays silent, and then
 * reattaches it.
 */
package de.mineto.app.components.appsettings.view.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import de.mineto.app.R
import kotlinx.android.synthetic.main.component_app_settings_toggle_view.view.*

class AppSettingsToggleView @JvmOverloads constructor(

    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.appSettingsToggleViewStyle

) : RelativeLayout(context, attrs, defStyleAttr) {

    init {

        inflate(context, R.layout.component_app_settings_toggle_view, this)

        // Fill parent horizontally, wrap_content vertically
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        isClickable = true

        if (attrs != null) {
            val typedAttributes = context.theme
                .obtainStyledAttributes(attrs, R.styleable.AppSettingsToggleView, defStyleAttr, 0)

            with(typedAttributes) {

                // If the attribute is unset, getString returns null and the text ends up empty.
                titleView.text = getString(1)

                descriptionView.text = getString(0)

                // Recycle only after both reads, because the TypedArray must not be used once it
                // is recycled.
                recycle()
            }
        }

        // Show the toggle as checked in the layout preview
        if (isInEditMode) {
            toggleView.isChecked = true
        }

        applyOnCheckedChangeListener()

        setOnClickListener {
            toggleView.isChecked = !toggleView.isChecked
        }
    }

    // The listener reads this field at each change, so a callback assigned after construction
    // still takes effect.
    var onToggleChangeListener: ((isChecked: Boolean) -> Unit)? = null

    private fun applyOnCheckedChangeListener() {
        toggleView.setOnCheckedChangeListener { _, isChecked ->
            onToggleChangeListener?.invoke(isChecked)
        }
    }

    var title: CharSequence
        get() = titleView.text
        set(value) {
            titleView.text = value
        }

    var description: CharSequence
        get() = descriptionView.text
        set(value) {
            descriptionView.text = value
        }

    var isChecked: Boolean
        get() = toggleView.isChecked
        set(value) {
            // Detach the listener so a programmatic change does not notify it
            toggleView.setOnCheckedChangeListener(null)
            toggleView.isChecked = value
            // Reattach after the assignment so later taps notify the callback again.
            applyOnCheckedChangeListener()
        }

}
