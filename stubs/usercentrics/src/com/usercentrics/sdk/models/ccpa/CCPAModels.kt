// Stand-in for the consent SDK's CCPA options and UI settings models.
package com.usercentrics.sdk.models.ccpa

import com.usercentrics.sdk.models.gdpr.UCFirstLayerDescription
import com.usercentrics.sdk.models.gdpr.UCTabs
import com.usercentrics.sdk.models.settings.UCButton
import com.usercentrics.sdk.models.settings.UCCustomization
import com.usercentrics.sdk.models.settings.UCInternationalizationLabels
import com.usercentrics.sdk.models.settings.UCLabel
import com.usercentrics.sdk.models.settings.UCLanguageSettings
import com.usercentrics.sdk.models.settings.UCLinks
import com.usercentrics.sdk.models.settings.UCPoweredBy
import kotlinx.serialization.Serializable

@Serializable
enum class CCPAFirstLayerVariant { BANNER, WALL }

@Serializable
enum class CCPASecondLayerVariant { CENTER, SIDE }

class CCPAOptions(
    val isActive: Boolean?,
    val region: String?,
    val showOnPageLoad: Boolean?,
    val reshowAfterDays: Int?,
    val iabAgreementExists: Boolean?
)

class CCPAButtons(
    val save: UCLabel,
    val seeDetails: UCButton,
    val optOutNotice: UCLabel
)

class CCPAFirstLayer(
    val layerDescription: UCFirstLayerDescription,
    val hideLanguageSwitch: Boolean,
    val isOverlayEnabled: Boolean,
    val title: String,
    val variant: CCPAFirstLayerVariant
)

class CCPASecondLayer(
    val description: String,
    val hideLanguageSwitch: Boolean,
    val isOverlayEnabled: Boolean,
    val tabs: UCTabs,
    val title: String,
    val variant: CCPASecondLayerVariant
)

class CCPAUISettings(
    val customization: UCCustomization,
    val isActive: Boolean,
    val language: UCLanguageSettings,
    val links: UCLinks,
    val poweredBy: UCPoweredBy,
    val secondLayerButton: UCButton,
    val buttons: CCPAButtons,
    val firstLayer: CCPAFirstLayer,
    val labels: UCInternationalizationLabels,
    val secondLayer: CCPASecondLayer
)
