/*
 * Domain-facing settings repository whose autoLoginEnabled property reads and writes through to
 * the local source.
 */
package de.mineto.data.wifiautologin.repository

import de.mineto.domain.wifiautologin.repository.WifiAutoLoginSettingsRepository
import javax.inject.Inject

class WifiAutoLoginSettingsRepositoryImpl @Inject constructor(
    private val localSource: WifiAutoLoginSettingsLocalSource
) : WifiAutoLoginSettingsRepository {

    /**
     * Nothing is cached here, and each get and set goes to the local source, so a value written
     * elsewhere shows on the next read.
     */
    override var autoLoginEnabled: Boolean
        get() = localSource.autoLoginEnabled
        set(value) {
            localSource.autoLoginEnabled = value
        }
}
