/*
 * Text styles that UCLink.bind maps onto theme styling calls.
 */
package com.usercentrics.sdk.ui.components

internal enum class UCLinkStyle {
    SMALL,
    NORMAL,
    NORMAL_ACCENT
}
