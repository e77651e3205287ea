// Stand-in for the consent SDK's settings service: loads the settings file, the aggregator
// service details and the translations, maps them (mapSettings) and holds the result.
package com.usercentrics.sdk.services.settings

import com.usercentrics.sdk.UsercentricsLogger
import com.usercentrics.sdk.core.api.http.HttpRequests
import com.usercentrics.sdk.core.api.translations.TranslationsApi
import com.usercentrics.sdk.models.api.ApiAggregatorService
import com.usercentrics.sdk.models.api.ApiSettings
import com.usercentrics.sdk.models.api.DataExchangeSetting
import com.usercentrics.sdk.models.common.UCError
import com.usercentrics.sdk.models.common.UserDecision
import com.usercentrics.sdk.models.settings.ConsentStatus
import com.usercentrics.sdk.models.settings.UCCategory
import com.usercentrics.sdk.models.settings.UCExtendedSettings
import com.usercentrics.sdk.models.settings.UCService
import com.usercentrics.sdk.models.settings.UCSettings
import com.usercentrics.sdk.services.api.SettingsApi
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

internal class SettingsLegacy(
    private val settingsApi: SettingsApi,
    private val translationsApi: TranslationsApi,
    private val requests: HttpRequests,
    private val json: Json,
    private val aggregatorBaseUrl: String,
    private val logger: UsercentricsLogger
) {
    private var settings: UCExtendedSettings? = null

    val baseSettings: UCSettings
        get() = getSettings()

    /**
     * A null controllerId keeps the one of the settings loaded before, or generates a new one.
     */
    fun initSettings(
        settingsId: String,
        jsonFileVersion: String,
        jsonFileLanguage: String,
        controllerId: String?,
        onSuccess: () -> Unit,
        onError: (UCError) -> Unit
    ) {
        settingsApi.fetchSettingsJson(settingsId, jsonFileVersion, jsonFileLanguage, { apiSettings ->
            fetchServices(apiSettings, jsonFileLanguage, { services ->
                translationsApi.getTranslations(jsonFileLanguage, { translations ->
                    settings = mapSettings(apiSettings, services, translations, controllerId ?: settings?.controllerId)
                    onSuccess()
                }, { onError(UCError("Something went wrong while fetching the translations.", it)) })
            }, onError)
        }, onError)
    }

    private fun fetchServices(
        apiSettings: ApiSettings,
        language: String,
        onSuccess: (List<ApiAggregatorService>) -> Unit,
        onError: (UCError) -> Unit
    ) {
        val templates = apiSettings.consentTemplates.joinToString(",") { "${it.templateId}@${it.version}" }
        requests.get(
            url = "$aggregatorBaseUrl/aggregate/$language?templates=$templates",
            onSuccess = { body -> onSuccess(json.decodeFromString(ListSerializer(ApiAggregatorService.serializer()), body)) },
            onError = {
                logger.error("Error fetching the services", it)
                onError(UCError("Something went wrong while fetching the services.", it))
            }
        )
    }

    fun getSettings(): UCExtendedSettings = settings ?: throw IllegalStateException("The settings are not loaded")

    fun setSettings(newSettings: UCExtendedSettings) {
        settings = newSettings
    }

    fun resetInstance() {
        settings = null
    }

    fun setControllerId(controllerId: String) {
        settings = settings?.copy(controllerId = controllerId)
    }

    fun getControllerId(): String = getSettings().controllerId

    fun getDataExchangeSettings(): List<DataExchangeSetting>? = settings?.dataExchange

    fun isCCPAEnabled(): Boolean = settings?.ccpaOptions?.isActive == true

    fun isTCFEnabled(): Boolean = settings?.tcfEnabled == true

    fun getCategories(): List<UCCategory> = getSettings().categories

    fun getServices(): List<UCService> = getCategories().flatMap { it.services }

    /**
     * Essential services stay consented whatever the status.
     */
    fun updateServicesWithConsent(services: List<UCService>, status: ConsentStatus): List<UCService> =
        services.map { it.withStatus(status == ConsentStatus.TRUE) }

    fun updateServicesWithConsents(services: List<UCService>, decisions: List<UserDecision>): List<UCService> =
        services.map { service ->
            decisions.lastOrNull { it.serviceId == service.id }?.let { service.withStatus(it.status) } ?: service
        }

    fun mergeServicesIntoExistingCategories(services: List<UCService>): List<UCCategory> =
        getCategories().map { category ->
            category.copy(services = category.services.map { service -> services.firstOrNull { it.id == service.id } ?: service })
        }

    private fun UCService.withStatus(status: Boolean) = copy(consent = consent.copy(status = isEssential || status))
}
