/*
 * Fetches a cookie-disclosure JSON document over HTTP and turns it into a list of device storage
 * entries, reporting the result through the caller's callbacks. getCookiesInfo issues the request
 * and passes a successful payload to parseCookiesInfo. parseCookiesInfo needs the
 * storage-information labels from the loaded TCF UI settings, decodes the JSON, and hands both to
 * DeviceStorageMapper. HTTP failures and exceptions raised while parsing are logged and then end
 * in onError.
 */
package com.usercentrics.sdk.models.api

import com.usercentrics.sdk.UsercentricsLogger
import com.usercentrics.sdk.core.api.http.HttpRequests
import com.usercentrics.sdk.models.gdpr.UCCookieInformationLabels
import com.usercentrics.sdk.models.settings.UCDeviceStorageContent
import com.usercentrics.sdk.models.settings.UCDisclosuresObjectResponse
import com.usercentrics.sdk.services.settings.SettingsLegacy
import com.usercentrics.sdk.services.settings.tcf.storageinfo.DeviceStorageMapper
import kotlinx.serialization.json.Json

internal class UCCookieInformationApi(
    private val settingsService: SettingsLegacy,
    private val logger: UsercentricsLogger,
    private val restClient: HttpRequests,
    private val json: Json,
) {
    fun getCookiesInfo(
        cookieInfoURL: String,
        onSuccess: (List<UCDeviceStorageContent>) -> Unit,
        onError: () -> Unit
    ) {
        restClient.get(
            url = cookieInfoURL,
            onSuccess = { payload ->
                try {
                    // Parsing runs inside the try so that missing labels or malformed JSON become
                    // an onError call instead of an exception escaping the HTTP callback.
                    val result = parseCookiesInfo(payload)
                    onSuccess(result)
                } catch (error: Throwable) {
                    logger.error("[CookieInformation] error on parsing -> $error")
                    onError()
                }
            },
            onError = { error ->
                logger.error("[CookieInformation] error on fetching cookie info HTTP -> $error")
                onError()
            },
        )
    }

    @Throws(Throwable::class)
    private fun parseCookiesInfo(payload: String): List<UCDeviceStorageContent>  {
        // Labels are checked before decoding, so settings without storage labels fail fast;
        // getCookiesInfo catches the thrown exception.
        val labels = cookieInformationLabels() ?: run {
            logger.error("[CookieInformation] error on loading cookie information labels")
            throw IllegalStateException("[CookieInformation] error on loading cookie information labels")
        }

        val response = json.decodeFromString(UCDisclosuresObjectResponse.serializer(), payload)
        return DeviceStorageMapper(response, labels).map()
    }

    fun cookieInformationLabels(): UCCookieInformationLabels? {
        // Returns null when tcfui, its labels, or storageInformation is absent from the base
        // settings.
        return settingsService.baseSettings.tcfui?.labels?.storageInformation
    }

}
