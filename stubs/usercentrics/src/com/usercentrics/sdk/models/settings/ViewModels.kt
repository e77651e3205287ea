// Stand-in for the consent SDK's view settings: the layer, header, footer, tab and card models
// that the predefined UI is built from.
package com.usercentrics.sdk.models.settings

class UCViewSettings(
    val customization: UCCustomization,
    val labels: UCInternationalizationLabels,
    val layerSettings: UCLayerSettings,
    val secondLayerNavigationLinks: List<UCLink>?
)

class UCLayerSettings(
    val headerSettings: UCHeaderSettings,
    val footerSettings: UCFooterSettings,
    val contentSettings: UCContentSettings
)

class UCFooterButton(
    val label: String,
    val colorHex: UCCustomizationColorButton
)

class UCFooterEntry(val label: String)

class UCFooterSettings(
    val poweredBy: UCPoweredBy,
    val acceptAllButton: UCFooterButton?,
    val denyAllButton: UCFooterButton? = null,
    val saveButton: UCFooterButton? = null,
    val optOutToggleInitialValue: Boolean,
    val optOutSellDataButton: UCFooterEntry? = null
)

class UCContentSettings(val tabs: List<UCTabSettings>)

class UCTabSettings(
    val label: String,
    val content: UCTabContent
)

interface UCTabContent {
    val groups: List<UCCardUISection>
}

class UCCategoriesContent(override val groups: List<UCCardUISection>) : UCTabContent

class UCServicesContent(override val groups: List<UCCardUISection>) : UCTabContent

class UCControllerIDSettings(
    val title: String,
    val controllerId: String
)

class UCCardUISection(
    val title: String?,
    val cards: List<UCCardUI>,
    val controllerIdSettings: UCControllerIDSettings? = null
)

/**
 * settings is the card's UCCategory or UCService.
 */
class UCCardUI(
    val settings: Any,
    val ui: UCSwitchSettingsUI? = null,
    val tabContent: UCCardContent,
    val description: String? = null
)

interface UCCardContent

class UCServicesCardContent(val services: List<UCServiceDetails>) : UCCardContent

class UCSingleServiceCardContent(val service: UCServiceDetails) : UCCardContent

class UCServiceDetails(
    val service: UCService,
    val consentHistory: List<UCConsentHistory>? = service.consent.history
)

/**
 * The consent switch of one service: on when consented, fixed for essential services.
 */
class UCSwitchSettingsUI(val service: UCService) {
    val isChecked: Boolean get() = service.consent.status
    val isDisabled: Boolean get() = service.isEssential
}
