/*
 * Describes optional color strings: a primary color plus text and background colors for the
 * accept, deny and save buttons.
 */
package com.usercentrics.sdk.models.api

import kotlinx.serialization.Serializable

@Serializable
internal data class ApiCustomizationColor(
    val primary: String? = null,
    val acceptBtnText: String? = null,
    val acceptBtnBackground: String? = null,
    val denyBtnText: String? = null,
    val denyBtnBackground: String? = null,
    val saveBtnText: String? = null,
    val saveBtnBackground: String? = null
)
