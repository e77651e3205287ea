/*
 * Immutable serializable holder for a first layer's description, title, overlay flag and hide
 * flags.
 */
package com.usercentrics.sdk.models.gdpr

import kotlinx.serialization.Serializable

/**
 * No property has a default value, so decoding fails unless all five are present.
 */
@Serializable
data class UCFirstLayer(
    val layerDescription: UCFirstLayerDescription,
    val isOverlayEnabled: Boolean,
    val title: String,
    val hideButtonDeny: Boolean,
    val hideLanguageSwitch: Boolean,
)
