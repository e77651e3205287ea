/*
 * Implements the domain order history repository with one RxJava Single: it maps the query,
 * fetches from the remote source, and converts every returned entry into a domain object.
 */
package de.mineto.data.order.history.repository

import de.mineto.data.order.history.mapper.DataOrderHistoryMapper
import de.mineto.data.order.history.mapper.DataOrderHistoryQueryMapper
import de.mineto.domain.order.history.model.OrderHistory
import de.mineto.domain.order.history.model.OrderHistoryQuery
import de.mineto.domain.order.history.repository.OrderHistoryRepository

import io.reactivex.Single

import javax.inject.Inject

class OrderHistoryRepositoryImpl @Inject constructor(private val remoteData: OrderHistoryRemote,
                                                     private val queryMapper: DataOrderHistoryQueryMapper,
                                                     private val dataMapper: DataOrderHistoryMapper)
    : OrderHistoryRepository {

    /**
     * fromCallable defers query mapping until subscription and turns any exception into the
     * Single's error. The list is then split into items, mapped one by one and gathered again. An
     * empty remote list therefore gives an empty result, and one failing mapping fails the whole
     * result.
     */
    override fun get(query: OrderHistoryQuery): Single<List<OrderHistory>> =
            Single.fromCallable { queryMapper.map(query) }
                    .flatMap { remoteData.fetch(it) }
                    .toObservable()
                    .flatMapIterable { it }
                    .map { dataMapper.map(it) }
                    .toList()

}
