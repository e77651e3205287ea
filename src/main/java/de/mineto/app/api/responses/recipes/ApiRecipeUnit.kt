/*
 * Holds the text of a unit, the type ApiRecipeServing uses for its unit.
 */
package de.mineto.app.api.responses.recipes

data class ApiRecipeUnit(
        val text: String?
)
