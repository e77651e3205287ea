/*
 * Delegates network registration to the injected connection repository and returns its Single
 * unchanged, leaving subscription and threading to the caller.
 */
package de.mineto.domain.wifiautologin.usecase

import de.mineto.domain.NonArgUseCase
import de.mineto.domain.wifiautologin.repository.WifiAutoLoginConnectionRepository
import io.reactivex.Single
import javax.inject.Inject

class RegisterWithNetworkUseCase
    @Inject constructor(
        private var connectionRepository: WifiAutoLoginConnectionRepository
    ) : NonArgUseCase<Single<Boolean>> {

    override fun execute(): Single<Boolean> = connectionRepository.registerWithNetwork()
}
