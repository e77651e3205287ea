/*
 * Serves the shopping list from the local store and reconciles it with the remote backend. Each
 * add, update or delete writes locally with synced false and then starts a background sync. A sync
 * run pushes deletions, then other pending changes, fetches the full remote list if neither push
 * got an answer, and finally stores that answer locally, passing SyncResult between the steps.
 */
package de.mineto.data.shoppinglist.repository

import de.mineto.common.rx.subscribeOnIO
import de.mineto.data.shoppinglist.mapper.DataShoppingListItemMapper
import de.mineto.data.shoppinglist.model.DataShoppingListItem
import de.mineto.domain.shoppinglist.model.ShoppingListItem
import de.mineto.domain.shoppinglist.repository.ShoppingListRepository
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject

class ShoppingListRepositoryImpl @Inject constructor(
    private val remote: ShoppingListRemoteSource,
    private val local: ShoppingListLocalSource,
    private val itemMapper: DataShoppingListItemMapper
) : ShoppingListRepository {

    /**
     * Carries one sync run's state: the pending items, the records to drop locally, the latest
     * remote answer, and whether any remote call produced it.
     */
    data class SyncResult(
        val notSyncedItems: List<DataShoppingListItem> = emptyList(),
        val localDeleteItems: List<DataShoppingListItem> = emptyList(),
        val remoteItems: List<DataShoppingListItem> = emptyList(),
        val fetched: Boolean = false
    )

    override fun getItemCount(): Flowable<Int> = local.getItemCount()

    override fun isItemOnList(title: String): Flowable<Boolean> {
        return local.isItemOnList(title)
    }

    /**
     * A remote error in any step becomes a SyncResult with an unchanged or false fetched flag, so
     * a later step still runs.
     */
    override fun syncLocalAndRemote(): Completable {
        return local.fetchNotSynced()
            .map { SyncResult(it) }
            .flatMap(::deleteItems)
            .flatMap(::updateItems)
            .flatMap(::fetchFallback)
            .flatMap(::updateLocal)
            .toCompletable()
    }

    override fun fetch(): Flowable<List<ShoppingListItem>> {
        return local.fetch().map { it.map(itemMapper::from) }
    }

    /**
     * Completes once the local insert is done; the triggered sync is subscribed separately and
     * never awaited.
     */
    override fun add(item: ShoppingListItem): Completable {
        return local.insert(listOf(itemMapper.to(item.copy(synced = false))))
            .doOnComplete { syncLocalAndRemote().subscribeOnIO().subscribe() }
    }

    override fun update(item: ShoppingListItem): Completable {
        return local.update(listOf(itemMapper.to(item.copy(synced = false))))
            .doOnComplete { syncLocalAndRemote().subscribeOnIO().subscribe() }

    }

    override fun delete(items: List<String>): Completable {
        // Deletion is stored as an update to records that carry only the title and the flags that
        // deleteItems looks for.
        val deleteItems = items.map { DataShoppingListItem(title = it, synced = false, deleted = true) }
        return local.update(deleteItems)
            .doOnComplete { syncLocalAndRemote().subscribeOnIO().subscribe() }
    }

    private fun deleteItems(meta: SyncResult): Single<SyncResult> {
        val delItems = meta.notSyncedItems.filter { it.deleted }
        return if (delItems.isNotEmpty()) {
            remote
                .delete(delItems)
                .map { remoteData ->
                    meta.copy(localDeleteItems = delItems, remoteItems = remoteData, fetched = true)
                }
                .onErrorReturn { meta.copy(fetched = false) }

        } else {
            Single.just(meta)
        }
    }

    /**
     * On success, this answer replaces any list from deleteItems; on error, meta passes on
     * unchanged.
     */
    private fun updateItems(meta: SyncResult): Single<SyncResult> {
        val unsyncedItems = meta.notSyncedItems.filter { !it.deleted }
        return if (unsyncedItems.isNotEmpty()) {
            remote
                .update(unsyncedItems)
                .map { remoteData ->
                    meta.copy(remoteItems = remoteData, fetched = true)
                }
                .onErrorReturn { meta }

        } else {
            Single.just(meta)
        }
    }

    /**
     * Runs only when no push succeeded, including when nothing was pending, so the local list is
     * still refreshed.
     */
    private fun fetchFallback(meta: SyncResult): Single<SyncResult> {
        return if (!meta.fetched) {
            remote.fetch()
                .map { remoteData ->
                    meta.copy(remoteItems = remoteData, fetched = true)
                }
                .onErrorReturn { meta }
        } else {
            Single.just(meta)
        }
    }

    /**
     * For example, with pending A deleted and B changed, A is removed here and the update answer
     * is then inserted with synced true; if every call failed, both lists are empty.
     */
    private fun updateLocal(meta: SyncResult): Single<SyncResult> {
        return Completable.concat(listOf(
            local.delete(meta.localDeleteItems),
            local.insert(meta.remoteItems.map { it.copy(synced = true, deleted = false) })
        )).toSingle { meta }
    }

}
