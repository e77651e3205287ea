/*
 * Gives the domain layer network registration by handing each call straight to the remote source.
 */
package de.mineto.data.wifiautologin.repository

import de.mineto.domain.wifiautologin.repository.WifiAutoLoginConnectionRepository
import io.reactivex.Single
import javax.inject.Inject

class WifiAutoLoginConnectionRepositoryImpl @Inject constructor(
    private val remoteSource: WifiAutoLoginConnectionRemoteSource
) : WifiAutoLoginConnectionRepository {
    /**
     * Returns the remote Single with no operators added, so its Boolean and its errors reach
     * callers as emitted.
     */
    override fun registerWithNetwork(): Single<Boolean> = remoteSource.registerWithNetwork()
}
