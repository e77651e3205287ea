/*
 * Holds two optional first-layer flags, decoded with kotlinx.serialization.
 */
package com.usercentrics.sdk.models.api

import kotlinx.serialization.Serializable

/**
 * Null defaults let JSON omit either key without failing decoding.
 */
@Serializable
data class ApiFirstLayer(
    val hideButtonDeny: Boolean? = null,
    val hideLanguageSwitch: Boolean? = null
)
