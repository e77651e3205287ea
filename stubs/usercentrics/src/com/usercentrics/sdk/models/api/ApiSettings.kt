// Stand-in for the consent SDK's settings file model (the settings JSON served per settings id,
// version and language) and the service details model of its aggregator.
package com.usercentrics.sdk.models.api

import com.usercentrics.sdk.models.ccpa.CCPAFirstLayerVariant
import com.usercentrics.sdk.models.ccpa.CCPASecondLayerVariant
import com.usercentrics.sdk.models.tcf.TCFScope
import kotlinx.serialization.Serializable

@Serializable
class ApiSettings internal constructor(
    val settingsId: String = "",
    val version: String = "",
    val language: String = "",
    val languagesAvailable: List<String> = emptyList(),
    val bannerMessage: String = "",
    val bannerMobileDescription: String? = null,
    val bannerMobileDescriptionIsActive: Boolean = false,
    val btnMoreInfoIsVisible: Boolean = false,
    val moreInfoButtonUrl: String = "",
    val privacyButtonIsVisible: Boolean = false,
    val privacyPolicyUrl: String = "",
    val imprintUrl: String = "",
    val enablePoweredBy: Boolean = false,
    val firstLayerIsOverlayEnabled: Boolean = true,
    val displayOnlyForEU: Boolean = false,
    val reshowBanner: Int? = null,
    val tcf2Enabled: Boolean = false,
    val showInitialViewForVersionChange: List<String> = emptyList(),
    val dataExchangeOnPage: List<DataExchangeSetting> = emptyList(),
    val labels: ApiLabels = ApiLabels(),
    val firstLayer: ApiFirstLayer = ApiFirstLayer(),
    val secondLayer: ApiSecondLayer = ApiSecondLayer(),
    internal val customization: ApiCustomization = ApiCustomization(),
    val ccpa: ApiCCPA? = null,
    val tcf2: ApiTCF2 = ApiTCF2(),
    val categories: List<ApiCategory> = emptyList(),
    var consentTemplates: List<ApiService> = emptyList()
)

@Serializable
data class DataExchangeSetting(
    val names: List<String> = emptyList(),
    val type: Int = 0
)

@Serializable
data class ApiSecondLayer(
    val hideButtonDeny: Boolean = false,
    val hideLanguageSwitch: Boolean = false,
    val isOverlayEnabled: Boolean = true
)

@Serializable
internal data class ApiCustomization(
    val color: ApiCustomizationColor = ApiCustomizationColor(),
    val font: ApiCustomizationFont = ApiCustomizationFont(),
    val logoUrl: String? = null
)

@Serializable
data class ApiCustomizationFont(
    val family: String? = null,
    val size: Int? = null
)

@Serializable
data class ApiCategory(
    val categorySlug: String = "",
    val label: String = "",
    val description: String = "",
    val isEssential: Boolean = false,
    val isHidden: Boolean = false
)

@Serializable
data class ApiLabels(
    val firstLayerTitle: String? = null,
    val btnAcceptAll: String = "Accept all",
    val btnDeny: String = "Deny",
    val btnSave: String = "Save",
    val btnMore: String = "More",
    val titleCorner: String = "",
    val headerCorner: String = "",
    val categories: String? = null,
    val services: String? = null,
    val controllerId: String = "Controller ID",
    val readMore: String = "Read more",
    val privacyPolicyLinkText: String = "",
    val imprintLinkText: String = "",
    val poweredBy: String = "",
    val anyDomain: String? = null,
    val day: String? = null,
    val days: String? = null,
    val domain: String? = null,
    val duration: String? = null,
    val informationLoadingNotPossible: String? = null,
    val hour: String? = null,
    val hours: String? = null,
    val identifier: String? = null,
    val loadingStorageInformation: String? = null,
    val maximumAgeCookieStorage: String? = null,
    val minute: String? = null,
    val minutes: String? = null,
    val month: String? = null,
    val months: String? = null,
    val multipleDomains: String? = null,
    val name: String? = null,
    val no: String? = null,
    val nonCookieStorage: String? = null,
    val second: String? = null,
    val seconds: String? = null,
    val session: String? = null,
    val storageInformation: String? = null,
    val detailedStorageInformation: String? = null,
    val tryAgain: String? = null,
    val type: String? = null,
    val year: String? = null,
    val years: String? = null,
    val yes: String? = null,
    val storageInformationDescription: String? = null,
    val usesCookies: String? = null,
    val cookieRefresh: String? = null
)

