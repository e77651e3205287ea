/*
 * Contract for writing a fetched DataShopService into local storage, finishing as a Completable.
 */
package de.mineto.data.store

import de.mineto.data.shop.service.DataShopService
import io.reactivex.Completable

interface StoreRefresherLocalSource {
    fun update(data: DataShopService): Completable
}
