/*
 * Declares a Retrofit DELETE call for one address that sends the given Authorization value and a
 * fixed ruleVersion header, and emits the raw Response.
 */
package de.mineto.api.address

import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path

interface AddressApi {
  /**
   * Delete a given address of a user.
   */
  @DELETE("/mobile/addresses/{addressId}")
  @Headers("ruleVersion: 1")
  fun delete(
    @Header("Authorization")
    authorization: String,
    @Path("addressId")
    addressId: String
  ): Single<Response<Void>>
}
