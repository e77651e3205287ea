/*
 * One alternative within a substitute; all three fields are nullable and default to null.
 */
package de.mineto.app.api.models

data class ApiSubstituteAlternative(
    val nan: String? = null,
    val product: ApiShopProduct? = null,
    val quantity: Int? = null
)
