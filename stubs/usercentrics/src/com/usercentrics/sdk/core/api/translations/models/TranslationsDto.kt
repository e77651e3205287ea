// Stand-in for the consent SDK's translations file model: label texts by key.
package com.usercentrics.sdk.core.api.translations.models

import kotlinx.serialization.Serializable

@Serializable
data class TranslationsDto(
    val language: String = "",
    val labels: Map<String, String> = emptyMap()
)
