package de.mineto.api.product.detail.model

/**
 * Carries an optional datasheet URL, a title, and several message strings.
 */
data class ApiWarning(
    val datasheetUrl: String? = null,
    val title: String? = null,
    val message: List<String>? = null
)
