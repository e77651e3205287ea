/*
 * Domain-layer pair of key and value text, both non-null.
 */
package de.mineto.domain.order.detail.model

data class NamedEntity(
    val key: String,
    val value: String
)
