// Stand-in for the consent SDK's data facade: applies a consent decision to the settings and the
// storage and sends it to the server; merges stored decisions; restores a session by controller id.
package com.usercentrics.sdk.services.dataFacade

import com.usercentrics.sdk.BuildKonfig
import com.usercentrics.sdk.core.time.ITimeMachine
import com.usercentrics.sdk.models.api.GraphQLConsentString
import com.usercentrics.sdk.models.api.SaveConsentsData
import com.usercentrics.sdk.models.common.UCError
import com.usercentrics.sdk.models.settings.UCConsent
import com.usercentrics.sdk.models.settings.UCConsentAction
import com.usercentrics.sdk.models.settings.UCConsentHistory
import com.usercentrics.sdk.models.settings.UCConsentType
import com.usercentrics.sdk.models.settings.UCConsentVersions
import com.usercentrics.sdk.models.settings.UCExtendedSettings
import com.usercentrics.sdk.models.settings.UCService
import com.usercentrics.sdk.services.consents.ConsentsService
import com.usercentrics.sdk.services.deviceStorage.DeviceStorage
import com.usercentrics.sdk.services.events.EventDispatcher
import com.usercentrics.sdk.services.settings.SettingsLegacy
import com.usercentrics.sdk.utils.mapDataTransferObject

internal class MergedServicesSettings(
    val mergedSettings: UCExtendedSettings,
    val mergedServices: List<UCService>
)

internal class DataFacade(
    private val settingsInstance: SettingsLegacy,
    private val storage: DeviceStorage,
    private val consentsService: ConsentsService,
    private val eventDispatcher: EventDispatcher,
    private val timeMachine: ITimeMachine
) {

    fun execute(
        controllerId: String,
        userDecisions: List<UCService>,
        action: UCConsentAction,
        consentType: UCConsentType,
        consentString: GraphQLConsentString? = null
    ) {
        val settings = settingsInstance.getSettings()
        val now = timeMachine.now()
        val decided = userDecisions.map { service ->
            service.copy(
                consent = UCConsent(
                    history = service.consent.history + history(settings, action, service.consent.status, consentType, now),
                    status = service.consent.status
                )
            )
        }
        val services = settingsInstance.getServices().map { service -> decided.firstOrNull { it.id == service.id } ?: service }
        val updated = settings.copy(
            controllerId = controllerId.ifBlank { settings.controllerId },
            categories = settingsInstance.mergeServicesIntoExistingCategories(services)
        )
        apply(updated, services)
        consentsService.saveConsents(
            SaveConsentsData(mapDataTransferObject(updated, decided, action, consentType, timeMachine = timeMachine), consentString)
        )
        eventDispatcher.dispatch(services.associate { it.name to it.consent.status })
    }

    /**
     * The loaded services with the statuses and histories kept in storage.
     */
    fun getMergedServicesAndSettingsFromStorage(): MergedServicesSettings {
        val stored = storage.fetchSettings()
        val services = settingsInstance.getServices().map { service ->
            stored.services.firstOrNull { it.id == service.id }?.let {
                service.copy(consent = UCConsent(history = it.history, status = service.isEssential || it.status))
            } ?: service
        }
        return MergedServicesSettings(settingsInstance.getSettings(), services)
    }

    /**
     * Takes the newest server-side decision of each service for the given controller id.
     */
    fun restoreUserSession(controllerId: String, onSuccess: () -> Unit, onFailure: (UCError) -> Unit) {
        consentsService.getRemoteUserConsents(controllerId, { responses ->
            val settings = settingsInstance.getSettings()
            val latest = responses.groupBy { it.consentTemplateId }.mapValues { entry -> entry.value.maxByOrNull { it.updatedAt }!! }
            val services = settingsInstance.getServices().map { service ->
                latest[service.id]?.let { response ->
                    val status = service.isEssential || response.consentStatus
                    val action = UCConsentAction.values().firstOrNull { it.text == response.action } ?: UCConsentAction.UPDATE_SERVICES
                    service.copy(
                        consent = UCConsent(
                            history = listOf(history(settings, action, status, UCConsentType.EXPLICIT, response.updatedAt)),
                            status = status
                        )
                    )
                } ?: service
            }
            apply(settings.copy(controllerId = controllerId, categories = settingsInstance.mergeServicesIntoExistingCategories(services)), services)
            onSuccess()
        }, { onFailure(UCError("Something went wrong while restoring the user session.", it)) })
    }

    private fun apply(settings: UCExtendedSettings, services: List<UCService>) {
        settingsInstance.setSettings(settings)
        storage.saveSettings(storage.mapStorageSettings(settings, services))
    }

    private fun history(
        settings: UCExtendedSettings,
        action: UCConsentAction,
        status: Boolean,
        type: UCConsentType,
        timestampInMillis: Long
    ) = UCConsentHistory(
        action = action,
        status = status,
        type = type,
        language = settings.ui?.language?.selected ?: settings.tcfui?.language?.selected.orEmpty(),
        timestampInMillis = timestampInMillis,
        versions = UCConsentVersions(application = "", sdk = BuildKonfig.sdk_version, settings = settings.version)
    )
}
