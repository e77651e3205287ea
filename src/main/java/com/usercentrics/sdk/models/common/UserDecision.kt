/*
 * Serializable pairing of a service ID with a mutable boolean status.
 */
package com.usercentrics.sdk.models.common

import kotlinx.serialization.Serializable

@Serializable
data class UserDecision(
    val serviceId: String,
    var status: Boolean
)
