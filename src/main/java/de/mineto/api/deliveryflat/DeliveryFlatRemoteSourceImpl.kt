/*
 * Fetches delivery flats and the current subscription. Each call first obtains auth from
 * AuthProvider, then calls DeliveryFlatApi with its authorization value. An error response becomes
 * a thrown ApiError, and the body is mapped into data models.
 */
package de.mineto.api.deliveryflat

import de.mineto.api.auth.AuthProvider
import de.mineto.api.deliveryflat.mapper.ApiDeliveryFlatMapper
import de.mineto.api.deliveryflat.mapper.ApiDeliveryFlatSubscriptionMapper
import de.mineto.app.api.ApiError
import de.mineto.data.deliveryflat.model.DataDeliveryFlat
import de.mineto.data.deliveryflat.model.DataDeliveryFlatSubscription
import de.mineto.data.deliveryflat.repository.DeliveryFlatRemoteSource
import io.reactivex.Maybe
import io.reactivex.Single
import javax.inject.Inject

class DeliveryFlatRemoteSourceImpl @Inject constructor(
    private val api: DeliveryFlatApi,
    private val authProvider: AuthProvider,
    private val deliveryFlatMapper: ApiDeliveryFlatMapper,
    private val subscriptionMapper: ApiDeliveryFlatSubscriptionMapper
) : DeliveryFlatRemoteSource {

    /**
     * Emits the mapped list of flats; an empty flats list in the body gives an empty list.
     */
    override fun getDeliveryFlats(): Single<List<DataDeliveryFlat>> {
        return authProvider
            .provideAuth()
            .flatMap { auth ->
                api
                    .getDeliveryFlats(auth.authorization)
                    .map { response ->
                        ApiError.getErrorForResponse(response)?.let { throw it }
                        // Reached only when getErrorForResponse returned null; a null body here
                        // throws a NullPointerException into the stream.
                        response.body()!!
                    }
                    .map { it.flats.map { deliveryFlatMapper.map(it) } }
            }
    }

    /**
     * Completes empty when the response carries no subscription, rather than emitting an error, so
     * callers must handle the no-value case.
     */
    override fun getSubscription(): Maybe<DataDeliveryFlatSubscription> {
        return authProvider
            .provideAuth()
            .flatMapMaybe { auth ->
                api
                    .getSubscription(auth.authorization)
                    .map { response ->
                        ApiError.getErrorForResponse(response)?.let { throw it }
                        response.body()!!
                    }
                    .filter { it.subscription != null }
                    .map { subscriptionMapper.map(it.subscription!!) }
            }
    }
}
