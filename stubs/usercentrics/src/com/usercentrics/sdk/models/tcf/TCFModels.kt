// Stand-in for the consent SDK's TCF options and TCF UI settings models.
package com.usercentrics.sdk.models.tcf

import com.usercentrics.sdk.models.gdpr.UCCookieInformationLabels
import com.usercentrics.sdk.models.settings.UCButton
import com.usercentrics.sdk.models.settings.UCCustomization
import com.usercentrics.sdk.models.settings.UCInternationalizationLabels
import com.usercentrics.sdk.models.settings.UCLabel
import com.usercentrics.sdk.models.settings.UCLanguageSettings
import com.usercentrics.sdk.models.settings.UCLinks
import com.usercentrics.sdk.models.settings.UCPoweredBy
import kotlinx.serialization.Serializable

@Serializable
enum class TCFScope { GLOBAL, SERVICE }

class TCFButtons(
    val acceptAll: UCLabel,
    val denyAll: UCLabel,
    val save: UCLabel,
    val manageSettings: UCLabel,
    val vendorListLink: UCLabel
)

class TCFFirstLayerDescription(
    val firstLayerAdditionalInfo: String?,
    val firstLayerDescription: String,
    val firstLayerNoteResurface: String
)

class TCFFirstLayerDisclaimer(
    val firstLayerNoteGlobal: String,
    val firstLayerNoteService: String
)

class TCFFirstLayer(
    val appLayerNoteResurface: String,
    val description: TCFFirstLayerDescription,
    val disclaimer: TCFFirstLayerDisclaimer,
    val hideButtonDeny: Boolean,
    val hideNonIABVendors: Boolean,
    val hideToggles: Boolean,
    val isOverlay: Boolean,
    val showDescriptions: Boolean,
    val title: String
)

class TCFGeneralLabels(
    val disclaimer: String,
    val features: String,
    val iabVendors: String,
    val nonIabPurposes: String,
    val nonIabVendors: String,
    val purposes: String
)

class TCFVendor(
    val features: String,
    val legIntPurposes: String,
    val purpose: String,
    val specialFeatures: String,
    val specialPurposes: String
)

class TCFLabels(
    val general: TCFGeneralLabels,
    val ui: UCInternationalizationLabels,
    val vendor: TCFVendor,
    val storageInformation: UCCookieInformationLabels
)

class TCFTabs(
    val purpose: UCLabel,
    val vendors: UCLabel
)

class TCFSecondLayer(
    val description: String,
    val isOverlay: Boolean,
    val title: String,
    val hideButtonDeny: Boolean,
    val hideLegIntToggles: Boolean,
    val hideToggles: Boolean,
    val vendorToggleAll: Boolean,
    val navigationTabs: TCFTabs
)

class TCFLabelOnOff(
    val on: String,
    val off: String
)

class TCFToggles(
    val consentToggle: UCLabel,
    val legIntToggle: UCLabel,
    val specialFeaturesToggle: TCFLabelOnOff
)

class TCFUISettings(
    val customization: UCCustomization,
    val hideHideButtonOnFirstLayer: Boolean,
    val language: UCLanguageSettings,
    val links: UCLinks,
    val poweredBy: UCPoweredBy,
    val privacyButton: UCButton,
    val scope: TCFScope,
    val buttons: TCFButtons,
    val firstLayer: TCFFirstLayer,
    val labels: TCFLabels,
    val secondLayer: TCFSecondLayer,
    val toggles: TCFToggles
)

class TCFChangedPurposes(
    val purposes: List<Int>,
    val legIntPurpose: List<Int>
)

class TCFResurfaceOptions(
    val iABLegalBasesChanged: Boolean,
    val vendorAdded: Boolean,
    val purposeChanged: Boolean,
    val periodEnded: Boolean
)

class TCFOptions(
    val changedPurposes: TCFChangedPurposes,
    val cmpId: Int,
    val cmpVersion: Int,
    val consensuScriptPath: String,
    val consensuDomain: String,
    val disabledSpecialFeatures: List<Int>,
    val gdprApplies: Boolean,
    val hideLegitimateInterestToggles: Boolean,
    val isServiceSpecific: Boolean,
    val publisherCountryCode: String,
    val purposeOneTreatment: Boolean,
    val resurfaceOptions: TCFResurfaceOptions,
    val selectedStacks: List<Int>,
    val showConsentToggles: Boolean,
    val selectedVendorIds: List<Int>
)
