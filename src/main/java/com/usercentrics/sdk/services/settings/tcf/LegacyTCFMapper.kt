/*
 * Converts the raw ApiSettings for a TCF 2 setup into the SDK's TCF models. One function builds
 * the UI settings for the first and second consent layers, and the other builds the TCFOptions,
 * such as the CMP id, the version and the resurface flags. Both read mostly from apiSettings.tcf2,
 * along with the general labels and shared mapping extensions from the settings package.
 * mapTCFOptions hands the resurface flags to mapResurfaceOptions. The functions keep no state and
 * can be called in any order; each nullable field is either passed on unchanged or replaced by the
 * fixed fallback written next to it.
 */
package com.usercentrics.sdk.services.settings.tcf

import com.usercentrics.sdk.BuildKonfig
import com.usercentrics.sdk.models.api.ApiSettings
import com.usercentrics.sdk.models.gdpr.UCCookieInformationLabels
import com.usercentrics.sdk.models.settings.UCButton
import com.usercentrics.sdk.models.settings.UCLabel
import com.usercentrics.sdk.models.tcf.TCFButtons
import com.usercentrics.sdk.models.tcf.TCFChangedPurposes
import com.usercentrics.sdk.models.tcf.TCFFirstLayer
import com.usercentrics.sdk.models.tcf.TCFFirstLayerDescription
import com.usercentrics.sdk.models.tcf.TCFFirstLayerDisclaimer
import com.usercentrics.sdk.models.tcf.TCFGeneralLabels
import com.usercentrics.sdk.models.tcf.TCFLabelOnOff
import com.usercentrics.sdk.models.tcf.TCFLabels
import com.usercentrics.sdk.models.tcf.TCFOptions
import com.usercentrics.sdk.models.tcf.TCFResurfaceOptions
import com.usercentrics.sdk.models.tcf.TCFScope
import com.usercentrics.sdk.models.tcf.TCFSecondLayer
import com.usercentrics.sdk.models.tcf.TCFTabs
import com.usercentrics.sdk.models.tcf.TCFToggles
import com.usercentrics.sdk.models.tcf.TCFUISettings
import com.usercentrics.sdk.models.tcf.TCFVendor
import com.usercentrics.sdk.services.settings.isFirstLayerOverlayEnabled
import com.usercentrics.sdk.services.settings.isSecondLayerOverlayEnabled
import com.usercentrics.sdk.services.settings.mapCustomization
import com.usercentrics.sdk.services.settings.mapLanguage
import com.usercentrics.sdk.services.settings.mapLinks
import com.usercentrics.sdk.services.settings.mapPoweredBy
import com.usercentrics.sdk.services.settings.mapUILabelsFromApiSettings

/**
 * Builds the UI model field by field from apiSettings: button, tab and toggle texts are wrapped in
 * UCLabel, and layer texts are passed on unchanged. The hide button flag on the first layer is
 * fixed to true, and the privacy button takes only its visibility from the settings. Nullable
 * layer flags fall back to false, except showDescriptions, which falls back to true, so a setup
 * that omits it still shows descriptions. Each storage-information label the API leaves null is
 * replaced by a built-in English text; for example, a null labels.days yields "days". Overlay
 * state comes from the shared isFirstLayerOverlayEnabled and isSecondLayerOverlayEnabled helpers.
 */
