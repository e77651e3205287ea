/*
 * Contract for the remote source that fetches one order's detail by id and cancels an order.
 */
package de.mineto.data.order.history.detail

import de.mineto.data.order.history.detail.model.DataOrderHistoryDetail
import io.reactivex.Completable
import io.reactivex.Single

interface DataOrderDetailRemote {
    fun fetch(orderId: String): Single<DataOrderHistoryDetail>
    fun cancel(orderId: String): Completable
}
