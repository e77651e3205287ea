/*
 * Declares Retrofit calls for address data: the supported countries, and a list of strings for a
 * postal code, each emitted as a raw Response in a Single.
 */
package de.mineto.app.api

import de.mineto.app.api.responses.address.ApiCountry
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

interface AddressApi {

    @GET("api/v3/addresses/supportedcountries")
    fun requestCountries(): Single<Response<List<ApiCountry>>>

    @Headers("ruleVersion: 1")
    @GET("mobile/address/cities/{postalCode}")
    fun requestPostalCodes(@Path("postalCode") postalCode: String): Single<Response<List<String>>>

}
