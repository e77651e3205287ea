/*
 * Remote source that never touches the network and always emits false for registration.
 */
package de.mineto.app.api.wifiautologin

import de.mineto.data.wifiautologin.repository.WifiAutoLoginConnectionRemoteSource

import io.reactivex.Single

import javax.inject.Inject

class WifiAutoLoginConnectionRemoteStub @Inject constructor() : WifiAutoLoginConnectionRemoteSource {
    override fun registerWithNetwork(): Single<Boolean> = Single.just(false)
}
