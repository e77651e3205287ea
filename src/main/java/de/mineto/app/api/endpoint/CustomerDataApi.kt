/*
 * Retrofit interface for an authenticated customer's data: profile, customer record, invoice and
 * delivery addresses, and paybackaccount settings. Every method takes the Authorization header as
 * an argument, and some also pass the user id in a header or a path segment. Single<Response<…>>
 * calls need their status checked on the Response, while Completable calls report a non-2xx status
 * as an HttpException.
 */
package de.mineto.app.api.endpoint

import de.mineto.app.api.models.shop.customer.ApiCustomer
import de.mineto.app.api.models.shop.customer.ApiCustomerProfile
import de.mineto.app.api.models.shop.customer.ApiDeliveryAddress
import de.mineto.app.api.models.shop.customer.ApiDeliveryAddressId
import de.mineto.app.api.models.shop.customer.ApiInvoiceAddress
import de.mineto.app.api.models.shop.customer.ApiPayback
import de.mineto.app.api.models.shop.customer.ApiPaybackEbonSubscription
import de.mineto.app.api.models.shop.customer.ApiPaybackMarketingAgreementApproval
import de.mineto.app.api.models.shop.customer.ApiPaybackUrl
import de.mineto.app.api.responses.shop.customer.ApiDeliveryAddresses
import de.mineto.app.api.responses.shop.customer.ApiInvoiceAddresses
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface CustomerDataApi {

    /**
     * The leading '/' makes Retrofit resolve this path against the host root, dropping any path in
     * the base URL; it is the only path here that starts this way.
     */
    @Headers("ruleVersion: 1")
    @GET("/mobile/customer/paybackaccount/bindingurl")
    fun getPaybackBindingUrl(@Header("Authorization") authorization: String): Single<Response<ApiPaybackUrl>>

    /**
     * A Completable: success means a 2xx status, and any other status is emitted as an
     * HttpException through onError.
     */
    @Headers("ruleVersion: 1")
    @DELETE("mobile/customer/paybackaccount/accountbinding")
    fun deletePaybackAccountBinding(@Header("Authorization") authorization: String): Completable

    /**
     * Same path as getPaybackAccount and updatePaybackNumber, with the HTTP verb choosing the
     * action; Response<Void> carries only status and headers.
     */
    @Headers("ruleVersion: 1")
    @DELETE("mobile/customers/me/paybackaccount")
    fun deletePaybackNumber(
        @Header("Authorization") authorization: String,
        @Header("auth-info-user-id") userId: String
    ): Single<Response<Void>>

    /**
     * Unlike the other reads, this one names the customer with a customerId query parameter
     * instead of a header or path segment.
     */
    @Headers("ruleVersion: 1")
    @GET("mobile/customer/profile")
    fun requestCustomerProfile(@Header("Authorization") authorization: String, @Query("customerId") customerId: String): Single<Response<ApiCustomerProfile>>

    @Headers("ruleVersion: 1")
    @GET("mobile/customers/me/paybackaccount")
    fun getPaybackAccount(@Header("Authorization") authorization: String): Single<Response<ApiPayback>>

    /**
     * PUT sends the whole ApiPayback as the body and answers with an ApiPayback; userId travels in
     * the auth-info-user-id header.
     */
    @Headers("ruleVersion: 1")
    @PUT("mobile/customers/me/paybackaccount")
    fun updatePaybackNumber(
        @Header("Authorization") authorization: String,
        @Header("auth-info-user-id") userId: String,
        @Body apiPayback: ApiPayback
    ): Single<Response<ApiPayback>>

    /**
     * userId is percent-encoded into the path, and the two address lists below use the same
     * customers/{userId} prefix.
     */
    @Headers("ruleVersion: 1")
    @GET("customers/{userId}")
    fun requestCustomerInformation(
        @Header("Authorization") authorization: String,
        @Path("userId") userId: String
    ): Single<Response<ApiCustomer>>

    /**
     * Writes the customer record with a PUT; here the user id goes in the customeruuid header, not
     * in the path as in requestCustomerInformation.
     */
    @Headers("ruleVersion: 1")
    @PUT("mobile/customer")
    fun updateCustomerInformation(
        @Header("Authorization") authorization: String,
        @Header("customeruuid") userId: String,
        @Body apiCustomer: ApiCustomer
    ): Completable

    /**
     * These two address reads send no ruleVersion header, unlike the endpoints around them.
     */
    @GET("customers/{userId}/invoiceaddresses")
    fun requestInvoiceAddresses(
        @Header("Authorization") authorization: String,
        @Path("userId") userId: String
    ): Single<Response<ApiInvoiceAddresses>>

    @GET("customers/{userId}/deliveryaddresses")
    fun requestDeliveryAddresses(
        @Header("Authorization") authorization: String,
        @Path("userId") userId: String
    ): Single<Response<ApiDeliveryAddresses>>

    /**
     * A single POST covers both cases named by the method, with the address serialized as the
     * body; it sends ruleVersion 2, while the invoice variant sends 1.
     */
    @Headers("ruleVersion: 2")
    @POST("mobile/customer/deliveryaddress")
    fun updateOrCreateDeliveryAddress(
        @Header("Authorization") authorization: String,
        @Header("customeruuid") userId: String,
        @Body address: ApiDeliveryAddress
    ): Single<Response<ApiDeliveryAddress>>

    @Headers("ruleVersion: 1")
    @POST("mobile/customer/invoiceaddress")
    fun updateOrCreateInvoiceAddress(
        @Header("Authorization") authorization: String,
        @Header("customeruuid") userId: String,
        @Body address: ApiInvoiceAddress
    ): Single<Response<ApiInvoiceAddress>>

    @Headers("ruleVersion: 1")
    @PUT("mobile/customer/deliveryaddressid")
    fun updateCustomerDeliveryAddressId(
        @Header("Authorization") authorization: String,
        @Header("customeruuid") userId: String,
        @Body apiDeliveryAddressId: ApiDeliveryAddressId
    ): Completable

    /**
     * zip is percent-encoded as a path segment, and the result is a plain list of delivery
     * addresses, not the ApiDeliveryAddresses wrapper.
     */
    @Headers("ruleVersion: 1")
    @GET("mobile/customer/deliveryaddresses-by-zip/{zip}")
    fun requestDeliveryAddressesByZip(
        @Header("Authorization") authorization: String,
        @Path("zip") zip: String
    ): Single<Response<List<ApiDeliveryAddress>>>

    @Headers("ruleVersion: 1")
    @PUT("mobile/customer/paybackaccount/ewe16")
    fun updateMarketingAgreementApproval(
        @Header("Authorization") authorization: String,
        @Body approval: ApiPaybackMarketingAgreementApproval
    ): Completable

    @Headers("ruleVersion: 1")
    @PUT("mobile/customer/paybackaccount/ebon")
    fun updateEbonSubscription(
        @Header("Authorization") authorization: String,
        @Body subscription: ApiPaybackEbonSubscription
    ): Completable
}
