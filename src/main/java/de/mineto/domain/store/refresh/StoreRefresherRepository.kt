/*
 * Contract for triggering a store refresh, reported as a Completable.
 */
package de.mineto.domain.store.refresh

import io.reactivex.Completable

interface StoreRefresherRepository {
    fun refresh(): Completable
}
