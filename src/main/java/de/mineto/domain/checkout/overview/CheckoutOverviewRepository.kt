/*
 * Declares the source of the checkout overview, delivered as one RxJava Single.
 */
package de.mineto.domain.checkout.overview

import io.reactivex.Single

interface CheckoutOverviewRepository {
    fun fetchOverview(): Single<CheckoutOverview>
}
