/*
 * Contract for registering with a network, emitting one Boolean result.
 */
package de.mineto.domain.wifiautologin.repository

import io.reactivex.Single

interface WifiAutoLoginConnectionRepository {

    fun registerWithNetwork(): Single<Boolean>
}
