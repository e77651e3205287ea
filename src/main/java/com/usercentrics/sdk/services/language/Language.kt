/*
 * Picks the language for a settings id by running a fallback chain over a list of available
 * languages. resolveLanguage reads that list from the storage cache when noCacheFlag is false and
 * the cache entry is still valid. Otherwise it fetches the list through LanguageApi, and on
 * success it writes the list back under LIST_LANGUAGES_CACHE. The chosen language goes to
 * callback. If the fetch fails, only onError runs and callback is never called.
 */
package com.usercentrics.sdk.services.language

import com.usercentrics.sdk.UsercentricsLogger
import com.usercentrics.sdk.core.time.ITimeMachine
import com.usercentrics.sdk.models.common.UCError
import com.usercentrics.sdk.models.language.WarningMessages
import com.usercentrics.sdk.platformLanguage
import com.usercentrics.sdk.services.api.LanguageApi
import com.usercentrics.sdk.services.deviceStorage.DeviceStorage
import com.usercentrics.sdk.utils.tryToDecodeFromString
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

internal class Language(
    private val languageApi: LanguageApi,
    private val storage: DeviceStorage,
    private val noCacheFlag: Boolean,
    private val logger: UsercentricsLogger,
    private val timeMachine: ITimeMachine
) {
    private val listSerializer: KSerializer<List<String>> = ListSerializer(String.serializer())
    private val json = Json { ignoreUnknownKeys = true }

    fun resolveLanguage(
        settingsId: String,
        jsonFileVersion: String,
        jsonFileLanguage: String,
        callback: (String) -> Unit,
        onError: (UCError) -> Unit
    ) {
        // Resolve language: stored settings language, then JSON file language, then device language, then first available
        fun resolveWithLanguages(languages: List<String>) {
            // The stored language is kept only if it is non-blank and appears in the list; with
            // list ["de","fr"] and a stored "en", the chain moves on.
            var resolvedLanguage: String? = storage.getSettingsLanguage()

            if (resolvedLanguage.isNullOrBlank() || !languages.contains(resolvedLanguage)) {
                // Continuing that example with jsonFileLanguage "fr", the result is "fr" and the
                // device language is never consulted.
                if (languages.contains(jsonFileLanguage)) {
                    resolvedLanguage = jsonFileLanguage
                } else {
                    resolvedLanguage = getMatchingDeviceLanguage(languages)

                    // getMatchingDeviceLanguage only returns a value that is already in the list,
                    // so in practice this check fails only on null.
                    if (resolvedLanguage.isNullOrBlank() || !languages.contains(resolvedLanguage)) {
                        if (languages.isNotEmpty()) {
                            resolvedLanguage = languages.first()
                        } else {
                            logger.warning(WarningMessages.DEFAULT_SDK_LANGUAGE.text)
                            // "en" is reached only when the list is empty, whether it came from
                            // the cache or the API.
                            resolvedLanguage = "en"
                        }
                    } else {
                        logger.warning(WarningMessages.DEFAULT_DEVICE_LANGUAGE.text)
                    }
                }
            }

            // On the cached path this runs synchronously inside resolveLanguage; on the API path
            // it runs from the fetch's success callback.
            callback(resolvedLanguage)
        }

        // Get languages from the cache, or from the API when there is nothing cached
        val cachedLanguages: List<String>? = if (noCacheFlag) null else getLanguagesFromCache()

        if (cachedLanguages == null) {
            getLanguagesFromAPI(settingsId, jsonFileVersion, onError) {
                resolveWithLanguages(it)
            }
        } else {
            resolveWithLanguages(cachedLanguages)
        }
    }

    private fun getLanguagesFromCache(): List<String>? {
        // Expiry is judged against timeMachine.now(). If decoding yields null, the let yields null
        // too, so resolveLanguage falls through to the API.
        return storage.getCache(LIST_LANGUAGES_CACHE)
            ?.takeIf { it.isValid(timeMachine.now()) }
            ?.let {
                val languages = tryToDecodeFromString(json, listSerializer, it.content, logger)
                logger.debug("Using cached available languages list")
                languages
            }
    }

    private fun getLanguagesFromAPI(
        settingsId: String,
        jsonFileVersion: String,
        onError: (UCError) -> Unit,
        onSuccess: (List<String>) -> Unit
    ) {
        languageApi.fetchAvailableLanguages(
            settingsId = settingsId,
            jsonFileVersion = jsonFileVersion,
            onSuccess = {
                if (!noCacheFlag) {
                    // Encodes with the same listSerializer the cache read decodes with, so the
                    // stored entry is a JSON array of strings.
                    storage.saveCache(
                        LIST_LANGUAGES_CACHE,
                        json.encodeToString(listSerializer, it)
                    )
                }

                onSuccess(it)
            },
            onError = onError
        )
    }

    private fun getMatchingDeviceLanguage(availableLanguages: List<String>): String? {
        // The match is an exact string comparison, so a device value that differs only in case or
        // region suffix yields null.
        return platformLanguage()
            .takeIf { availableLanguages.contains(it) }
    }

    companion object {
        /**
         * The same key is used for both reading and writing the language cache.
         */
        const val LIST_LANGUAGES_CACHE = "available_languages"
    }
}
