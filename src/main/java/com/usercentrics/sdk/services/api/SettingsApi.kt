/*
 * Downloads and decodes the settings JSON for a given settings id, version and language, and
 * reports the outcome through callbacks. fetchSettingsJson builds the address with
 * createSettingsJsonUrl, which picks the host from the injected NetworkMode, then issues a GET
 * with no headers. The reply is decoded into ApiSettings with the injected Json. One consent
 * template is then removed before the settings are handed to onSuccess. Decoding and transport
 * failures are both logged and turned into UCError.
 */
package com.usercentrics.sdk.services.api

import com.usercentrics.sdk.UsercentricsLogger
import com.usercentrics.sdk.core.api.http.HttpRequests
import com.usercentrics.sdk.models.api.ApiSettings
import com.usercentrics.sdk.models.common.NetworkMode
import com.usercentrics.sdk.models.common.UCError

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

internal class SettingsApi(
    private val logger: UsercentricsLogger,
    private val restClient: HttpRequests,
    private val json: Json,
    private val networkMode: NetworkMode
) {
    fun fetchSettingsJson(
        settingsId: String,
        jsonFileVersion: String,
        jsonFileLanguage: String,
        onSuccess: (ApiSettings) -> Unit,
        onError: (UCError) -> Unit
    ) {
        restClient.get(
            url = createSettingsJsonUrl(
                settingsId = settingsId,
                jsonFileVersion = jsonFileVersion,
                jsonFileLanguage = jsonFileLanguage,
                networkMode = networkMode
            ),
            headers = null,
            onSuccess = { resJson: String ->
                val settings = try {
                    // On a decoding failure the exception is logged and reported, and the catch
                    // block yields null. The null value makes the success branch below skip both
                    // the filtering and onSuccess.
                    json.decodeFromString<ApiSettings>(resJson)
                } catch (e: Exception) {
                    logger.error("Error fetchSettingsJson", e)
                    onError(UCError("Something went wrong while fetching the settings.", e))
                    null
                }
                if (settings != null) {
                    // Drops the consent template with id "HJI5SmLm7" from the settings
                    settings.consentTemplates = settings.consentTemplates
                        .filter { it.templateId != "HJI5SmLm7" }
                    // The filter reassigns consentTemplates before the callback, so the caller
                    // only ever receives the reduced list. This depends on consentTemplates being
                    // a var.
                    onSuccess(settings)
                }
            },
            onError = { throwable ->
                logger.error("Error fetchSettingsJson", throwable)
                when {
                    // The checks run in order, with the offline text first and "403" second. For a
                    // 403 the message says the settingsId and version combination was not found;
                    // anything else gets the generic settings error.
                    throwable.toString()
                        .contains("The Internet connection appears to be offline") -> onError(
                        UCError("Fetching services from backend failed.", throwable)
                    )
                    throwable.toString().contains("403") -> onError(
                        UCError("Unable to find settings using given settingsId and version.", throwable)
                    )
                    else -> onError(
                        UCError("Something went wrong while fetching the settings.", throwable)
                    )
                }
            }
        )
    }

    private fun createSettingsJsonUrl(
        settingsId: String,
        jsonFileVersion: String,
        jsonFileLanguage: String,
        networkMode: NetworkMode
    ): String {
        // The host choice matches LanguageApi, and this when must also cover every NetworkMode
        // value.
        val baseUrl = when (networkMode) {
            NetworkMode.WORLD -> "https://api.usercentrics.eu"
            NetworkMode.EU -> "https://config.eu.usercentrics.eu"
        }
        // The language becomes the file name. For example, settingsId "S", version "V" and
        // language "en" give "/settings/S/V/en.json".
        return "$baseUrl/settings/$settingsId/$jsonFileVersion/$jsonFileLanguage.json"
    }
}
