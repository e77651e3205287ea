/*
 * Declares shop service operations: fetching by zip code as a Single, a nullable local lookup, and
 * selection and email subscription as Completables.
 */
package de.mineto.domain.shop.service

import io.reactivex.Completable
import io.reactivex.Single

interface ShopServiceRepository {

    fun fetch(zipCode: String): Single<DomainShopServiceInfo>

    fun fetchLocal(): DomainShopService?

    fun select(service: DomainShopService): Completable

    fun sendEmailToSubscribe(zipCode: String, email: String): Completable

    /**
     * Wraps the underlying failure, exposed as its cause.
     */
    class NoServiceAvailableError(override val cause: Throwable) : RuntimeException(cause)
}
