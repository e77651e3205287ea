/*
 * Declares the text styles applied to UCTextView. Defaults for the optional flags live only here;
 * Kotlin overrides inherit them, so a plain call such as styleBody(view) gives regular, dark,
 * non-accent text.
 */
package com.usercentrics.sdk.ui.theme.views

import com.usercentrics.sdk.ui.components.UCTextView

internal interface UCTextViewTheme {
    fun styleTitle(view: UCTextView)

    fun styleBody(
        view: UCTextView,
        isBold: Boolean = false,
        isAccent: Boolean = false
    )

    fun styleSmall(
        view: UCTextView,
        isUnderline: Boolean = false,
        isBold: Boolean = false,
        isSecondary: Boolean = false
    )

    fun styleTiny(view: UCTextView)

    fun styleTab(view: UCTextView)

    fun styleSelectedTab(view: UCTextView)

    fun styleUnselectedTab(view: UCTextView)

    fun styleSectionTitle(view: UCTextView)
}
