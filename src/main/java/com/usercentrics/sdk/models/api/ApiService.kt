/*
 * Holds one service entry decoded with kotlinx.serialization, and its subConsents nest further
 * entries of the same shape.
 */
package com.usercentrics.sdk.models.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so keys absent from the input decode without failing.
 */
@Serializable
data class ApiService(
    val description: String? = "",
    val templateId: String = "",
    val version: String = "",
    @SerialName("legalBasisList")
    val legalBasisEnumList: List<String> = listOf(),
    val categorySlug: String = "",
    val defaultConsentStatus: Boolean = false,
    val isDeactivated: Boolean = false,
    val isHidden: Boolean = false,
    val subConsents: List<ApiService> = listOf(),
)
