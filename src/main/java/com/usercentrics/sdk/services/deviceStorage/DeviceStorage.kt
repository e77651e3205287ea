/*
 * Persists SDK state in a key-value store. Stored settings, the consents buffer, TCF data and a
 * keyed cache of timestamped values are kept as JSON, while the session and CCPA timestamps and
 * the CMP id are kept as plain strings. Readers fall back to a default, an empty value or null
 * when a key is missing, blank, or fails to decode or parse. Only the settings are also held in
 * memory after the first read or save, and clear drops both the store and that copy. Mapping
 * helpers turn extended settings and services into the stored settings shape and flatten stored
 * consent history.
 */
package com.usercentrics.sdk.services.deviceStorage

import com.usercentrics.ccpa.CCPAStorage
import com.usercentrics.sdk.UsercentricsLogger
import com.usercentrics.sdk.core.json.JsonFactory
import com.usercentrics.sdk.core.time.ITimeMachine
import com.usercentrics.sdk.models.common.UserSessionDataConsent
import com.usercentrics.sdk.models.deviceStorage.CacheEntry
import com.usercentrics.sdk.models.deviceStorage.ConsentsBuffer
import com.usercentrics.sdk.models.deviceStorage.StorageCache
import com.usercentrics.sdk.models.deviceStorage.StorageKeys
import com.usercentrics.sdk.models.deviceStorage.StorageKeys.CACHE_KEY
import com.usercentrics.sdk.models.deviceStorage.StorageKeys.CCPA_TIMESTAMP
import com.usercentrics.sdk.models.deviceStorage.StorageKeys.CMP_ID
import com.usercentrics.sdk.models.deviceStorage.StorageKeys.CONSENTS_BUFFER
import com.usercentrics.sdk.models.deviceStorage.StorageKeys.SESSION_TIMESTAMP
import com.usercentrics.sdk.models.deviceStorage.StorageKeys.SETTINGS
import com.usercentrics.sdk.models.deviceStorage.StorageKeys.TCF
import com.usercentrics.sdk.models.deviceStorage.StorageService
import com.usercentrics.sdk.models.deviceStorage.StorageSettings
import com.usercentrics.sdk.models.deviceStorage.StorageTCF
import com.usercentrics.sdk.models.settings.UCExtendedSettings
import com.usercentrics.sdk.models.settings.UCService
import com.usercentrics.sdk.utils.tryToDecodeFromString
import com.usercentrics.tcf.core.TCFKeys

