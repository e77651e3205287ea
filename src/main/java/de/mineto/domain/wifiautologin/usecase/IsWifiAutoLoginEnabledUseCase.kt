/*
 * Reads the auto-login flag from the settings repository each time execute runs and returns it
 * synchronously as a plain Boolean.
 */
package de.mineto.domain.wifiautologin.usecase

import de.mineto.domain.NonArgUseCase
import de.mineto.domain.wifiautologin.repository.WifiAutoLoginSettingsRepository
import javax.inject.Inject

class IsWifiAutoLoginEnabledUseCase
    @Inject constructor(
        private val repository: WifiAutoLoginSettingsRepository
    ) : NonArgUseCase<Boolean> {

    override fun execute() = repository.autoLoginEnabled
}
