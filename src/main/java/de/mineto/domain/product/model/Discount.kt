/*
 * Holds discount values, all nullable strings that default to null.
 */
package de.mineto.domain.product.model

data class Discount(val regularPrice: String? = null, val savings: String? = null, val validTo: String? = null)
