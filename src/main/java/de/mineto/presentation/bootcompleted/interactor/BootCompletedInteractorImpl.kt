/*
 * Passes the auto-login check to the settings repository. It reads the repository property on each
 * call and keeps no cached copy here.
 */
package de.mineto.presentation.bootcompleted.interactor

import de.mineto.domain.wifiautologin.repository.WifiAutoLoginSettingsRepository
import javax.inject.Inject

class BootCompletedInteractorImpl @Inject constructor(private val repository: WifiAutoLoginSettingsRepository) :
    BootCompletedInteractor {

    override fun isWifiAutoLoginEnabled() = repository.autoLoginEnabled
}
