// Stand-in for the consent SDK UI's header mapper interface and header link mapper.
package com.usercentrics.sdk.ui.mappers

import com.usercentrics.sdk.UCImage
import com.usercentrics.sdk.models.settings.UCHeaderSettings
import com.usercentrics.sdk.models.settings.UCInternationalizationLabels
import com.usercentrics.sdk.models.settings.UCLink
import com.usercentrics.sdk.ui.components.UCHeaderPM
import com.usercentrics.sdk.ui.components.UCLinkPM
import com.usercentrics.sdk.ui.components.UCLinkStyle

internal interface UCHeaderMapper {
    fun map(
        headerSettings: UCHeaderSettings,
        internationalizationLabels: UCInternationalizationLabels,
        customLogo: UCImage?,
        logoUrl: String?,
        showCloseButton: Boolean,
        canNavigateBack: Boolean,
    ): UCHeaderPM
}

internal class UCHeaderLinkMapper(private val onOpenUrl: (String) -> Unit) {
    fun map(link: UCLink): UCLinkPM = UCLinkPM(label = link.label, style = UCLinkStyle.SMALL) { onOpenUrl(link.url) }
}
