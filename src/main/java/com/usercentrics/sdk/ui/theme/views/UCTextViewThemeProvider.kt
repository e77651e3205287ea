/*
 * Returns the current UCTheme.instance, serving as the lazy initializer for text view styling.
 */
package com.usercentrics.sdk.ui.theme.views

import com.usercentrics.sdk.ui.theme.UCTheme

internal object UCTextViewThemeProvider : () -> UCTheme {
    override fun invoke(): UCTheme = UCTheme.instance
}
