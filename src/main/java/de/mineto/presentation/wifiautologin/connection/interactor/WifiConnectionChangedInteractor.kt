/*
 * Contract for starting network registration; the Single emits a Boolean outcome.
 */
package de.mineto.presentation.wifiautologin.connection.interactor

import io.reactivex.Single

interface WifiConnectionChangedInteractor {

    fun registerWithNetwork(): Single<Boolean>
}
