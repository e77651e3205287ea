// Stand-in for the consent SDK's data transfer object: one consent decision as sent to the server.
package com.usercentrics.sdk.models.dataFacade

import com.usercentrics.sdk.models.settings.UCConsentAction
import com.usercentrics.sdk.models.settings.UCConsentType
import kotlinx.serialization.Serializable

@Serializable
data class DataTransferObject(
    val applicationVersion: String,
    val consent: DataTransferObjectConsent,
    val settings: DataTransferObjectSettings,
    val services: List<DataTransferObjectService>,
    val timestampInSeconds: Long
)

@Serializable
data class DataTransferObjectConsent(
    val action: UCConsentAction,
    val type: UCConsentType
)

@Serializable
data class DataTransferObjectSettings(
    val id: String,
    val controllerId: String,
    val language: String,
    val referrerControllerId: String,
    val version: String
)

@Serializable
data class DataTransferObjectService(
    val id: String,
    val name: String,
    val status: Boolean,
    val version: String,
    val processorId: String
)
