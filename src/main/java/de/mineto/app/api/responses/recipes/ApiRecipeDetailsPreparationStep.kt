/*
 * Holds the text of one preparation step, null by default.
 */
package de.mineto.app.api.responses.recipes

data class ApiRecipeDetailsPreparationStep(
        val text: String? = null
)
