/*
 * Holds serializable color settings: a primary color and four button styles. When absent, the
 * primary color and the manage button fall back to companion constants, while the accept-all,
 * deny-all and save buttons have no default and must always be supplied.
 */
package com.usercentrics.sdk.models.settings

import kotlinx.serialization.Serializable

@Serializable
data class UCCustomizationColor(
    val primary: String = defaultPrimary,
    val acceptAllButton: UCCustomizationColorButton,
    val denyAllButton: UCCustomizationColorButton,
    val saveButton: UCCustomizationColorButton,
    val manageButton: UCCustomizationColorButton = UCCustomizationColorButton(
        text = defaultManageButtonText,
        background = defaultManageButtonBackground,
        corners = defaultButtonCornerRadius
    )
) {
    /**
     * Compile-time defaults: hex color strings plus a button corner radius of 4.
     */
    companion object {
        const val defaultPrimary = "#0045A5"
        const val defaultAcceptAllButtonText = "#FFFFFF"
        const val defaultDenyAllButtonText = "#595959"
        const val defaultDenyAllButtonBackground = "#F5F5F5"
        const val defaultSaveButtonText = "#595959"
        const val defaultSaveButtonBackground = "#F5F5F5"
        const val defaultManageButtonText = "#595959"
        const val defaultManageButtonBackground = "#F5F5F5"
        const val defaultButtonCornerRadius = 4
    }
}
