/*
 * Returns whatever UCTheme.instance holds at call time, as the lazy initializer for image view
 * styling.
 */
package com.usercentrics.sdk.ui.theme.views

import com.usercentrics.sdk.ui.theme.UCTheme

internal object UCImageViewThemeProvider : () -> UCTheme {
    override fun invoke(): UCTheme = UCTheme.instance
}