internal fun mapLegacyTCFUISettings(apiSettings: ApiSettings): TCFUISettings = TCFUISettings(
    customization = apiSettings.mapCustomization(),
    hideHideButtonOnFirstLayer = true,
    language = apiSettings.mapLanguage(),
    links = apiSettings.mapLinks(),
    poweredBy = apiSettings.mapPoweredBy(),
    privacyButton = UCButton(isVisible = apiSettings.privacyButtonIsVisible, label = "", null),
    scope = apiSettings.tcf2.scope,
    buttons = TCFButtons(
        acceptAll = UCLabel(apiSettings.tcf2.buttonsAcceptAllLabel),
        denyAll = UCLabel(apiSettings.tcf2.buttonsDenyAllLabel),
        save = UCLabel(apiSettings.tcf2.buttonsSaveLabel),
        manageSettings = UCLabel(apiSettings.tcf2.linksManageSettingsLabel),
        vendorListLink = UCLabel(apiSettings.tcf2.linksVendorListLinkLabel)
    ),
    firstLayer = TCFFirstLayer(
        appLayerNoteResurface = apiSettings.tcf2.appLayerNoteResurface ?: "",
        description = TCFFirstLayerDescription(
            firstLayerAdditionalInfo = apiSettings.tcf2.firstLayerAdditionalInfo,
            firstLayerDescription = apiSettings.tcf2.firstLayerDescription,
            firstLayerNoteResurface = apiSettings.tcf2.firstLayerNoteResurface
        ),
        disclaimer = TCFFirstLayerDisclaimer(
            firstLayerNoteGlobal = apiSettings.tcf2.firstLayerNoteGlobal,
            firstLayerNoteService = apiSettings.tcf2.firstLayerNoteService
        ),
        hideButtonDeny = apiSettings.tcf2.firstLayerHideButtonDeny ?: false,
        hideNonIABVendors = apiSettings.tcf2.hideNonIabOnFirstLayer ?: false,
        hideToggles = apiSettings.tcf2.firstLayerHideToggles,
        isOverlay = apiSettings.isFirstLayerOverlayEnabled(),
        showDescriptions = apiSettings.tcf2.firstLayerShowDescriptions ?: true,
        title = apiSettings.tcf2.firstLayerTitle
    ),
    labels = TCFLabels(
        general = TCFGeneralLabels(
            disclaimer = apiSettings.tcf2.labelsDisclaimer,
            features = apiSettings.tcf2.labelsFeatures,
            iabVendors = apiSettings.tcf2.labelsIabVendors,
            nonIabPurposes = apiSettings.tcf2.labelsNonIabPurposes,
            nonIabVendors = apiSettings.tcf2.labelsNonIabVendors,
            purposes = apiSettings.tcf2.labelsPurposes
        ),
        ui = apiSettings.mapUILabelsFromApiSettings(),
        vendor = TCFVendor(
            features = apiSettings.tcf2.vendorFeatures,
            legIntPurposes = apiSettings.tcf2.vendorLegitimateInterestPurposes,
            purpose = apiSettings.tcf2.vendorPurpose,
            specialFeatures = apiSettings.tcf2.vendorSpecialFeatures,
            specialPurposes = apiSettings.tcf2.vendorSpecialPurposes
        ),
        storageInformation = UCCookieInformationLabels(
            anyDomain = apiSettings.labels.anyDomain ?: "any domain (ex. first party cookie)",
            day = apiSettings.labels.day ?: "day",
            days = apiSettings.labels.days ?: "days",
            domain = apiSettings.labels.domain ?: "Domain",
            duration = apiSettings.labels.duration ?: "Duration",
            informationLoadingNotPossible = apiSettings.labels.informationLoadingNotPossible
                ?: "Sorry, we could not load the required information.",
            hour = apiSettings.labels.hour ?: "hour",
            hours = apiSettings.labels.hours ?: "hours",
            identifier = apiSettings.labels.identifier ?: "Identifier",
            loadingStorageInformation = apiSettings.labels.loadingStorageInformation
                ?: "Loading storage information",
            maximumAgeCookieStorage = apiSettings.labels.maximumAgeCookieStorage
                ?: "Maximum age of cookie storage",
            minute = apiSettings.labels.minute ?: "minute",
            minutes = apiSettings.labels.minutes ?: "minutes",
            month = apiSettings.labels.month ?: "month",
            months = apiSettings.labels.months ?: "months",
            multipleDomains = apiSettings.labels.multipleDomains
                ?: "multiple subdomains may exist",
            name = apiSettings.labels.name ?: "Name",
            no = apiSettings.labels.no ?: "no",
            nonCookieStorage = apiSettings.labels.nonCookieStorage ?: "Non-cookie storage",
            second = apiSettings.labels.second ?: "second",
            seconds = apiSettings.labels.seconds ?: "seconds",
            session = apiSettings.labels.session ?: "Session",
            storageInformation = apiSettings.labels.storageInformation ?: "Storage Information",
            detailedStorageInformation = apiSettings.labels.detailedStorageInformation
                ?: "Detailed Storage Information",
            tryAgain = apiSettings.labels.tryAgain ?: "Try again?",
            type = apiSettings.labels.type ?: "Type",
            year = apiSettings.labels.year ?: "year",
            years = apiSettings.labels.years ?: "years",
            yes = apiSettings.labels.yes ?: "yes",
            storageInformationDescription = apiSettings.labels.storageInformationDescription ?: "",
            usesCookies = apiSettings.labels.usesCookies ?: "Cookie storage",
            cookieRefresh = apiSettings.labels.cookieRefresh ?: "Cookie refresh"
        )
    ),
    secondLayer = TCFSecondLayer(
        description = apiSettings.tcf2.secondLayerDescription,
        isOverlay = apiSettings.isSecondLayerOverlayEnabled(),
        title = apiSettings.tcf2.secondLayerTitle,
        hideButtonDeny = apiSettings.tcf2.secondLayerHideButtonDeny ?: false,
        hideLegIntToggles = apiSettings.tcf2.hideLegitimateInterestToggles ?: false,
        hideToggles = apiSettings.tcf2.secondLayerHideToggles ?: false,
        vendorToggleAll = apiSettings.tcf2.vendorToggleAll ?: false,
        navigationTabs = TCFTabs(
            purpose = UCLabel(apiSettings.tcf2.tabsPurposeLabel),
            vendors = UCLabel(apiSettings.tcf2.tabsVendorsLabel)
        )
    ),
    toggles = TCFToggles(
        consentToggle = UCLabel(apiSettings.tcf2.togglesConsentToggleLabel),
        legIntToggle = UCLabel(apiSettings.tcf2.togglesLegIntToggleLabel),
        specialFeaturesToggle = TCFLabelOnOff(
            on = apiSettings.tcf2.togglesSpecialFeaturesToggleOn,
            off = apiSettings.tcf2.togglesSpecialFeaturesToggleOff
        )
    )
)

