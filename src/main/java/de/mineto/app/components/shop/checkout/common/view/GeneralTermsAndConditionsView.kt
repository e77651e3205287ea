/*
 * Horizontal terms row on a light gray background with a checkbox and a tappable wrapper. Callers
 * read or set the checkbox state and register separate handlers for checking and for tapping the
 * terms.
 */
package de.mineto.app.components.shop.checkout.common.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import de.mineto.app.R
import de.mineto.app.extensions.color
import de.mineto.app.extensions.enableTransitionAnimations
import kotlinx.android.synthetic.main.component_general_terms_and_conditions_view.view.*

class GeneralTermsAndConditionsView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        LinearLayout.inflate(context, R.layout.component_general_terms_and_conditions_view, this)
        orientation = HORIZONTAL
        setBackgroundColor(context.color(R.color.app_gray_light))
        enableTransitionAnimations()
    }

    var isChecked: Boolean
        get() = termsCheckBox.isChecked
        set(value) {
            termsCheckBox.isChecked = value
        }

    // Each call replaces the earlier listener, and the handler also fires when isChecked is set in
    // code and the state actually changes. The Any result is only the Unit returned by the
    // listener setter.
    fun onChecked(body: (Boolean) -> Unit): Any =
        termsCheckBox.setOnCheckedChangeListener { _, isChecked -> body(isChecked) }

    fun onTermsClick(body: () -> Unit) {
        termsWrapper.setOnClickListener { body() }
    }
}
