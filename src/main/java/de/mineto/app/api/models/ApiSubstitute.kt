/*
 * Substitute entry; every field, the alternatives list included, is nullable with a null default.
 */
package de.mineto.app.api.models

data class ApiSubstitute(
    val nan: String? = null,
    val product: ApiShopProduct? = null,
    val stock: Int? = null,
    val quantity: Int? = null,
    val alternatives: List<ApiSubstituteAlternative>? = null
)
