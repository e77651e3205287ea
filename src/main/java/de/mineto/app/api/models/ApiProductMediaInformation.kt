/*
 * Holds one optional main image URL plus four optional image URLs at fixed pixel sizes.
 */
package de.mineto.app.api.models

data class ApiProductMediaInformation(
    val imageUrl: String?,
    val imageUrl60x60: String?,
    val imageUrl90x90: String?,
    val imageUrl150x150: String?,
    val imageUrl300x300: String?
)
