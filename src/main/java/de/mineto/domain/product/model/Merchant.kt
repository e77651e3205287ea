/*
 * Holds merchant details; every field is nullable and defaults to null.
 */
package de.mineto.domain.product.model

data class Merchant(val name: String? = null, val deliveryInfo: String? = null, val type: String? = null)
