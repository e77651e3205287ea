/*
 * Custom filter row that inflates a layout with a label and a checkbox, flips the checkbox when
 * the whole row is clicked, and colors the label by its enabled and checked state. The isChecked
 * setter and setEnabled both call toggleTextColor, so the color stays in step with the state.
 */
package de.mineto.app.components.shop.search.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.CheckBox
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import de.mineto.app.R
import de.mineto.app.extensions.findById

class FacetsItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Looked up lazily, once init has inflated the layout into this view.
     */
    private val textView: TextView by lazy { findById<TextView>(R.id.text) }
    private val checkBoxView: CheckBox by lazy { findById<CheckBox>(R.id.checkbox) }

    var isChecked: Boolean
        get() = checkBoxView.isChecked
        set(value) {
            checkBoxView.isChecked = value
            toggleTextColor()
        }

    var text: CharSequence
        get() = textView.text
        set(value) {
            textView.text = value
        }

    var onClickListener: (() -> Unit)? = null

    init {
        inflate(context, R.layout.component_filter_list_item, this)
        setBackgroundResource(R.drawable.default_ripple_rectangle_white_bg)
        // Toggles first and then calls the callback, so the listener sees the new checked state.
        setOnClickListener { isChecked = !isChecked; onClickListener?.invoke() }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        listOf(textView, checkBoxView).forEach { it.isEnabled = enabled }
        toggleTextColor()
    }

    private fun toggleTextColor() {
        // Disabled wins over checked, so a disabled checked row is gray, not green.
        @ColorRes val colorRes = when {
            !isEnabled -> R.color.app_gray_medium
            isChecked -> R.color.app_green
            else -> R.color.text_grey
        }
        textView.setTextColor(ContextCompat.getColor(context, colorRes))
    }

}
