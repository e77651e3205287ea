/*
 * Wraps the customer-data endpoints in Rx streams. Each call first obtains the current
 * authorization, then calls the API with a header value derived from it and, for most endpoints,
 * the user id. Every stream ends by composing the logout transformer's auth-error transformer. The
 * two reads map response bodies into domain models through the customer factory and ShopUtils.
 * Other endpoints hand back the raw Retrofit Response, leaving status checks to callers. Update
 * calls without a body share createCompletableCall, and the profile read also pushes market data
 * to Firebase tracking.
 */
package de.mineto.app.components.customer

import de.mineto.app.api.endpoint.CustomerDataApi
import de.mineto.app.api.models.shop.customer.ApiDeliveryAddress
import de.mineto.app.api.models.shop.customer.ApiPayback
import de.mineto.app.api.responses.shop.customer.ApiInvoiceAddresses
import de.mineto.app.components.auth.AuthUtils
import de.mineto.app.components.auth.CurrentAuthProvider
import de.mineto.app.components.auth.LogoutTransformer
import de.mineto.app.components.auth.toAuthorizationHeaderValue
import de.mineto.app.components.shop.ShopUtils
import de.mineto.app.components.shop.address.models.Address
import de.mineto.app.components.shop.models.Customer
import de.mineto.app.components.shop.models.CustomerFactory
import de.mineto.app.components.tracking.FirebaseTracker
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import retrofit2.Response

class CustomerDataController @Inject constructor(
    private val customerDataApi: CustomerDataApi,
    private val currentAuthProvider: CurrentAuthProvider,
    private val customerFactory: CustomerFactory,
    private val logoutTransformer: LogoutTransformer,
    private val firebaseTracker: FirebaseTracker
) {

    /**
     * A response without a body fails the Single with IllegalArgumentException. Because compose
     * comes last, that error also passes through the logout transformer.
     */
    fun requestCustomerInformation(): Single<Customer> = currentAuthProvider.provideAuthorization()
        .flatMap { authorization -> customerDataApi.requestCustomerInformation(authorization.toAuthorizationHeaderValue(), authorization.userId) }
        .map { response -> customerFactory.createCustomer(response.body() ?: throw IllegalArgumentException("Mandatory response body missing")) }
        .compose(logoutTransformer.logoutOnAuthErrorSingleTransformer())


    /**
     * Any element of the Triple is null when the profile response lacks that part. Callers must
     * therefore handle every combination, for example a customer with null invoice addresses.
     */
    fun requestCustomerProfile(): Single<Triple<Customer?, List<Address>?, List<Address>?>> {
        return currentAuthProvider.provideAuthorization()
                .flatMap { authorization -> customerDataApi.requestCustomerProfile(authorization.toAuthorizationHeaderValue(), authorization.userId) }
                .map { response ->
                    val customerProfile = response.body()
                            ?: throw IllegalArgumentException("Mandatory response body missing")

                    // Track the customer's online market id and zip code
                    customerProfile
                            .customer
                            ?.customerMarket
                            ?.let {
                                // Runs only when both the profile's customer and its market are
                                // present. It runs before the domain mapping, so tracking still
                                // happens even if creating the customer later throws.
                                firebaseTracker.setOnlineMarketId(it.wwIdent)
                                firebaseTracker.setOnlineMarketZip(it.zipCode)
                            }

                    // Customer and addresses are mapped independently. A null list stays null
                    // rather than becoming empty.
                    val customer = customerProfile.customer?.let(customerFactory::createCustomer)
                    val deliveryAddresses = customerProfile.deliveryAddresses?.map(ShopUtils::createAddress)
                    val invoiceAddresses = customerProfile.invoiceAddresses?.map(ShopUtils::createAddress)

                    Triple(customer, deliveryAddresses, invoiceAddresses)
                }
                .compose(logoutTransformer.logoutOnAuthErrorSingleTransformer())
    }

    /**
     * Unlike the other calls, this one sends no user id, only the header and the given zip.
     */
    fun requestDeliveryAddresses(zip: String): Single<Response<List<ApiDeliveryAddress>>> {
        return currentAuthProvider.provideAuthorization()
                .flatMap { authorization -> customerDataApi.requestDeliveryAddressesByZip(authorization.toAuthorizationHeaderValue(), zip) }
                .compose(logoutTransformer.logoutOnAuthErrorSingleTransformer())
    }

    /**
     * Builds the header with AuthUtils.createAuthorizationHeaderValue instead of the
     * toAuthorizationHeaderValue extension used elsewhere.
     */
    fun requestInvoiceAddresses(): Single<Response<ApiInvoiceAddresses>> {
        return currentAuthProvider.provideAuthorization()
                .flatMap { authorization -> customerDataApi.requestInvoiceAddresses(AuthUtils.createAuthorizationHeaderValue(authorization), authorization.userId) }
                .compose(logoutTransformer.logoutOnAuthErrorSingleTransformer())
    }

    /**
     * The customer is converted to its API model before sending. The returned Completable finishes
     * when the API call completes.
     */
    fun updateCustomerInformation(customer: Customer) = createCompletableCall { authorizationHeaderValue, userId ->
        customerDataApi.updateCustomerInformation(authorizationHeaderValue, userId, customerFactory.createApiCustomer(customer))
    }

    /**
     * The id may be null and is passed to the factory as is.
     */
    fun updateCustomerDeliveryAddressId(deliveryAddressId: String?) = createCompletableCall { authorizationHeaderValue, userId ->
        customerDataApi.updateCustomerDeliveryAddressId(authorizationHeaderValue, userId, customerFactory.createApiDeliveryAddressId(deliveryAddressId))
    }

    /**
     * Returns the Response unmodified. With Retrofit's Response wrapper, non-2xx statuses arrive
     * as values rather than stream errors.
     */
    fun updatePaybackNumber(paybackNumber: String): Single<Response<ApiPayback>> {
        return currentAuthProvider.provideAuthorization()
                .flatMap { authorization -> customerDataApi.updatePaybackNumber(authorization.toAuthorizationHeaderValue(), authorization.userId, ApiPayback(paybackNumber)) }
                .compose(logoutTransformer.logoutOnAuthErrorSingleTransformer())
    }

    fun deletePaybackNumber(): Single<Response<Void>> {
        return currentAuthProvider.provideAuthorization()
                .flatMap { authorization -> customerDataApi.deletePaybackNumber(authorization.toAuthorizationHeaderValue(), authorization.userId) }
                .compose(logoutTransformer.logoutOnAuthErrorSingleTransformer())
    }

    /**
     * Shared by the body-less updates. It gives the lambda the header value and user id, then uses
     * the Completable variant of the logout transformer.
     */
    private fun createCompletableCall(apiCall: (authorizationHeaderValue: String, userId: String) -> Completable): Completable =
        currentAuthProvider
            .provideAuthorization()
            .flatMapCompletable { authorization -> apiCall(authorization.toAuthorizationHeaderValue(), authorization.userId) }
            .compose(logoutTransformer.logoutOnAuthErrorCompletableTransformer())
}
