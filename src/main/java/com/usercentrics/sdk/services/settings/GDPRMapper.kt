/*
 * Turns settings from the API into the SDK's settings and view models. mapSettings is the entry
 * point: it builds categories with CategoriesMapper, copies the option blocks and uses tcf2Enabled
 * to fill exactly one of tcfUI (legacy TCF mapping) or gdprUI (mapUISettings).
 * mapLegacyGDPRSettings then takes a UCSettings plus callbacks for categories and services and
 * assembles the layered view: a header, a footer of buttons and two tabs of cards. The three
 * functions share no state; each builds fresh objects from its arguments.
 */
package com.usercentrics.sdk.services.settings

import com.usercentrics.sdk.core.api.translations.models.TranslationsDto
import com.usercentrics.sdk.models.api.ApiAggregatorService
import com.usercentrics.sdk.models.api.ApiSettings
import com.usercentrics.sdk.models.gdpr.UCButtons
import com.usercentrics.sdk.models.gdpr.UCFirstLayer
import com.usercentrics.sdk.models.gdpr.UCFirstLayerDescription
import com.usercentrics.sdk.models.gdpr.UCSecondLayer
import com.usercentrics.sdk.models.gdpr.UCTabs
import com.usercentrics.sdk.models.gdpr.UISettings
import com.usercentrics.sdk.models.settings.GDPROptions
import com.usercentrics.sdk.models.settings.UCButton
import com.usercentrics.sdk.models.settings.UCCardUI
import com.usercentrics.sdk.models.settings.UCCardUISection
import com.usercentrics.sdk.models.settings.UCCategoriesContent
import com.usercentrics.sdk.models.settings.UCCategory
import com.usercentrics.sdk.models.settings.UCContentSettings
import com.usercentrics.sdk.models.settings.UCControllerIDSettings
import com.usercentrics.sdk.models.settings.UCExtendedSettings
import com.usercentrics.sdk.models.settings.UCFooterButton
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
import com.usercentrics.sdk.models.settings.UCSwitchSettingsUI
import com.usercentrics.sdk.models.settings.UCTabSettings
import com.usercentrics.sdk.models.settings.UCViewSettings
import com.usercentrics.sdk.services.settings.tcf.mapLegacyTCFUISettings
import com.usercentrics.sdk.services.settings.tcf.mapTCFOptions
import com.usercentrics.sdk.utils.isMultiple

import java.security.NoSuchAlgorithmException

/**
 * Returns null unless both the settings and their ui block are present. Categories and services
 * are pulled through the callbacks, each called once, only after that check, so callers are not
 * asked for data when nothing will be shown.
 */
