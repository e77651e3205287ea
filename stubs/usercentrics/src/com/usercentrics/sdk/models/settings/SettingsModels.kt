// Stand-in for the consent SDK's mapped settings: the extended settings, customization, labels,
// links and the small button and language holders.
package com.usercentrics.sdk.models.settings

import com.usercentrics.sdk.models.api.DataExchangeSetting
import com.usercentrics.sdk.models.ccpa.CCPAOptions
import com.usercentrics.sdk.models.ccpa.CCPAUISettings
import com.usercentrics.sdk.models.gdpr.UISettings
import com.usercentrics.sdk.models.tcf.TCFOptions
import com.usercentrics.sdk.models.tcf.TCFUISettings
import kotlinx.serialization.Serializable

/**
 * The settings as the UI and the storage read them.
 */
interface UCSettings {
    val controllerId: String
    val ui: UISettings?
    val tcfui: TCFUISettings?
    val ccpaui: CCPAUISettings?
}

data class UCExtendedSettings(
    val categories: List<UCCategory>,
    val gdprOptions: GDPROptions,
    val ccpaOptions: CCPAOptions,
    val ccpaUI: CCPAUISettings?,
    override val controllerId: String,
    val dataExchange: List<DataExchangeSetting>,
    val settingsId: String,
    val tcfEnabled: Boolean,
    val showFirstLayerOnVersionChange: List<String>,
    val tcfOptions: TCFOptions,
    val tcfUI: TCFUISettings?,
    val gdprUI: UISettings?,
    val version: String
) : UCSettings {
    val id: String get() = settingsId
    val isTcfEnabled: Boolean get() = tcfEnabled
    override val ui: UISettings? get() = gdprUI
    override val tcfui: TCFUISettings? get() = tcfUI
    override val ccpaui: CCPAUISettings? get() = ccpaUI
}

class GDPROptions(
    val displayOnlyForEU: Boolean,
    val reshowBanner: Int?
)

@Serializable
data class UCCustomizationColorButton(
    val text: String,
    val background: String,
    val corners: Int
)

class UCCustomizationFont(
    val family: String?,
    val size: Int?
)

class UCCustomization(
    val color: UCCustomizationColor,
    val font: UCCustomizationFont,
    val logoUrl: String?
)

class UCGeneralLabels(
    val controllerId: String,
    val readMore: String
)

class UCInternationalizationLabels(val general: UCGeneralLabels)

class UCLink(
    val label: String,
    val url: String
)

class UCLinks(
    val privacyPolicy: UCLink,
    val imprint: UCLink
)

class UCPoweredBy(
    val isEnabled: Boolean,
    val label: String
)

class UCLanguageSettings(
    val available: List<String>,
    val selected: String
)

class UCLabel(val label: String)

class UCButton(
    val isVisible: Boolean,
    val label: String,
    val link: String? = null
)
