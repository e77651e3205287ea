/*
 * Holds only an integer objectCount, with no other paging fields.
 */
package de.mineto.app.api.responses

data class Paging(
    val objectCount: Int
)
