// Stand-in for the consent SDK's common models: initial view values, network mode, errors,
// user agent info and the user session data.
package com.usercentrics.sdk.models.common

import com.usercentrics.sdk.models.deviceStorage.StorageTCF
import kotlinx.serialization.Serializable

enum class InitialView {
    FIRST_LAYER,
    NONE
}

enum class UIVariant {
    DEFAULT,
    CCPA,
    TCF
}

data class InitialUIValues(
    val initialLayer: InitialView,
    val variant: UIVariant
)

enum class NetworkMode {
    WORLD,
    EU
}

class UCError(val message: String, val cause: Throwable? = null) {
    override fun toString(): String = "UCError($message, $cause)"
}

class UCUserAgentInfo(
    val platform: String,
    val osVersion: String,
    val sdkVersion: String,
    val appID: String,
    val predefinedUI: Boolean?
)

@Serializable
data class UserSessionDataConsent(
    val settingsId: String,
    val status: Boolean,
    val serviceId: String,
    val timestampInMillis: Long
)

@Serializable
data class UserSessionData(
    val services: List<UserSessionDataConsent>,
    val controllerId: String,
    val defaultLanguage: String?,
    val tcfData: StorageTCF?,
    val ccpaData: String?
)
