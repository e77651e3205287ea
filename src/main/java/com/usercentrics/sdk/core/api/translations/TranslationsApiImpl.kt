/*
 * Fetches one language's translations file over HTTP and decodes the JSON body into a
 * TranslationsDto, reporting the outcome through the caller's success or error callback.
 */
package com.usercentrics.sdk.core.api.translations

import com.usercentrics.sdk.core.api.http.HttpRequests
import com.usercentrics.sdk.core.api.translations.models.TranslationsDto
import com.usercentrics.sdk.core.json.JsonFactory
import com.usercentrics.sdk.core.util.UCLogger

internal class TranslationsApiImpl(
    private val logger: UCLogger,
    private val requests: HttpRequests,
    private val baseUrl: String
) : TranslationsApi {

    override fun getTranslations(
        language: String,
        onSuccess: (TranslationsDto) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        val url = createTranslationsUrl(language)

        // Transport failures go straight to onError; decoding failures are logged first and then
        // passed to the same onError.
        requests.get(url, onSuccess = { data ->
            try {
                val json = JsonFactory.create()
                // Decoding uses a fresh JsonFactory instance on each response.
                val translations = json.decodeFromString(TranslationsDto.serializer(), data)
                onSuccess(translations)
            } catch (ex: Throwable) {
                logger.error("TranslationsApi.getTranslations", ex)
                onError(ex)
            }
        }, onError = onError)
    }

    /**
     * For language "de" this gives "<baseUrl>/translations/translations-de.json".
     */
    private fun createTranslationsUrl(language: String): String =
        "$baseUrl/translations/translations-$language.json"
}
