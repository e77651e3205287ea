/*
 * Wraps the remote source and turns its data models into domain models through the injected
 * mappers, so callers of the domain repository see only domain types. Each method forwards the
 * source's stream and maps the values it emits.
 */
package de.mineto.data.deliveryflat.repository

import de.mineto.data.deliveryflat.mapper.DataDeliveryFlatMapper
import de.mineto.data.deliveryflat.mapper.DataDeliveryFlatSubscriptionMapper
import de.mineto.domain.deliveryflat.model.DeliveryFlat
import de.mineto.domain.deliveryflat.model.DeliveryFlatSubscription
import de.mineto.domain.deliveryflat.repository.DeliveryFlatRepository
import io.reactivex.Maybe
import io.reactivex.Single
import javax.inject.Inject

class DeliveryFlatRepositoryImpl @Inject constructor(
    private val remoteSource: DeliveryFlatRemoteSource,
    private val deliveryFlatMapper: DataDeliveryFlatMapper,
    private val subscriptionMapper: DataDeliveryFlatSubscriptionMapper
) : DeliveryFlatRepository {

    override fun getDeliveryFlats(): Single<List<DeliveryFlat>> {
        // Maps each element in order, so an empty list yields an empty list. An exception thrown
        // by the mapper becomes an error of the Single.
        return remoteSource.getDeliveryFlats().map { tempList ->
            return@map tempList.map { deliveryFlatMapper.map(it) }
        }
    }

    override fun getSubscription(): Maybe<DeliveryFlatSubscription> {
        // The mapper runs only when a value is emitted; an empty Maybe completes empty without
        // calling it.
        return remoteSource.getSubscription().map { subscriptionMapper.map(it) }
    }
}
