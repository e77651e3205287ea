/*
 * Refreshes the store by fetching a DataShopService from the remote source and passing it to the
 * local source to save.
 */
package de.mineto.data.store

import de.mineto.domain.store.refresh.StoreRefresherRepository
import javax.inject.Inject

class StoreRefresherRepositoryImpl @Inject constructor(
    private val remoteSource: StoreRefresherRemoteSource,
    private val localSource: StoreRefresherLocalSource
) : StoreRefresherRepository {

    /**
     * Only NoShopServiceAvailable is turned into completion, so a missing shop ends quietly, while
     * any other fetch or update error still reaches the caller.
     */
    override fun refresh() = remoteSource
        .fetch()
        .flatMapCompletable { localSource.update(it) }
        .onErrorComplete { it is StoreRefresherRemoteSource.NoShopServiceAvailable }
}
