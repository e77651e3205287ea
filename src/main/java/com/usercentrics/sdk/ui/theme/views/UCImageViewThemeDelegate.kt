/*
 * Tints UCImageView icons with the shared theme's base colour, fetched lazily from
 * UCTheme.instance on first use.
 */
package com.usercentrics.sdk.ui.theme.views

import android.graphics.PorterDuff
import com.usercentrics.sdk.ui.components.UCImageView
import com.usercentrics.sdk.ui.theme.UCTheme

internal class UCImageViewThemeDelegate : UCImageViewTheme {
    private val theme: UCTheme by lazy(UCImageViewThemeProvider)

    override fun styleTextIcon(view: UCImageView) {
        // DST_IN keeps the icon's own colours, scaled by base's alpha; SRC_IN below repaints the
        // icon's shape in base.
        view.setColorFilter(theme.colorPalette.base, PorterDuff.Mode.DST_IN)
    }

    override fun styleAccent(view: UCImageView) {
        view.setColorFilter(theme.colorPalette.base, PorterDuff.Mode.SRC_IN)
    }
}
