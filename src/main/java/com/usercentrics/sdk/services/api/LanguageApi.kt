/*
 * Fetches the list of languages available for a settings id and version from a JSON file, and
 * reports the outcome through callbacks. fetchAvailableLanguages builds the address with
 * createLanguagesJsonUrl, whose host depends on the injected NetworkMode, and issues a GET with no
 * headers. The reply is decoded into LanguageData with the injected Json, and only its
 * languagesAvailable list goes to the caller. Decoding failures and transport errors both become
 * UCError. Transport errors are sorted by text found in the throwable's string form.
 */
package com.usercentrics.sdk.services.api

import com.usercentrics.sdk.UsercentricsLogger
import com.usercentrics.sdk.core.api.http.HttpRequests
import com.usercentrics.sdk.models.api.LanguageData
import com.usercentrics.sdk.models.common.NetworkMode
import com.usercentrics.sdk.models.common.UCError

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

internal class LanguageApi(
    private val logger: UsercentricsLogger,
    private val restClient: HttpRequests,
    private val json: Json,
    private val networkMode: NetworkMode
) {
    fun fetchAvailableLanguages(
        settingsId: String,
        jsonFileVersion: String,
        onSuccess: (List<String>) -> Unit,
        onError: (UCError) -> Unit
    ) {
        logger.debug("Calling fetchAvailableLanguages")
        return restClient.get(
            url = createLanguagesJsonUrl(
                settingsId = settingsId,
                jsonFileVersion = jsonFileVersion,
                networkMode = networkMode
            ),
            headers = null,
            onSuccess = { langJson: String ->
                val data = try {
                    // If decoding throws, the error is passed to onError and return@get leaves the
                    // lambda, so onSuccess is not called. This path is not logged.
                    json.decodeFromString<LanguageData>(langJson)
                } catch (e: Exception) {
                    onError(UCError("Something went wrong while fetching the available languages.", e))
                    return@get
                }
                logger.debug("Returning from fetchAvailableLanguages")
                onSuccess(data.languagesAvailable)
            },
            onError = { err ->
                logger.debug("Error fetchAvailableLanguages", err)
                when {
                    // The branches are tested in order, so a throwable whose text contains both
                    // the offline message and "403" gets the offline error. A throwable that
                    // contains only "403" gets the hint to check settingsID and version.
                    err.toString()
                        .contains("The Internet connection appears to be offline") -> onError(
                        UCError("Fetching services from backend failed.", err)
                    )
                    err.toString().contains("403") -> onError(
                        UCError("Unable to find available languages, please make sure your settingsID and version are correct.", err)
                    )
                    else -> onError(
                        UCError("Something went wrong while fetching the available languages.", err)
                    )
                }
            }
        )
    }

    private fun createLanguagesJsonUrl(
        settingsId: String,
        jsonFileVersion: String,
        networkMode: NetworkMode
    ): String {
        // Because this when is used as a value over NetworkMode, any new enum value must get a
        // host here or compilation fails.
        val baseUrl = when (networkMode) {
            NetworkMode.WORLD -> "https://api.usercentrics.eu"
            NetworkMode.EU -> "https://config.eu.usercentrics.eu"
        }
        // With settingsId "S" and jsonFileVersion "V", the path is "/settings/S/V/languages.json"
        // on the chosen host.
        return "$baseUrl/settings/$settingsId/$jsonFileVersion/languages.json"
    }
}
