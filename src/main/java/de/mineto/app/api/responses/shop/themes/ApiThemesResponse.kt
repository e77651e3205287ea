/*
 * Holds the list of theme items given back in a themes response.
 */
package de.mineto.app.api.responses.shop.themes

data class ApiThemesResponse(
        val items: List<ApiThemeItem>)
