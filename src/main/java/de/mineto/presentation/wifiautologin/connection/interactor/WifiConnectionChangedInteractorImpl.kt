/*
 * Hands network registration straight to the domain use case, adding no threading, mapping or
 * error handling, so whoever subscribes picks schedulers and handles errors.
 */
package de.mineto.presentation.wifiautologin.connection.interactor

import de.mineto.domain.wifiautologin.usecase.RegisterWithNetworkUseCase
import io.reactivex.Single
import javax.inject.Inject

class WifiConnectionChangedInteractorImpl @Inject constructor(
        private val registerWithNetworkUseCase: RegisterWithNetworkUseCase) : WifiConnectionChangedInteractor {

    override fun registerWithNetwork(): Single<Boolean> = registerWithNetworkUseCase.execute()
}
