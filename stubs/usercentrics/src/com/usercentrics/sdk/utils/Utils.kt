// Stand-in for the consent SDK's utility functions: list checks, safe JSON decoding and the
// mapping of a decision to its data transfer object.
package com.usercentrics.sdk.utils

import com.usercentrics.sdk.UsercentricsLogger
import com.usercentrics.sdk.core.time.ITimeMachine
import com.usercentrics.sdk.models.dataFacade.DataTransferObject
import com.usercentrics.sdk.models.dataFacade.DataTransferObjectConsent
import com.usercentrics.sdk.models.dataFacade.DataTransferObjectService
import com.usercentrics.sdk.models.dataFacade.DataTransferObjectSettings
import com.usercentrics.sdk.models.settings.UCConsentAction
import com.usercentrics.sdk.models.settings.UCConsentType
import com.usercentrics.sdk.models.settings.UCExtendedSettings
import com.usercentrics.sdk.models.settings.UCService
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json

fun List<String>.isMultiple(): Boolean = size > 1

/**
 * Null, with the failure logged when a logger is given, instead of an exception.
 */
@JvmName("decodeOrNull")
internal fun <T> Json.tryToDecodeFromString(
    deserializer: DeserializationStrategy<T>,
    string: String,
    logger: UsercentricsLogger? = null
): T? = try {
    decodeFromString(deserializer, string)
} catch (error: Throwable) {
    logger?.error("Could not decode the stored value", error)
    null
}

internal fun <T> tryToDecodeFromString(
    json: Json,
    deserializer: DeserializationStrategy<T>,
    string: String,
    logger: UsercentricsLogger?
): T? = json.tryToDecodeFromString(deserializer, string, logger)

internal fun mapDataTransferObject(
    settings: UCExtendedSettings,
    services: List<UCService>,
    consentAction: UCConsentAction,
    consentType: UCConsentType,
    timeMachine: ITimeMachine
): DataTransferObject = DataTransferObject(
    applicationVersion = "",
    consent = DataTransferObjectConsent(action = consentAction, type = consentType),
    settings = DataTransferObjectSettings(
        id = settings.id,
        controllerId = settings.controllerId,
        language = settings.ui?.language?.selected ?: settings.tcfui?.language?.selected.orEmpty(),
        referrerControllerId = "",
        version = settings.version
    ),
    services = services.map {
        DataTransferObjectService(
            id = it.id,
            name = it.name,
            status = it.consent.status,
            version = it.version,
            processorId = it.processorId
        )
    },
    timestampInSeconds = timeMachine.now() / 1000
)