@Serializable
data class ApiCCPA(
    val isActive: Boolean? = null,
    val region: String? = null,
    val showOnPageLoad: Boolean? = null,
    val reshowAfterDays: Int? = null,
    val iabAgreementExists: Boolean? = null,
    val btnSave: String? = null,
    val optOutNoticeLabel: String? = null,
    val firstLayerMobileDescriptionIsActive: Boolean? = null,
    val appFirstLayerDescription: String? = null,
    val firstLayerMobileDescription: String? = null,
    val firstLayerHideLanguageSwitch: Boolean? = null,
    val firstLayerTitle: String? = null,
    val firstLayerVariant: CCPAFirstLayerVariant? = null,
    val secondLayerDescription: String? = null,
    val secondLayerHideLanguageSwitch: Boolean? = null,
    val secondLayerTitle: String? = null,
    val secondLayerVariant: CCPASecondLayerVariant? = null
)

@Serializable
data class ApiChangedPurposes(
    val purposes: List<Int> = emptyList(),
    val legIntPurposes: List<Int> = emptyList()
)

@Serializable
data class ApiTCF2(
    val scope: TCFScope = TCFScope.GLOBAL,
    val buttonsAcceptAllLabel: String = "",
    val buttonsDenyAllLabel: String = "",
    val buttonsSaveLabel: String = "",
    val linksManageSettingsLabel: String = "",
    val linksVendorListLinkLabel: String = "",
    val appLayerNoteResurface: String? = null,
    val firstLayerAdditionalInfo: String? = null,
    val firstLayerDescription: String = "",
    val firstLayerNoteResurface: String = "",
    val firstLayerNoteGlobal: String = "",
    val firstLayerNoteService: String = "",
    val firstLayerHideButtonDeny: Boolean? = null,
    val hideNonIabOnFirstLayer: Boolean? = null,
    val firstLayerHideToggles: Boolean = false,
    val firstLayerShowDescriptions: Boolean? = null,
    val firstLayerTitle: String = "",
    val labelsDisclaimer: String = "",
    val labelsFeatures: String = "",
    val labelsIabVendors: String = "",
    val labelsNonIabPurposes: String = "",
    val labelsNonIabVendors: String = "",
    val labelsPurposes: String = "",
    val vendorFeatures: String = "",
    val vendorLegitimateInterestPurposes: String = "",
    val vendorPurpose: String = "",
    val vendorSpecialFeatures: String = "",
    val vendorSpecialPurposes: String = "",
    val secondLayerDescription: String = "",
    val secondLayerTitle: String = "",
    val secondLayerHideButtonDeny: Boolean? = null,
    val hideLegitimateInterestToggles: Boolean? = null,
    val secondLayerHideToggles: Boolean? = null,
    val vendorToggleAll: Boolean? = null,
    val tabsPurposeLabel: String = "",
    val tabsVendorsLabel: String = "",
    val togglesConsentToggleLabel: String = "",
    val togglesLegIntToggleLabel: String = "",
    val togglesSpecialFeaturesToggleOn: String = "",
    val togglesSpecialFeaturesToggleOff: String = "",
    val changedPurposes: ApiChangedPurposes? = null,
    val cmpId: Int? = null,
    val cmpVersion: Int? = null,
    val consensuScriptPath: String? = null,
    val consensuDomain: String? = null,
    val disabledSpecialFeatures: List<Int>? = null,
    val gdprApplies: Boolean = true,
    val publisherCountryCode: String = "",
    val purposeOneTreatment: Boolean = false,
    val resurfaceIABLegalBasisChanged: Boolean? = null,
    val resurfaceVendorAdded: Boolean? = null,
    val resurfacePurposeChanged: Boolean? = null,
    val resurfacePeriodEnded: Boolean? = null,
    val selectedStacks: List<Int> = emptyList(),
    val selectedVendorIds: List<Int> = emptyList()
)

/**
 * Service details from the aggregator, joined with the settings' consent templates by templateId.
 */
@Serializable
data class ApiAggregatorService(
    val templateId: String = "",
    val version: String = "",
    val dataProcessor: String = "",
    val processorId: String = "",
    val descriptionOfService: String = "",
    val dataCollectedList: List<String> = emptyList(),
    val dataPurposesList: List<String> = emptyList(),
    val dataRecipientsList: List<String> = emptyList(),
    val technologyUsed: List<String> = emptyList(),
    val legalBasisList: List<String> = emptyList(),
    val retentionPeriodDescription: String = "",
    val nameOfProcessingCompany: String = "",
    val addressOfProcessingCompany: String = "",
    val dataProtectionOfficer: String = "",
    val locationOfProcessing: String = "",
    val thirdCountryTransfer: String = "",
    val privacyPolicyURL: String = "",
    val cookiePolicyURL: String = "",
    val optOutUrl: String = "",
    val policyOfProcessorUrl: String = "",
    val cookieMaxAgeSeconds: Double? = null,
    val usesNonCookieAccess: Boolean? = null,
    val deviceStorageDisclosureUrl: String? = null
)
