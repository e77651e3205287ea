/*
 * Declares the remote source that the repository queries; its Single emits the whole entry list
 * once or fails.
 */
package de.mineto.data.order.history.repository

import de.mineto.data.order.history.model.DataOrderHistory
import de.mineto.data.order.history.model.DataOrderHistoryQuery

import io.reactivex.Single

interface OrderHistoryRemote {
    fun fetch(query: DataOrderHistoryQuery): Single<List<DataOrderHistory>>
}
