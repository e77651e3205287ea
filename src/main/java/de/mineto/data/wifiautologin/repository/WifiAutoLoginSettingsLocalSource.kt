/*
 * Contract for a readable and writable autoLoginEnabled flag kept locally.
 */
package de.mineto.data.wifiautologin.repository

interface WifiAutoLoginSettingsLocalSource {
    var autoLoginEnabled: Boolean
}
