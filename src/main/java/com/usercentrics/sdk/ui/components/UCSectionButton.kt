/*
 * A text view styled as an accented body-text button: init applies the same vertical padding
 * dimension as UCLink, and bind sets the label and forwards clicks to the model's callback.
 */
package com.usercentrics.sdk.ui.components

import android.content.Context
import android.util.AttributeSet
import com.usercentrics.sdk.ui.R
import com.usercentrics.sdk.ui.extensions.setVerticalPadding
import com.usercentrics.sdk.ui.theme.UCTheme
import com.usercentrics.sdk.ui.theme.views.UCTextViewTheme

internal class UCSectionButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UCTextView(context, attrs, defStyleAttr) {
    init {
        val verticalPadding = resources.getDimension(R.dimen.ucLinkVerticalPadding).toInt()
        setVerticalPadding(verticalPadding)
    }

    /**
     * Each call sets the label, reapplies the accent body style and replaces any earlier click
     * listener.
     */
    fun bind(model: UCSectionButtonPM) {
        text = model.label
        (UCTheme.instance as UCTextViewTheme).styleBody(
            view = this,
            isAccent = true
        )

        setOnClickListener { model.onClick() }
    }
}
