// Stand-in for the consent SDK's GDPR UI settings models.
package com.usercentrics.sdk.models.gdpr

import com.usercentrics.sdk.models.settings.UCButton
import com.usercentrics.sdk.models.settings.UCCustomization
import com.usercentrics.sdk.models.settings.UCInternationalizationLabels
import com.usercentrics.sdk.models.settings.UCLabel
import com.usercentrics.sdk.models.settings.UCLanguageSettings
import com.usercentrics.sdk.models.settings.UCLinks
import com.usercentrics.sdk.models.settings.UCPoweredBy
import kotlinx.serialization.Serializable

@Serializable
data class UCFirstLayerDescription(
    val isShortEnabled: Boolean,
    val defaultDescription: String,
    val shortDescription: String?
)

class UCButtons(
    val acceptAll: UCLabel,
    val denyAll: UCButton,
    val save: UCLabel,
    val moreInfo: UCButton
)

class UCTabs(
    val categories: UCButton,
    val services: UCButton
)

class UCSecondLayer(
    val title: String,
    val isFixedWidthEnabled: Boolean,
    val tabs: UCTabs,
    val corner: String,
    val hideButtonDeny: Boolean,
    val hideLanguageSwitch: Boolean
)

class UISettings(
    val customization: UCCustomization,
    val firstLayer: UCFirstLayer,
    val labels: UCInternationalizationLabels,
    val buttons: UCButtons,
    val language: UCLanguageSettings,
    val links: UCLinks,
    val poweredBy: UCPoweredBy,
    val hideLandingPage: Boolean,
    val privacyManagerButton: UCButton,
    val secondLayer: UCSecondLayer
)

class UCCookieInformationLabels(
    val anyDomain: String,
    val day: String,
    val days: String,
    val domain: String,
    val duration: String,
    val informationLoadingNotPossible: String,
    val hour: String,
    val hours: String,
    val identifier: String,
    val loadingStorageInformation: String,
    val maximumAgeCookieStorage: String,
    val minute: String,
    val minutes: String,
    val month: String,
    val months: String,
    val multipleDomains: String,
    val name: String,
    val no: String,
    val nonCookieStorage: String,
    val second: String,
    val seconds: String,
    val session: String,
    val storageInformation: String,
    val detailedStorageInformation: String,
    val tryAgain: String,
    val type: String,
    val year: String,
    val years: String,
    val yes: String,
    val storageInformationDescription: String,
    val usesCookies: String,
    val cookieRefresh: String
)
