/*
 * Provides the domain checkout overview by fetching the data-layer version remotely and converting
 * it with the injected mapper.
 */
package de.mineto.data.checkout.overview

import de.mineto.common.Mapper
import de.mineto.domain.checkout.overview.CheckoutOverview
import de.mineto.domain.checkout.overview.CheckoutOverviewRepository
import io.reactivex.Single
import javax.inject.Inject

class CheckoutOverviewRepositoryImpl @Inject constructor(
    private val remoteSource: CheckoutOverviewRemoteSource,
    private val mapper: Mapper<DataCheckoutOverview, CheckoutOverview>
) : CheckoutOverviewRepository {

    override fun fetchOverview(): Single<CheckoutOverview> {
        return remoteSource.fetch()
            .map {
                // Applied only to a successful result, so a remote error skips the mapper and
                // reaches the subscriber.
                mapper.map(it)
            }
    }


}
