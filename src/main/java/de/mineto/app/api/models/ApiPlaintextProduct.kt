/*
 * Pairs a free-text item with an optional quantity and unit; only item defaults to null.
 */
package de.mineto.app.api.models

import de.mineto.app.api.responses.recipes.ApiRecipeUnit

data class ApiPlaintextProduct(
    val item: String? = null,
    val quantity: Float?,
    val unit: ApiRecipeUnit?
)
