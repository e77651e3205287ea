// Stand-in for the consent SDK's service, category and consent models.
package com.usercentrics.sdk.models.settings

import kotlinx.serialization.Serializable

enum class ConsentStatus {
    TRUE,
    FALSE
}

@Serializable
enum class UCConsentAction(val text: String) {
    ACCEPT_ALL_SERVICES("onAcceptAllServices"),
    DENY_ALL_SERVICES("onDenyAllServices"),
    UPDATE_SERVICES("onUpdateServices")
}

@Serializable
enum class UCConsentType(val text: String) {
    EXPLICIT("explicit"),
    IMPLICIT("implicit")
}

@Serializable
data class UCConsentVersions(
    val application: String,
    val sdk: String,
    val settings: String
)

@Serializable
data class UCConsentHistory(
    val action: UCConsentAction,
    val status: Boolean,
    val type: UCConsentType,
    val language: String,
    val timestampInMillis: Long,
    val versions: UCConsentVersions
)

@Serializable
data class UCConsent(
    val history: List<UCConsentHistory>,
    val status: Boolean
)

@Serializable
data class UCDataDistribution(
    val processingLocation: String,
    val thirdPartyCountries: String
)

@Serializable
data class UCLanguage(
    val available: List<String>,
    val selected: String
)

@Serializable
data class UCProcessingCompany(
    val address: String,
    val dataProtectionOfficer: String,
    val name: String
)

@Serializable
data class UCURLs(
    val cookiePolicy: String,
    val dataProcessingAgreement: String,
    val optOut: String,
    val privacyPolicy: String
)

@Serializable
data class UCDisclosure(
    val identifier: String = "",
    val type: String = "",
    val name: String = "",
    val maxAgeSeconds: Long? = null,
    val domain: String? = null
)

@Serializable
data class UCDisclosuresObjectResponse(val disclosures: List<UCDisclosure> = emptyList())

class UCDeviceStorageContent(
    val title: String,
    val content: List<String>
)

data class UCCategory(
    val categorySlug: String,
    val label: String,
    val categoryDescription: String,
    val isEssential: Boolean,
    val isHidden: Boolean,
    val services: List<UCService>
)
