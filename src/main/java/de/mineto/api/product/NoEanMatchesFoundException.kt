/*
 * Thrown when an EAN lookup returns no matching product.
 */
package de.mineto.api.product

class NoEanMatchesFoundException(message: String) : Exception(message)
