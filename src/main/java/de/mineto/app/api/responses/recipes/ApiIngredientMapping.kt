/*
 * Pairs one ingredient with its recommended related products; both default to null when omitted.
 */
package de.mineto.app.api.responses.recipes

import de.mineto.app.api.models.ApiPlaintextProduct
import de.mineto.app.api.models.ApiRelatedPlaintextProduct

data class ApiIngredientMapping(
        val ingredient: ApiPlaintextProduct? = null,
        val productRecommendations: List<ApiRelatedPlaintextProduct>? = null)
