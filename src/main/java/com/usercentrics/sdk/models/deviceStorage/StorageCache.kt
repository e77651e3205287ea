/*
 * Serializable wrapper around a map from string keys to CacheEntry values.
 */
package com.usercentrics.sdk.models.deviceStorage

import kotlinx.serialization.Serializable

@Serializable
internal data class StorageCache(val map: Map<String, CacheEntry>)
