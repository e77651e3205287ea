/*
 * Gives callers customer data as Single<RxOptional>, emitting empty instead of an error when
 * nobody is authorized or a request fails. Failures are logged. The controller is reached through
 * Dagger Lazy, so it is created only on the first get(). As a singleton, the held customer field
 * is shared by all callers.
 */
package de.mineto.app.components.customer

import dagger.Lazy
import de.mineto.app.components.auth.CurrentAuthProvider
import de.mineto.app.components.shop.address.models.Address
import de.mineto.app.components.shop.models.Customer
import de.mineto.app.config.ShopPreferences
import de.mineto.common.log.Logger
import de.mineto.common.rx.RxOptional
import de.mineto.common.rx.singleOf
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CustomerProvider @Inject constructor(
    private val customerDataController: Lazy<CustomerDataController>,
    private val currentAuthProvider: CurrentAuthProvider,
    private val shopPreferences: ShopPreferences
) {

    private var customer: Customer? = null
    private val log = Logger(javaClass)

    /**
     * Because of elvis precedence, the map and onErrorReturn chain applies only to the network
     * branch. A held customer is emitted directly without a request.
     */
    fun getCustomer(): Single<RxOptional<Customer>> = when {

        // Checked on each call, so no request is made while unauthorized.
        !currentAuthProvider.isAuthorized() -> singleOf(RxOptional.empty<Customer>())

        else -> customer?.let { singleOf(RxOptional.of(it)) } ?: customerDataController.get().requestCustomerInformation()
            .map(RxOptional.Companion::of)
            .onErrorReturn { exception ->
                log.error("Error happened while getting customer", exception)
                RxOptional.empty<Customer>()
            }
    }

    /**
     * Unlike getCustomer, this never consults the held customer and always requests when
     * authorized.
     */
    fun getCustomerProfile() = when {
        currentAuthProvider.isAuthorized() -> {
            customerDataController.get().requestCustomerProfile()
                    .map(RxOptional.Companion::of)
                    .onErrorReturn { exception ->
                        log.error("Error happened while getting customer profile", exception)
                        RxOptional.empty<Triple<Customer?, List<Address>?, List<Address>?>>()
                    }
        }
        else -> singleOf(RxOptional.empty<Triple<Customer?, List<Address>?, List<Address>?>>())
    }

    /**
     * After this, the next getCustomer call while authorized goes to the network.
     */
    fun clearCachedCustomer() {
        customer = null
    }
}
