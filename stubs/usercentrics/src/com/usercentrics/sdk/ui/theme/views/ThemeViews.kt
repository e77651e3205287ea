// Stand-in for the consent SDK UI's button and image view theme interfaces and the button theme delegate.
package com.usercentrics.sdk.ui.theme.views

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import com.usercentrics.sdk.models.settings.UCCustomizationColorButton
import com.usercentrics.sdk.ui.components.UCButton
import com.usercentrics.sdk.ui.components.UCImageView
import com.usercentrics.sdk.ui.extensions.dpToPx
import com.usercentrics.sdk.ui.theme.UCTheme

internal interface UCImageViewTheme {
    fun styleTextIcon(view: UCImageView)
    fun styleAccent(view: UCImageView)
}

internal interface UCButtonTheme {
    fun styleButton(view: UCButton, colors: UCCustomizationColorButton)
}

internal class UCButtonThemeDelegate : UCButtonTheme {
    private val theme: UCTheme by lazy(UCButtonThemeProvider)

    /**
     * Text and background colours with rounded corners; colours that don't parse stay as they are.
     */
    override fun styleButton(view: UCButton, colors: UCCustomizationColorButton) {
        with(view) {
            isAllCaps = false
            setTypeface(theme.fonts.font, android.graphics.Typeface.BOLD)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, theme.fonts.sizes.body)
            runCatching { setTextColor(Color.parseColor(colors.text)) }
            runCatching {
                background = GradientDrawable().apply {
                    setColor(Color.parseColor(colors.background))
                    cornerRadius = colors.corners.dpToPx(context).toFloat()
                }
            }
        }
    }
}
