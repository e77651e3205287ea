/*
 * Implements the domain OrderDetailRepository on top of the remote source: fetched data objects
 * are converted to domain OrderDetail through the mapper, while cancellation passes straight
 * through.
 */
package de.mineto.data.order.history.detail

import de.mineto.data.order.history.detail.mapper.DataOrderHistoryDetailMapper
import de.mineto.domain.order.detail.model.OrderDetail
import de.mineto.domain.order.detail.repository.OrderDetailRepository
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class DataOrderDetailRepository @Inject constructor(
    private val remote: DataOrderDetailRemote,
    private val mapper: DataOrderHistoryDetailMapper
) : OrderDetailRepository {

    override fun fetch(orderId: String): Single<OrderDetail> {
        // Mapping runs inside the Single, so an exception thrown by the mapper reaches subscribers
        // as an error.
        return remote.fetch(orderId).map(mapper::map)
    }

    override fun cancel(orderId: String): Completable {
        return remote.cancel(orderId)
    }
}
