/*
 * Adapts the two domain use cases to the settings interactor contract, calling each synchronously
 * on the caller's thread.
 */
package de.mineto.presentation.wifiautologin.settings.interactor

import de.mineto.domain.wifiautologin.usecase.IsWifiAutoLoginEnabledUseCase
import de.mineto.domain.wifiautologin.usecase.SetWifiAutoLoginEnabledUseCase
import javax.inject.Inject

class WifiAutoLoginInteractorImpl @Inject constructor(
        private val isWifiAutoLoginEnabledUseCase: IsWifiAutoLoginEnabledUseCase,
        private val setWifiAutoLoginEnabledUseCase: SetWifiAutoLoginEnabledUseCase) : WifiAutoLoginInteractor {

    override fun isAutoLoginEnabled() = isWifiAutoLoginEnabledUseCase.execute()

    override fun setAutoLoginEnabled(enabled: Boolean) {
        // The flag is wrapped in the use case's Params; any result of execute is discarded here.
        setWifiAutoLoginEnabledUseCase.execute(SetWifiAutoLoginEnabledUseCase.Params(enabled))
    }
}
