/*
 * Contract for registering with a network, with the outcome reported as a Single Boolean.
 */
package de.mineto.data.wifiautologin.repository

import io.reactivex.Single

interface WifiAutoLoginConnectionRemoteSource {
    fun registerWithNetwork(): Single<Boolean>
}
