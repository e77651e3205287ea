/*
 * Writes the requested value into the settings repository's auto-login flag and returns nothing;
 * Params wraps the single Boolean so it fits the generic UseCase interface.
 */
package de.mineto.domain.wifiautologin.usecase

import de.mineto.domain.UseCase
import de.mineto.domain.wifiautologin.repository.WifiAutoLoginSettingsRepository
import javax.inject.Inject

class SetWifiAutoLoginEnabledUseCase
    @Inject constructor(
        private val repository: WifiAutoLoginSettingsRepository
    ) : UseCase<SetWifiAutoLoginEnabledUseCase.Params, Unit> {

    override fun execute(param: Params) {
        repository.autoLoginEnabled = param.enabled
    }

    data class Params(val enabled: Boolean)
}
