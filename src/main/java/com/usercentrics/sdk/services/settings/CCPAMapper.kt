/*
 * Maps API settings into CCPA option and UI models, and turns CCPA UI settings into the generic
 * view settings that drive the layered banner. mapCCPAOptions and mapCCCPAUISettings read from
 * ApiSettings, filling any CCPA field that is missing with a fixed default or null.
 * mapLegacyCCPASettings then reads the resulting ccpaui from UCSettings and assembles a header, a
 * footer and two tabs (categories, then services) into one UCViewSettings. It takes categories,
 * services and the opt-out state as lambdas, each invoked once per mapping, so the result reflects
 * their values at call time.
 */
package com.usercentrics.sdk.services.settings

import com.usercentrics.sdk.models.api.ApiSettings
import com.usercentrics.sdk.models.ccpa.CCPAButtons
import com.usercentrics.sdk.models.ccpa.CCPAFirstLayer
import com.usercentrics.sdk.models.ccpa.CCPAFirstLayerVariant
import com.usercentrics.sdk.models.ccpa.CCPAOptions
import com.usercentrics.sdk.models.ccpa.CCPASecondLayer
import com.usercentrics.sdk.models.ccpa.CCPASecondLayerVariant
import com.usercentrics.sdk.models.ccpa.CCPAUISettings
import com.usercentrics.sdk.models.gdpr.UCFirstLayerDescription
import com.usercentrics.sdk.models.gdpr.UCTabs
import com.usercentrics.sdk.models.settings.UCButton
import com.usercentrics.sdk.models.settings.UCCardUI
import com.usercentrics.sdk.models.settings.UCCardUISection
import com.usercentrics.sdk.models.settings.UCCategoriesContent
import com.usercentrics.sdk.models.settings.UCCategory
import com.usercentrics.sdk.models.settings.UCContentSettings
import com.usercentrics.sdk.models.settings.UCControllerIDSettings
import com.usercentrics.sdk.models.settings.UCFooterButton
import com.usercentrics.sdk.models.settings.UCFooterEntry
import com.usercentrics.sdk.models.settings.UCFooterSettings
import com.usercentrics.sdk.models.settings.UCHeaderSettings
import com.usercentrics.sdk.models.settings.UCLabel
import com.usercentrics.sdk.models.settings.UCLanguageSettings
import com.usercentrics.sdk.models.settings.UCLayerSettings
import com.usercentrics.sdk.models.settings.UCService
import com.usercentrics.sdk.models.settings.UCServiceDetails
import com.usercentrics.sdk.models.settings.UCServicesCardContent
import com.usercentrics.sdk.models.settings.UCServicesContent
import com.usercentrics.sdk.models.settings.UCSettings
import com.usercentrics.sdk.models.settings.UCSingleServiceCardContent
import com.usercentrics.sdk.models.settings.UCTabSettings
import com.usercentrics.sdk.models.settings.UCViewSettings
import com.usercentrics.sdk.utils.isMultiple

/**
 * Copies the CCPA fields one-to-one; when settings.ccpa is null every field of the result is null
 * rather than defaulted.
 */
internal fun mapCCPAOptions(settings: ApiSettings) =
    CCPAOptions(
        isActive = settings.ccpa?.isActive,
        region = settings.ccpa?.region,
        showOnPageLoad = settings.ccpa?.showOnPageLoad,
        reshowAfterDays = settings.ccpa?.reshowAfterDays,
        iabAgreementExists = settings.ccpa?.iabAgreementExists
    )

/**
 * Returns null when either the raw settings or their ccpaui block is absent; otherwise each of the
 * three lambdas is invoked exactly once.
 */
