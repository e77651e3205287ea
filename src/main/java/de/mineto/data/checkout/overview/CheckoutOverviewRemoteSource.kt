/*
 * Declares the remote fetch of the data-layer checkout overview.
 */
package de.mineto.data.checkout.overview

import io.reactivex.Single

interface CheckoutOverviewRemoteSource {
    fun fetch(): Single<DataCheckoutOverview>
}
