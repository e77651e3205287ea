/*
 * Immutable key with an optional value that defaults to null.
 */
package de.mineto.presentation.order.detail.model

data class PresentationNamedEntity(val key: String, val value: String? = null)
