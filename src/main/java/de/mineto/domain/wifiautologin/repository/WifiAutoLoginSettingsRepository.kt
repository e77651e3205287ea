/*
 * Contract for a readable and writable auto-login enabled flag.
 */
package de.mineto.domain.wifiautologin.repository

interface WifiAutoLoginSettingsRepository {
    var autoLoginEnabled: Boolean
}
