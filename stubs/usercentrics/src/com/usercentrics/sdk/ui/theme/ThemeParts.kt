// Stand-in for the consent SDK UI's colour palette and font theme.
package com.usercentrics.sdk.ui.theme

import android.graphics.Color
import android.graphics.Typeface
import com.usercentrics.sdk.models.settings.UCCustomizationColor
import com.usercentrics.sdk.models.settings.UCCustomizationFont

internal class UCColorPalette(val base: Int = Color.parseColor(UCCustomizationColor.defaultPrimary)) {
    companion object {
        fun createPalette(color: UCCustomizationColor): UCColorPalette =
            UCColorPalette(base = runCatching { Color.parseColor(color.primary) }.getOrDefault(Color.parseColor(UCCustomizationColor.defaultPrimary)))
    }
}

/**
 * Text sizes in sp.
 */
internal class UCFontSizes(
    val title: Float = 20f,
    val body: Float = 14f,
    val small: Float = 12f,
    val tiny: Float = 10f
)

internal class UCFontTheme(
    val font: Typeface = Typeface.DEFAULT,
    val sizes: UCFontSizes = UCFontSizes()
) {
    companion object {
        /**
         * A custom font wins over the font family of the settings; the settings' size is the body size.
         */
        fun create(font: UCCustomizationFont, customFont: Typeface?): UCFontTheme {
            val typeface = customFont ?: font.family?.let { Typeface.create(it, Typeface.NORMAL) } ?: Typeface.DEFAULT
            val body = font.size?.toFloat() ?: 14f
            return UCFontTheme(typeface, UCFontSizes(title = body + 6, body = body, small = body - 2, tiny = body - 4))
        }
    }
}
