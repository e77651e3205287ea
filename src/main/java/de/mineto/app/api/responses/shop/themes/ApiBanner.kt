/*
 * Describes a banner as a type string with an optional size, image and text; each optional part is
 * nullable and stays null when absent.
 */
package de.mineto.app.api.responses.shop.themes

data class ApiBanner(
        val type: String,
        val size: ApiSize?,
        val image: ApiImage?,
        val text: ApiText?) {

    data class ApiSize(
            val width: Int,
            val height: Int
    )

    /**
     * Colors are kept as plain strings and are not parsed here.
     */
    data class ApiText(
            val color: String?,
            val backgroundColor: String?,
            val row1: String?,
            val row2: String?
    )
}