internal fun mapLegacyGDPRSettings(
    rawSettings: UCSettings?,
    getCategories: () -> List<UCCategory>,
    getServices: () -> List<UCService>,
): UCViewSettings? {

    val ui = rawSettings?.ui
    if (rawSettings == null || ui == null) {
        return null
    }

    // Links with a label, wrapped as a single group that is dropped when empty
    val links = listOf(
        ui.links.privacyPolicy,
        ui.links.imprint
    ).filter { link -> link.label.isNotEmpty() }
        .let { links ->
            listOf(links).filter { it.isNotEmpty() }
        }

    // When the first layer hides the deny button, the footer gets a null deny button instead of a
    // button with an empty label.
    val denyAllButton = if (ui.firstLayer.hideButtonDeny) {
        null
    } else {
        UCFooterButton(
            label = ui.buttons.denyAll.label,
            colorHex = ui.customization.color.denyAllButton
        )
    }

    // Accept-all and save are always present and take their colours from the customization block;
    // the opt-out toggle always starts false here.
    val footer = UCFooterSettings(
        poweredBy = ui.poweredBy,
        acceptAllButton = UCFooterButton(
            label = ui.buttons.acceptAll.label,
            colorHex = ui.customization.color.acceptAllButton
        ),
        denyAllButton = denyAllButton,
        saveButton = UCFooterButton(
            label = ui.buttons.save.label,
            colorHex = ui.customization.color.saveButton
        ),
        optOutToggleInitialValue = false
    )

    // Each category becomes one card, and its own services are listed as details in its tab
    // content, so the categories tab nests services under their category.
    val categoryCards: List<UCCardUI> = getCategories()
        .map { category ->
            UCCardUI(
                settings = category,
                tabContent = UCServicesCardContent(
                    services = category.services.map {
                        UCServiceDetails(it)
                    }
                ),
                description = category.categoryDescription
            )
        }

    // The services tab lists every service from getServices as its own card with a switch and a
    // single detail panel. The controller id from rawSettings is attached to this section only.
    val servicesCategory = UCCardUISection(
        title = null,
        cards = getServices()
            .map { service ->
                UCCardUI(
                    settings = service,
                    ui = UCSwitchSettingsUI(service),
                    tabContent = UCSingleServiceCardContent(
                        UCServiceDetails(service)
                    )
                )
            },
        controllerIdSettings = UCControllerIDSettings(
            title = ui.labels.general.controllerId,
            controllerId = rawSettings.controllerId
        )
    )

    // The order is fixed: categories first, then services. Each tab's label comes from the
    // second-layer tab labels.
    val tabs = listOf(
        UCTabSettings(
            label = ui.secondLayer.tabs.categories.label,
            content = UCCategoriesContent(
                groups = listOf(
                    UCCardUISection(
                        title = null,
                        cards = categoryCards
                    )
                )
            )
        ),
        UCTabSettings(
            label = ui.secondLayer.tabs.services.label,
            content = UCServicesContent(
                groups = listOf(
                    servicesCategory
                )
            )
        )
    )
    // Header text comes from the first layer. The short description is passed only when
    // isShortEnabled is true, otherwise null.
    val header = UCHeaderSettings(
        title = ui.firstLayer.title,
        shortDescription = if (ui.firstLayer.layerDescription.isShortEnabled) {
            ui.firstLayer.layerDescription.shortDescription
        } else null,
        contentDescription = ui.firstLayer.layerDescription.defaultDescription,
        language = if (!ui.firstLayer.hideLanguageSwitch
            && ui.language.available.isMultiple()
        ) {
            // The language picker is built only when the first layer does not hide it and
            // isMultiple() holds for the available languages; otherwise language is null.
            UCLanguageSettings(
                available = ui.language.available,
                selected = ui.language.selected
            )
        } else null,
        links = links
    )
    // Labels go through mapUILabels. Second-layer navigation links are always null in this view.
    return UCViewSettings(
        customization = ui.customization,
        labels = mapUILabels(ui.labels),
        layerSettings = UCLayerSettings(
            headerSettings = header,
            footerSettings = footer,
            contentSettings = UCContentSettings(
                tabs = tabs
            )
        ),
        secondLayerNavigationLinks = null
    )
}

/**
 * Builds the non-TCF UI block. Nullable first-layer flags default to false, so a missing
 * hideButtonDeny shows the deny button. denyAll.isVisible is the negation of that same defaulted
 * flag: for null, hideButtonDeny is false and isVisible is true. A missing first-layer title
 * becomes "". Some values are fixed rather than read from the API: the landing page is always
 * hidden, the second layer always uses fixed width, and both tabs are always visible. The privacy
 * manager button carries an empty label and no link.
 */
