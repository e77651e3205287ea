/*
 * Each constant carries a fixed key string in text.
 */
package com.usercentrics.sdk.models.deviceStorage

internal enum class StorageKeys(val text: String) {
    CACHE_KEY("uc_cache"),
    CCPA_TIMESTAMP("uc_ccpa_timestamp_millis"),
    /**
     * Unlike the other keys, this key text has no uc_ prefix.
     */
    CMP_ID("CMP-ID"),
    CONSENTS_BUFFER("uc_consents_buffer"),
    SESSION_TIMESTAMP("uc_session_timestamp"),
    SETTINGS("uc_settings"),
    TCF("uc_tcf")
}
