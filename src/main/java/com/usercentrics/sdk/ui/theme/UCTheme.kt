/*
 * Holds the SDK UI's colour palette and fonts and applies them to Android views. Text, image and
 * button styling is handed to delegate classes, while progress bars, tab indicators and toggles
 * are styled here from colorPalette.base. The text and image delegates read colours and fonts from
 * the shared companion instance on first use, not from the theme object that holds them, so
 * instance should be assigned before any view is styled.
 */
package com.usercentrics.sdk.ui.theme

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.widget.ProgressBar
import com.google.android.material.tabs.TabLayout
import com.usercentrics.sdk.models.settings.UCCustomizationColorButton
import com.usercentrics.sdk.models.settings.UCViewSettings
import com.usercentrics.sdk.ui.R
import com.usercentrics.sdk.ui.components.UCButton
import com.usercentrics.sdk.ui.components.UCImageView
import com.usercentrics.sdk.ui.components.UCTextView
import com.usercentrics.sdk.ui.components.UCToggle
import com.usercentrics.sdk.ui.extensions.getColorCompat
import com.usercentrics.sdk.ui.extensions.withAlpha
import com.usercentrics.sdk.ui.theme.views.UCButtonTheme
import com.usercentrics.sdk.ui.theme.views.UCButtonThemeDelegate
import com.usercentrics.sdk.ui.theme.views.UCImageViewTheme
import com.usercentrics.sdk.ui.theme.views.UCImageViewThemeDelegate
import com.usercentrics.sdk.ui.theme.views.UCTextViewTheme
import com.usercentrics.sdk.ui.theme.views.UCTextViewThemeDelegate

internal class UCTheme(
    val colorPalette: UCColorPalette = UCColorPalette(),
    val fonts: UCFontTheme = UCFontTheme()
) : UCTextViewTheme by UCTextViewThemeDelegate(),
    UCImageViewTheme by UCImageViewThemeDelegate(),
    UCButtonTheme by UCButtonThemeDelegate() {

    fun styleProgressBar(view: ProgressBar) {
        // SRC_IN keeps the spinner's shape and paints it fully in base; a bar with no
        // indeterminate drawable is left alone.
        view.indeterminateDrawable?.colorFilter = PorterDuffColorFilter(colorPalette.base, PorterDuff.Mode.SRC_IN)
    }

    fun styleTabLayout(view: TabLayout) {
        view.setSelectedTabIndicatorColor(colorPalette.base)
    }

    fun styleToggle(view: UCToggle) {
        // ColorStateList takes the first row whose states all match, so order matters: a disabled
        // toggle gets the withAlpha(0.35f) base whether checked or not, an enabled checked one
        // gets base, and the empty row catches enabled unchecked.
        val trackStates = arrayOf(
            intArrayOf(-android.R.attr.state_enabled),
            intArrayOf(android.R.attr.state_checked),
            intArrayOf()
        )
        val trackColors = intArrayOf(
            colorPalette.base.withAlpha(0.35f),
            colorPalette.base,
            view.context.getColorCompat(R.color.ucSwitchTrackNotChecked)
        )
        view.trackTintList = ColorStateList(trackStates, trackColors)

        // Same first-match rule: white thumb when disabled, ucSwitchThumb in every other state.
        val thumbStates = arrayOf(
            intArrayOf(-android.R.attr.state_enabled),
            intArrayOf()
        )
        val thumbColors = intArrayOf(
            Color.WHITE,
            view.context.getColorCompat(R.color.ucSwitchThumb)
        )
        view.thumbTintList = ColorStateList(thumbStates, thumbColors)

        view.background = null
    }

    companion object {
        /**
         * Shared theme read by the providers; reassigning it does not reach delegates whose lazy
         * theme has already resolved.
         */
        var instance: UCTheme =
            UCTheme()

        /**
         * Builds a theme from the customization colour and font settings but does not store it in
         * instance.
         */
        fun createTheme(uiSettings: UCViewSettings, customFont: Typeface?): UCTheme {
            return UCTheme(
                colorPalette = UCColorPalette.createPalette(uiSettings.customization.color),
                fonts = UCFontTheme.create(uiSettings.customization.font, customFont)
            )
        }
    }
}
