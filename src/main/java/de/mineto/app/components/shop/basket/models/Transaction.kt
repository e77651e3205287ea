/*
 * Pairs a product and a quantity with an in-process flag, keyed by the product's listing.
 */
package de.mineto.app.components.shop.basket.models

import de.mineto.app.models.Product

data class Transaction(
        val product: Product,
        val quantity: Int,
        val isInProcess: Boolean = false
) {
    /**
     * A null listingId falls back to an empty constant, so equality and hashing never see null.
     */
    val listingId: String = product.listingId ?: EMPTY_LISTING_ID

    // Identity is the listing and its processing state; quantity is ignored
    override fun equals(other: Any?) = this === other || (other is Transaction &&
            listingId == other.listingId &&
            isInProcess == other.isInProcess)

    /**
     * Hashes the same two fields that equals compares, so equal transactions share a hash.
     */
    override fun hashCode(): Int {
        var result = listingId.hashCode()
        result = 31 * result + isInProcess.hashCode()
        return result
    }

    /**
     * Prints the product, quantity and flag, and leaves out the derived listingId.
     */
    override fun toString(): String {
        return "Transaction(product=$product, quantity=$quantity, isInProcess=$isInProcess)"
    }

    companion object {
        private const val EMPTY_LISTING_ID = ""
    }
}
