/*
 * Data-layer pair of key and value text, both non-null.
 */
package de.mineto.data.order.detail.model

data class DataNamedEntity(
    val key: String,
    val value: String
)
