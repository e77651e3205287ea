/*
 * Fetches a page of order history in three chained steps: get credentials from the auth provider,
 * call the order history endpoint with them and the query's paging values, then map the response
 * body into data models. The steps run in one Single, so an error at any step ends the stream with
 * that error.
 */
package de.mineto.api.order.history

import de.mineto.api.auth.AuthProvider
import de.mineto.api.order.history.mapper.ApiOrderHistoryResponseMapper
import de.mineto.app.rx.Rx
import de.mineto.data.order.history.model.DataOrderHistory
import de.mineto.data.order.history.model.DataOrderHistoryQuery
import de.mineto.data.order.history.repository.OrderHistoryRemote

import io.reactivex.Single

import javax.inject.Inject

/**
 * Implementation for fetching a users order history
 *
 * @param api                 REWE-API for fetching the order history
 * @param authProvider        Authentication provider
 * @param mapper              Mapper to map API responses to data models
 */
class OrderHistoryRemoteImpl @Inject constructor(
        private val api: OrderHistoryApi,
        private val authProvider: AuthProvider,
        private val mapper: ApiOrderHistoryResponseMapper
) : OrderHistoryRemote {

    /**
     * The request is built inside flatMap, so it runs only after provideAuth emits, using that
     * auth's authorization and customer id. The response then passes through Rx.safeResponseFunc,
     * whose lambda hands the body on to the mapper.
     */
    override fun fetch(query: DataOrderHistoryQuery): Single<List<DataOrderHistory>> =
            authProvider.provideAuth()
                    .flatMap { auth ->
                        api
                                .fetch(
                                        authorization = auth.authorization,
                                        userId = auth.customerId,
                                        objectsPerPage = query.objectsPerPage,
                                        page = query.page,
                                        includeAdditionalDeliveryInfo = query.includeAdditionalDeliveryInfo
                                )
                                .flatMap(Rx.safeResponseFunc { response ->
                                    Single.just(response.body())
                                })
                                .map { mapper.map(it) }
                    }
}
