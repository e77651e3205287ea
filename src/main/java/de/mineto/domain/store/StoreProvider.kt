/*
 * Exposes the current store's nullable id and whether one is selected.
 */
package de.mineto.domain.store

interface StoreProvider {
    fun getStoreId(): String?

    fun isStoreSelected(): Boolean
}
