/*
 * Wraps a non-null list of product strings; the list may still be empty.
 */
package de.mineto.app.api.models

data class ApiProductsByStringsRequest(
    val productStrings: List<String>
)
