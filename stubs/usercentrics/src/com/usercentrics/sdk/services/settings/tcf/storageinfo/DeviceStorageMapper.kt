// Stand-in for the consent SDK's device storage disclosure mapper: one card text list per disclosure.
package com.usercentrics.sdk.services.settings.tcf.storageinfo

import com.usercentrics.sdk.models.gdpr.UCCookieInformationLabels
import com.usercentrics.sdk.models.settings.UCDeviceStorageContent
import com.usercentrics.sdk.models.settings.UCDisclosuresObjectResponse

internal class DeviceStorageMapper(
    private val response: UCDisclosuresObjectResponse,
    private val labels: UCCookieInformationLabels
) {
    /**
     * Each card holds duration and type, plus the domain when there is one.
     */
    fun map(): List<UCDeviceStorageContent> = response.disclosures.map { disclosure ->
        val duration = disclosure.maxAgeSeconds?.let { "${labels.duration}: $it ${labels.seconds}" }
            ?: "${labels.duration}: ${labels.session}"
        val type = "${labels.type}: ${disclosure.type}"
        UCDeviceStorageContent(
            title = disclosure.name.ifBlank { disclosure.identifier },
            content = listOfNotNull(duration, type, disclosure.domain?.let { "${labels.domain}: $it" })
        )
    }
}