internal class DeviceStorage(
    private val storageInstance: KeyValueStorage,
    private val logger: UsercentricsLogger,
    private val timeMachine: ITimeMachine,
) {
    /**
     * In-memory copy of the stored settings. It is filled by the first fetchSettings or by
     * saveSettings and reset to null by clear, so reads in between skip the store.
     */
    private var settings: StorageSettings? = null
    private val json = JsonFactory.create()

    fun clear() {
        // Deletes every key of the SDK key enum and of the IAB TCF key enum, then one more key
        // given by its literal name.
        StorageKeys.values().forEach {
            storageInstance.deleteKey(it.text)
        }
        TCFKeys.IABTCFKeys.values().forEach {
            storageInstance.deleteKey(it.key)
        }
        storageInstance.deleteKey("IABUSPrivacy_String")
        settings = null
    }

    fun toCCPAStorage(): CCPAStorage = storageInstance.toCCPAStorage()

    fun gdprServiceLastInteractionTimestamp(): Long? {
        return fetchSettings().gdprServiceLastInteractionTimestamp
    }

    fun getSessionTimestamp(): Long? {
        // A value that is not a decimal number makes toLong throw, and the throw is caught. So
        // "42" gives 42, while "abc" gives null, the same as a missing key.
        val rawTimestamp = storageInstance.getString(SESSION_TIMESTAMP.text, null)
        return try {
            rawTimestamp?.toLong()
        } catch (throwable: Throwable) {
            null
        }
    }

    fun fetchSettings(): StorageSettings {
        // A missing or blank value, or one that fails to decode, yields a default StorageSettings.
        // That default is cached like a real one, so the store is not read again until clear.
        return settings ?: run {
            val rawSettings = storageInstance.getString(SETTINGS.text, null)
            val updatedRawSettings = if (rawSettings.isNullOrBlank()) {
                null
            } else {
                json.tryToDecodeFromString(StorageSettings.serializer(), rawSettings, logger)
            } ?: StorageSettings()
            settings = updatedRawSettings
            updatedRawSettings
        }
    }
    fun fetchSettingsVersion(): String? = this.fetchSettings().version
    fun getSettingsId(): String? = this.fetchSettings().id
    fun getControllerId(): String? = this.fetchSettings().controllerId
    fun getSettingsLanguage(): String? = this.fetchSettings().language

    fun getConsentBuffer(): ConsentsBuffer {
        // Unlike settings, the buffer is read from storage on every call, so changes made through
        // setConsentBuffer are seen at once. A value that decodes to null gives an empty buffer.
        val rawConsentBuffer = storageInstance.getString(CONSENTS_BUFFER.text, null) ?: ""
        return json.tryToDecodeFromString(ConsentsBuffer.serializer(), rawConsentBuffer) ?: ConsentsBuffer(emptyList())
    }

    fun fetchTCString(): String {
        val rawAPITCString = storageInstance.getString(TCF.text, null) ?: ""
        // A missing, blank or undecodable TCF value gives an empty string. fetchTCFData reads the
        // same key but returns a default StorageTCF instead.
        return if (rawAPITCString.isNotBlank()) {
            json.tryToDecodeFromString(StorageTCF.serializer(), rawAPITCString, logger)?.tcString ?: ""
        } else ""
    }

    fun fetchTCFData(): StorageTCF {
        val rawAPITCF = storageInstance.getString(TCF.text, null)
        return rawAPITCF?.let {
            json.tryToDecodeFromString(StorageTCF.serializer(), it, logger)
        } ?: StorageTCF("", emptyList())
    }

    fun fetchTCFVendorsDisclosedObject(): Map<String, Boolean> {
        val disclosedVendors = mutableMapOf<String, Boolean>()
        // Each id goes through toInt before it is used as a key, so keys are plain integer strings
        // and every value is true. For example, ids 7 and 12 give {"7": true, "12": true}.
        fetchTCFData().vendorsDisclosed.forEach { vendorId ->
            disclosedVendors[vendorId.toInt().toString()] = true
        }
        return disclosedVendors
    }

    fun getCCPATimestampInMillis(): Long? {
        return try {
            // The early return inside try gives null for a missing key, and a non-numeric value is
            // caught and also gives null.
            val rawTimestamp = storageInstance.getString(CCPA_TIMESTAMP.text, null) ?: return null
            rawTimestamp.toLong()
        } catch (throwable: Throwable) {
            null
        }
    }

    fun getCache(key: String): CacheEntry? {
        // Returns null when the cache is missing, blank or undecodable, or lacks the key. The
        // entry's stored time is returned as is, with no age check here.
        val rawCache = storageInstance.getString(CACHE_KEY.text, null)

        return if (!rawCache.isNullOrBlank()) {
            val storageCache = json.tryToDecodeFromString(StorageCache.serializer(), rawCache, logger)
            storageCache?.map?.get(key)
        } else null
    }

    fun setSessionTimestamp(sessionTimestamp: Long) {
        storageInstance.put(SESSION_TIMESTAMP.text, sessionTimestamp.toString())
    }

    fun saveSettings(settings: StorageSettings) {
        // The memory copy is updated before the write, so fetchSettings returns the new value at
        // once.
        this.settings = settings
        storageInstance.put(
            SETTINGS.text,
            json.encodeToString(StorageSettings.serializer(), settings)
        )
    }

    fun saveCache(key: String, value: String) {
        // Read-modify-write of the whole cache map. The new entry, stamped with the current time,
        // replaces any entry under the same key. A missing, blank or undecodable cache is replaced
        // by a map holding only this key.
        val now = timeMachine.now()
        val cacheEntry = CacheEntry(value, now)
        var storageCache: StorageCache? = null

        val rawCache = storageInstance.getString(CACHE_KEY.text, null)
        if (!rawCache.isNullOrBlank()) {
            val fetchedStorageCache = json.tryToDecodeFromString(StorageCache.serializer(), rawCache, logger)
            if (fetchedStorageCache != null) {
                val updatedMap = fetchedStorageCache.map.toMutableMap().apply {
                    set(key, cacheEntry)
                }
                storageCache = StorageCache(updatedMap)
            }
        }
        val map = mapOf(key to cacheEntry)
        storageCache = storageCache ?: StorageCache(map)

        storageInstance.put(
            CACHE_KEY.text,
            json.encodeToString(StorageCache.serializer(), storageCache)
        )
    }

    fun setConsentBuffer(buffer: ConsentsBuffer) {
        storageInstance.put(
            CONSENTS_BUFFER.text,
            json.encodeToString(ConsentsBuffer.serializer(), buffer)
        )
    }

    fun setCMPID(value: String) {
        storageInstance.put(CMP_ID.text, value)
    }

    fun setCCPATimestampInMillis(timestampInMillis: Long) {
        storageInstance.put(CCPA_TIMESTAMP.text, timestampInMillis.toString())
    }

    fun clearCCPATimestamp() {
        storageInstance.deleteKey(CCPA_TIMESTAMP.text)
    }

    fun saveTCFData(tcfData: StorageTCF) {
        storageInstance.put(TCF.text, json.encodeToString(StorageTCF.serializer(), tcfData))
    }

    fun mapStorageSettings(settings: UCExtendedSettings, services: List<UCService>): StorageSettings {
        // The language comes from the TCF UI settings when TCF is enabled and from the general UI
        // settings otherwise. The selected language on that path must be non-null, or !! throws
        // NullPointerException.
        val language = if (settings.isTcfEnabled) {
            settings.tcfui?.language?.selected!!
        } else {
            settings.ui?.language?.selected!!
        }

        return StorageSettings(
            controllerId = settings.controllerId,
            id = settings.id,
            language = language,
            services = mapStorageServices(services),
            version = settings.version,
        )
    }

    private fun mapStorageServices(services: List<UCService>): List<StorageService> {
        return services.map {
            StorageService(
                history = it.consent.history,
                id = it.id,
                processorId = it.processorId,
                status = it.consent.status
            )
        }
    }

    fun getUserSessionDataConsents(): List<UserSessionDataConsent> {
        val storage = fetchSettings()
        val pairs = mutableListOf<UserSessionDataConsent>()
        // Flattens the consent history of every stored service into one list, in service order and
        // then history order. Each item is tagged with its service id and the settings version of
        // its history entry, and no services gives an empty list.
        storage.services.forEach { service ->
            val mappedConsents = service.history.map {
                UserSessionDataConsent(
                    settingsId = it.versions.settings,
                    status = it.status,
                    serviceId = service.id,
                    timestampInMillis = it.timestampInMillis
                )
            }
            pairs.addAll(mappedConsents)
        }
        return pairs
    }

    fun storeStringOrIntValues(values: Map<String, Any>) {
        storageInstance.putStringOrIntMap(values)
    }
}
