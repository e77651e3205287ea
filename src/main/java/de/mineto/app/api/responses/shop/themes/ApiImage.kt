/*
 * Wraps one nullable image string, null when no image is given.
 */
package de.mineto.app.api.responses.shop.themes

data class ApiImage(
        val imgXL: String?)