internal fun mapUISettings(apiSettings: ApiSettings) =
    UISettings(
        customization = apiSettings.mapCustomization(),
        firstLayer = UCFirstLayer(
            layerDescription = UCFirstLayerDescription(
                isShortEnabled = apiSettings.bannerMobileDescriptionIsActive,
                defaultDescription = apiSettings.bannerMessage,
                shortDescription = apiSettings.bannerMobileDescription
            ),
            isOverlayEnabled = apiSettings.isFirstLayerOverlayEnabled(),
            title = apiSettings.labels.firstLayerTitle ?: "",
            hideButtonDeny = apiSettings.firstLayer.hideButtonDeny ?: false,
            hideLanguageSwitch = apiSettings.firstLayer.hideLanguageSwitch ?: false
        ),
        labels = apiSettings.mapUILabelsFromApiSettings(),
        buttons = UCButtons(
            acceptAll = UCLabel(label = apiSettings.labels.btnAcceptAll),
            denyAll = UCButton(
                isVisible = !(apiSettings.firstLayer.hideButtonDeny ?: false),
                label = apiSettings.labels.btnDeny
            ),
            save = UCLabel(label = apiSettings.labels.btnSave),
            moreInfo = UCButton(
                isVisible = apiSettings.btnMoreInfoIsVisible,
                label = apiSettings.labels.btnMore,
                link = apiSettings.moreInfoButtonUrl
            )
        ),
        language = apiSettings.mapLanguage(),
        links = apiSettings.mapLinks(),
        poweredBy = apiSettings.mapPoweredBy(),
        hideLandingPage = true,
        privacyManagerButton = UCButton(
            isVisible = apiSettings.privacyButtonIsVisible,
            label = "",
            link = null
        ),
        secondLayer = UCSecondLayer(
            title = apiSettings.labels.titleCorner,
            isFixedWidthEnabled = true,
            tabs = UCTabs(
                categories = UCButton(
                    isVisible = true,
                    label = apiSettings.resolveCategoriesLabel(),
                    link = null
                ),
                services = UCButton(
                    isVisible = true,
                    label = apiSettings.resolveServicesLabel(),
                    link = null
                )
            ),
            corner = apiSettings.labels.headerCorner,
            hideButtonDeny = apiSettings.secondLayer.hideButtonDeny,
            hideLanguageSwitch = apiSettings.secondLayer.hideLanguageSwitch
        )
    )

/**
 * controllerId defaults to null, and in that case generateControllerId() produces one, so passing
 * an id skips that generation step.
 */
@Throws(NoSuchAlgorithmException::class)
fun mapSettings(
    apiSettings: ApiSettings,
    apiServices: List<ApiAggregatorService>,
    translations: TranslationsDto,
    controllerId: String? = null
): UCExtendedSettings {
    val categoriesMapper = CategoriesMapper()
    // Categories are first mapped from the settings, the aggregator services and the translations,
    // then passed through processCategories. The processed list, not the raw one, goes into the
    // result.
    val rawCategories = categoriesMapper.mapCategories(
        apiSettings = apiSettings,
        apiServices = apiServices,
        dto = translations
    )
    val categories = categoriesMapper.processCategories(rawCategories)

    // tcfOptions are mapped whatever the flag is, but the UI blocks are exclusive. With
    // tcf2Enabled true, tcfUI is filled and gdprUI is null; with false, the reverse.
    return UCExtendedSettings(
        categories = categories,
        gdprOptions = GDPROptions(
            displayOnlyForEU = apiSettings.displayOnlyForEU,
            reshowBanner = apiSettings.reshowBanner
        ),
        ccpaOptions = mapCCPAOptions(apiSettings),
        ccpaUI = mapCCCPAUISettings(apiSettings),
        controllerId = controllerId ?: generateControllerId(),
        dataExchange = mapDataExchangeSettings(apiSettings.dataExchangeOnPage),
        settingsId = apiSettings.settingsId,
        tcfEnabled = apiSettings.tcf2Enabled,
        showFirstLayerOnVersionChange = mapShowFirstLayerOnVersionChange(apiSettings.showInitialViewForVersionChange),
        tcfOptions = mapTCFOptions(apiSettings),
        tcfUI = if (apiSettings.tcf2Enabled) mapLegacyTCFUISettings(apiSettings) else null,
        gdprUI = if (!apiSettings.tcf2Enabled) mapUISettings(apiSettings) else null,
        version = apiSettings.version
    )
}
