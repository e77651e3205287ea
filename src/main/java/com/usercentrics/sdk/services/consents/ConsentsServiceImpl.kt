/*
 * Saves consent payloads to the consents API, using a persisted buffer as backup. Each payload is
 * first written to the device-storage buffer, then sent, and is removed from the buffer only when
 * the API reports success. On an error the failure is logged, and after 30 seconds a timer resends
 * every buffered payload, oldest first, through the same save path. TCF saves build their payload
 * from a TC string and the settings, then join that path. Remote consents are fetched straight
 * from the API with the caller's callbacks.
 */
package com.usercentrics.sdk.services.consents

import com.usercentrics.sdk.Timer
import com.usercentrics.sdk.core.time.ITimeMachine
import com.usercentrics.sdk.core.util.UCLogger
import com.usercentrics.sdk.models.api.GraphQLConsentString
import com.usercentrics.sdk.models.api.SaveConsentsData
import com.usercentrics.sdk.models.api.UserConsentResponse
import com.usercentrics.sdk.models.deviceStorage.ConsentsBuffer
import com.usercentrics.sdk.models.deviceStorage.ConsentsBufferEntry
import com.usercentrics.sdk.models.settings.UCConsentAction
import com.usercentrics.sdk.models.settings.UCConsentType
import com.usercentrics.sdk.models.settings.UCExtendedSettings
import com.usercentrics.sdk.services.api.ConsentsApi
import com.usercentrics.sdk.services.deviceStorage.DeviceStorage
import com.usercentrics.sdk.utils.mapDataTransferObject

internal class ConsentsServiceImpl(
    private val logger: UCLogger,
    private val consentsApi: ConsentsApi,
    private val deviceStorage: DeviceStorage,
    private val timer: Timer,
    private val timeMachine: ITimeMachine,
) : ConsentsService {

    override fun getRemoteUserConsents(
        controllerId: String,
        onSuccess: (List<UserConsentResponse>) -> Unit,
        onError: (Throwable) -> Unit,
    ) {
        consentsApi.getUserConsents(controllerId, onSuccess, onError)
    }

    override fun saveTCFConsents(
        tcString: String,
        settings: UCExtendedSettings,
        consentAction: UCConsentAction,
        consentType: UCConsentType,
    ) {
        val payload = createSaveConsentsDataForTCF(tcString, settings, consentAction, consentType)
        saveConsents(payload)
    }

    /**
     * The payload is buffered before the request, so it stays stored if the request fails. The
     * buffer entry is keyed by the payload's own timestampInSeconds.
     */
    override fun saveConsents(consentsData: SaveConsentsData) {
        addConsentsToBuffer(consentsData)
        consentsApi.saveConsents(
            consentsData,
            onSuccess = { clearConsentsFromBuffer(consentsData) },
            onError = { throwable ->
                logger.error("Error saveConsents, retry ", throwable)
                scheduleRetrySave()
            },
        )
    }

    override fun processConsentsBuffer() {
        // The ascending sort sends older payloads first. Each call re-enters saveConsents, whose
        // equality check keeps an entry already stored from being added again. An empty buffer
        // sends nothing.
        deviceStorage.getConsentBuffer().entries.sortedBy { it.timestampInSeconds }.forEach {
            saveConsents(it.consents)
        }
    }

    private fun createSaveConsentsDataForTCF(
        tcString: String,
        settings: UCExtendedSettings,
        consentAction: UCConsentAction,
        consentType: UCConsentType,
    ): SaveConsentsData {
        val graphQLConsentString = GraphQLConsentString(null, tcString)
        // The DTO is mapped with an empty list and the injected time machine, while the TC string
        // is carried separately in the GraphQL consent string.
        val dto = mapDataTransferObject(
            settings,
            emptyList(),
            consentAction,
            consentType,
            timeMachine = timeMachine,
        )

        return SaveConsentsData(dto, graphQLConsentString)
    }

    private fun scheduleRetrySave() {
        // Each failed save starts its own timer, and when it fires the whole buffer is resent, not
        // only the payload that failed.
        timer.start(retrySaveIntervalMillis) {
            processConsentsBuffer()
        }
    }

    private fun clearConsentsFromBuffer(consentsData: SaveConsentsData) {
        // Entries are matched by timestamp and payload, so a success removes only the buffered
        // entry of the payload that was saved.
        val filteredBufferEntries = deviceStorage.getConsentBuffer().entries.filterNot {
            it.timestampInSeconds == consentsData.timestampInSeconds && it.consents == consentsData
        }

        val newConsentBuffer = ConsentsBuffer(filteredBufferEntries)
        deviceStorage.setConsentBuffer(newConsentBuffer)
    }

    private fun addConsentsToBuffer(consentsData: SaveConsentsData) {
        val consentsBuffer = deviceStorage.getConsentBuffer()
        val newBufferEntry = ConsentsBufferEntry(consentsData.timestampInSeconds, consentsData)

        // An entry equal to one already stored is not written again, which is what happens when a
        // retry pass re-saves buffered payloads.
        if (!consentsBuffer.entries.contains(newBufferEntry)) {
            val mutableList = consentsBuffer.entries.toMutableList()
            mutableList.add(newBufferEntry)

            deviceStorage.setConsentBuffer(ConsentsBuffer(mutableList))
        }
    }

    companion object {
        /**
         * 30 × 1000 ms, so a retry waits 30 seconds.
         */
        private const val retrySaveIntervalMillis = 30L * 1000L
    }
}