/**
 * Builds the TCF options with fixed fallbacks for missing fields: a null changedPurposes yields
 * two empty lists, a null cmpId yields 5, and a null cmpVersion takes the build-time
 * tcf_cmp_version. The default script path embeds the build's sdk_version, so it follows the SDK
 * build. A null hideLegitimateInterestToggles becomes true here. isServiceSpecific is true only
 * for the SERVICE scope. For showConsentToggles, firstLayerHideToggles is a plain Boolean, while
 * the nullable second-layer flag counts as hidden only when it is exactly true. For example, first
 * true and second null gives true && false, which negates to true, so the toggles stay shown.
 */
internal fun mapTCFOptions(apiSettings: ApiSettings): TCFOptions = TCFOptions(
    changedPurposes = TCFChangedPurposes(
        purposes = apiSettings.tcf2.changedPurposes?.purposes ?: emptyList(),
        legIntPurpose = apiSettings.tcf2.changedPurposes?.legIntPurposes ?: emptyList()
    ),
    cmpId = apiSettings.tcf2.cmpId ?: 5,
    cmpVersion = apiSettings.tcf2.cmpVersion ?: BuildKonfig.tcf_cmp_version,
    consensuScriptPath = apiSettings.tcf2.consensuScriptPath
        ?: "/browser-sdk/${BuildKonfig.sdk_version}/cookie-bridge.html",
    consensuDomain = apiSettings.tcf2.consensuDomain ?: "https://usercentrics.mgr.consensu.org:443",
    disabledSpecialFeatures = apiSettings.tcf2.disabledSpecialFeatures ?: emptyList(),
    gdprApplies = apiSettings.tcf2.gdprApplies,
    hideLegitimateInterestToggles = apiSettings.tcf2.hideLegitimateInterestToggles ?: true,
    isServiceSpecific = apiSettings.tcf2.scope == TCFScope.SERVICE,
    publisherCountryCode = apiSettings.tcf2.publisherCountryCode,
    purposeOneTreatment = apiSettings.tcf2.purposeOneTreatment,
    resurfaceOptions = mapResurfaceOptions(apiSettings),
    selectedStacks = apiSettings.tcf2.selectedStacks,
    // False only when the toggles are hidden on both layers
    showConsentToggles = !(apiSettings.tcf2.firstLayerHideToggles && apiSettings.tcf2.secondLayerHideToggles == true),
    selectedVendorIds = apiSettings.tcf2.selectedVendorIds
)

/**
 * Maps the four resurface flags one to one, and each null flag becomes false, so only flags the
 * API sets to true are enabled in the result. The IAB flag is read from
 * resurfaceIABLegalBasisChanged and written to iABLegalBasesChanged, so the two names differ by
 * one letter when searching. The function reads only apiSettings.tcf2 and is used by mapTCFOptions
 * for its resurfaceOptions field. Being internal, it can also be called on its own within the
 * module.
 */
internal fun mapResurfaceOptions(apiSettings: ApiSettings): TCFResurfaceOptions = TCFResurfaceOptions(
    iABLegalBasesChanged = apiSettings.tcf2.resurfaceIABLegalBasisChanged ?: false,
    vendorAdded = apiSettings.tcf2.resurfaceVendorAdded ?: false,
    purposeChanged = apiSettings.tcf2.resurfacePurposeChanged ?: false,
    periodEnded = apiSettings.tcf2.resurfacePeriodEnded ?: false
)