internal fun mapLegacyCCPASettings(
    rawSettings: UCSettings?,
    getCategories: () -> List<UCCategory>,
    getServices: () -> List<UCService>,
    getCCPAOptedOut: () -> Boolean
): UCViewSettings? {
    val ccpaSettings = rawSettings?.ccpaui ?: return null
    // Ensures rawSettings is non-null for the later rawSettings.controllerId read in the services
    // section.
    if (rawSettings == null) return null

    // Yields either an empty list or a single group holding only the links whose labels are
    // non-empty. For example, label "Privacy" with an empty imprint label gives [[privacyPolicy]],
    // and two empty labels give [].
    val legalLinks = listOf(
            ccpaSettings.links.privacyPolicy,
            ccpaSettings.links.imprint
    )
            .filter { it.label.isNotEmpty() }
            .let { listOf(it) }
            .filter { it.isNotEmpty() }

    // The language switch appears only when the first layer does not hide it and isMultiple holds
    // for the available languages; otherwise the header gets null.
    val languageSettings = when {
        !ccpaSettings.firstLayer.hideLanguageSwitch && ccpaSettings.language.available.isMultiple() -> {
            UCLanguageSettings(ccpaSettings.language.available, ccpaSettings.language.selected)
        }
        else -> null
    }

    // The short description is passed on only when enabled, so the header always carries the
    // default description and may also carry the short one.
    val shortDescription = when {
        ccpaSettings.firstLayer.layerDescription.isShortEnabled -> {
            ccpaSettings.firstLayer.layerDescription.shortDescription
        }
        else -> null
    }

    val headerSettings = UCHeaderSettings(
            title = ccpaSettings.firstLayer.title,
            shortDescription = shortDescription,
            contentDescription = ccpaSettings.firstLayer.layerDescription.defaultDescription,
            language = languageSettings,
            links = legalLinks
    )

    val poweredBy = ccpaSettings.poweredBy
    // The save button is used as the accept-all button, coloured by the saveButton customization.
    // The toggle's initial state is the opt-out value read once, at the moment of mapping.
    val footerSettings = UCFooterSettings(
            poweredBy = poweredBy,
            acceptAllButton = UCFooterButton(
                    label = ccpaSettings.buttons.save.label,
                    colorHex = ccpaSettings.customization.color.saveButton
            ),
            optOutSellDataButton = UCFooterEntry(label = ccpaSettings.buttons.optOutNotice.label),
            optOutToggleInitialValue = getCCPAOptedOut()
    )

    // Each category card lists all of the category's services as details; with ui left null the
    // card has no UI override.
    val ccpaCategories = getCategories().map { category: UCCategory ->
        UCCardUI(
                settings = category,
                ui = null,
                tabContent = UCServicesCardContent(
                        services = category.services.map { service: UCService ->
                            UCServiceDetails(service = service)
                        }
                ),
                description = category.categoryDescription
        )
    }

    val categoriesCard = UCCardUISection(
            title = null,
            cards = ccpaCategories
    )

    // Each service becomes a separate card; consent history is deliberately null, so no history is
    // shown here.
    val ccpaServices = getServices().map { service: UCService ->
        UCCardUI(
                settings = service,
                ui = null,
                tabContent = UCSingleServiceCardContent(UCServiceDetails(service, consentHistory = null))
        )
    }

    // Only the services section carries the controller ID, labelled by the general controllerId
    // label.
    val servicesCard = UCCardUISection(
            title = null,
            cards = ccpaServices,
            controllerIdSettings = UCControllerIDSettings(
                    title = ccpaSettings.labels.general.controllerId,
                    controllerId = rawSettings.controllerId
            )
    )

    // Tab order is fixed: categories first, services second, each holding exactly one card
    // section.
    val contentSettings = UCContentSettings(
            tabs = listOf(
                    UCTabSettings(
                            label = ccpaSettings.secondLayer.tabs.categories.label,
                            content = UCCategoriesContent(groups = listOf(categoriesCard))
                    ),
                    UCTabSettings(
                            label = ccpaSettings.secondLayer.tabs.services.label,
                            content = UCServicesContent(groups = listOf(servicesCard))
                    )
            )
    )

    val layerSettings = UCLayerSettings(
            headerSettings = headerSettings,
            footerSettings = footerSettings,
            contentSettings = contentSettings
    )

    // No second-layer navigation links are produced; labels come from mapUILabels on the CCPA
    // settings.
    return UCViewSettings(
            customization = ccpaSettings.customization,
            labels = ccpaSettings.mapUILabels(),
            layerSettings = layerSettings,
            secondLayerNavigationLinks = null
    )
}

/**
 * Runs with ApiSettings as receiver, so the unqualified helpers and fields below are taken from
 * it. The result is always marked active, and every missing CCPA text falls back to a literal or
 * an empty string. Variants default to BANNER on the first layer and CENTER on the second, and
 * both tabs are always visible with resolved labels. The second-layer button keeps the API
 * visibility flag but gets an empty label and no link.
 */
internal fun mapCCCPAUISettings(apiSettings: ApiSettings): CCPAUISettings = with(apiSettings) {
    CCPAUISettings(
        customization = mapCustomization(),
        isActive = true,
        language = mapLanguage(),
        links = mapLinks(),
        poweredBy = mapPoweredBy(),
        secondLayerButton = UCButton(
            isVisible = privacyButtonIsVisible,
            label = "",
            link = null
        ),
        buttons = CCPAButtons(
            save = UCLabel(
                label = ccpa?.btnSave ?: "Okay"
            ),
            seeDetails = UCButton(
                isVisible = btnMoreInfoIsVisible,
                label = labels.btnMore,
                link = moreInfoButtonUrl
            ),
            optOutNotice = UCLabel(
                label = ccpa?.optOutNoticeLabel ?: "Do not sell my personal information"
            )
        ),
        firstLayer = CCPAFirstLayer(
            layerDescription = UCFirstLayerDescription(
                isShortEnabled = ccpa?.firstLayerMobileDescriptionIsActive ?: false,
                defaultDescription = ccpa?.appFirstLayerDescription ?: "",
                shortDescription = ccpa?.firstLayerMobileDescription
            ),
            hideLanguageSwitch = ccpa?.firstLayerHideLanguageSwitch ?: false,
            isOverlayEnabled = isFirstLayerOverlayEnabled(),
            title = ccpa?.firstLayerTitle ?: "",
            variant = ccpa?.firstLayerVariant ?: CCPAFirstLayerVariant.BANNER
        ),
        labels = mapUILabelsFromApiSettings(),
        secondLayer = CCPASecondLayer(
            description = ccpa?.secondLayerDescription ?: "",
            hideLanguageSwitch = ccpa?.secondLayerHideLanguageSwitch ?: false,
            isOverlayEnabled = isSecondLayerOverlayEnabled(),
            tabs = UCTabs(
                categories = UCButton(
                    isVisible = true,
                    label = resolveCategoriesLabel(),
                    link = null
                ),
                services = UCButton(
                    isVisible = true,
                    label = resolveServicesLabel(),
                    link = null
                )
            ),
            title = ccpa?.secondLayerTitle ?: "",
            variant = ccpa?.secondLayerVariant ?: CCPASecondLayerVariant.CENTER
        )
    )
}
