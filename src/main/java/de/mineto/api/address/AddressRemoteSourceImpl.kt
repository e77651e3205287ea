/*
 * Deletes an address remotely by first getting auth from the provider, then calling the API with
 * its authorization value.
 */
package de.mineto.api.address

import de.mineto.api.auth.AuthProvider
import de.mineto.app.rx.Rx
import de.mineto.data.address.repository.AddressRemoteSource
import io.reactivex.Completable
import javax.inject.Inject

internal class AddressRemoteSourceImpl @Inject constructor(
  private val api: AddressApi,
  private val authProvider: AuthProvider
) : AddressRemoteSource {

  /**
   * The response goes through Rx.safeResponseFunc, and ignoreElement drops the value, so callers
   * only see completion or an error.
   */
  override fun delete(addressId: String): Completable =
    authProvider.provideAuth()
      .flatMap { auth ->
        api.delete(
          authorization = auth.authorization,
          addressId = addressId
        ).map(Rx.safeResponseFunc { Unit })
      }
      .ignoreElement()
}
