// Stand-in for the consent SDK's settings mapping helpers shared by the GDPR, CCPA and TCF mappers.
package com.usercentrics.sdk.services.settings

import com.usercentrics.sdk.models.api.ApiSettings
import com.usercentrics.sdk.models.api.DataExchangeSetting
import com.usercentrics.sdk.models.ccpa.CCPAUISettings
import com.usercentrics.sdk.models.settings.UCCustomization
import com.usercentrics.sdk.models.settings.UCCustomizationColor
import com.usercentrics.sdk.models.settings.UCCustomizationColorButton
import com.usercentrics.sdk.models.settings.UCCustomizationFont
import com.usercentrics.sdk.models.settings.UCGeneralLabels
import com.usercentrics.sdk.models.settings.UCInternationalizationLabels
import com.usercentrics.sdk.models.settings.UCLanguageSettings
import com.usercentrics.sdk.models.settings.UCLink
import com.usercentrics.sdk.models.settings.UCLinks
import com.usercentrics.sdk.models.settings.UCPoweredBy
import java.security.MessageDigest

internal fun ApiSettings.isFirstLayerOverlayEnabled(): Boolean = firstLayerIsOverlayEnabled

internal fun ApiSettings.isSecondLayerOverlayEnabled(): Boolean = secondLayer.isOverlayEnabled

internal fun ApiSettings.mapCustomization(): UCCustomization {
    val color = customization.color
    val primary = color.primary ?: UCCustomizationColor.defaultPrimary
    return UCCustomization(
        color = UCCustomizationColor(
            primary = primary,
            acceptAllButton = UCCustomizationColorButton(
                text = color.acceptBtnText ?: UCCustomizationColor.defaultAcceptAllButtonText,
                background = color.acceptBtnBackground ?: primary,
                corners = UCCustomizationColor.defaultButtonCornerRadius
            ),
            denyAllButton = UCCustomizationColorButton(
                text = color.denyBtnText ?: UCCustomizationColor.defaultDenyAllButtonText,
                background = color.denyBtnBackground ?: UCCustomizationColor.defaultDenyAllButtonBackground,
                corners = UCCustomizationColor.defaultButtonCornerRadius
            ),
            saveButton = UCCustomizationColorButton(
                text = color.saveBtnText ?: UCCustomizationColor.defaultSaveButtonText,
                background = color.saveBtnBackground ?: UCCustomizationColor.defaultSaveButtonBackground,
                corners = UCCustomizationColor.defaultButtonCornerRadius
            )
        ),
        font = UCCustomizationFont(family = customization.font.family, size = customization.font.size),
        logoUrl = customization.logoUrl
    )
}

internal fun ApiSettings.mapLanguage(): UCLanguageSettings =
    UCLanguageSettings(available = languagesAvailable.ifEmpty { listOf(language) }, selected = language)

internal fun ApiSettings.mapLinks(): UCLinks = UCLinks(
    privacyPolicy = UCLink(label = labels.privacyPolicyLinkText, url = privacyPolicyUrl),
    imprint = UCLink(label = labels.imprintLinkText, url = imprintUrl)
)

internal fun ApiSettings.mapPoweredBy(): UCPoweredBy = UCPoweredBy(isEnabled = enablePoweredBy, label = labels.poweredBy)

internal fun ApiSettings.mapUILabelsFromApiSettings(): UCInternationalizationLabels = UCInternationalizationLabels(
    general = UCGeneralLabels(controllerId = labels.controllerId, readMore = labels.readMore)
)

internal fun ApiSettings.resolveCategoriesLabel(): String = labels.categories ?: "Categories"

internal fun ApiSettings.resolveServicesLabel(): String = labels.services ?: "Services"

internal fun mapUILabels(labels: UCInternationalizationLabels): UCInternationalizationLabels = labels

internal fun CCPAUISettings.mapUILabels(): UCInternationalizationLabels = mapUILabels(labels)

internal fun mapDataExchangeSettings(settings: List<DataExchangeSetting>): List<DataExchangeSetting> =
    settings.filter { it.names.isNotEmpty() }

internal fun mapShowFirstLayerOnVersionChange(versionChanges: List<String>): List<String> =
    versionChanges.filter { it in listOf("major", "minor", "patch") }

/**
 * A new random id, hex of a SHA-256 over a random UUID and the time.
 */
internal fun generateControllerId(): String {
    val digest = MessageDigest.getInstance("SHA-256")
        .digest("${java.util.UUID.randomUUID()}${System.nanoTime()}".toByteArray())
    return digest.joinToString("") { "%02x".format(it) }
}
