/*
 * Supplies the checkout overview as a CheckoutOverviewRemoteSource: the CheckoutApi overview call
 * passes through mapSuccessBody, and an injected Mapper converts what it emits into
 * DataCheckoutOverview.
 */
package de.mineto.api.checkout.overview

import de.mineto.app.api.CheckoutApi
import de.mineto.app.api.models.shop.checkout.ApiCheckoutOverview
import de.mineto.app.rx.mapSuccessBody
import de.mineto.common.Mapper
import de.mineto.data.checkout.overview.CheckoutOverviewRemoteSource
import de.mineto.data.checkout.overview.DataCheckoutOverview
import io.reactivex.Single
import javax.inject.Inject

internal class CheckoutOverviewApiSource @Inject constructor(
    private val checkoutApi: CheckoutApi,
    private val mapper: Mapper<ApiCheckoutOverview, DataCheckoutOverview>
) : CheckoutOverviewRemoteSource {

    override fun fetch(): Single<DataCheckoutOverview> = checkoutApi.overview()
        .mapSuccessBody()
        .map(mapper::map)
}
