/*
 * Synchronous get and set of the wifi auto-login enabled flag.
 */
package de.mineto.presentation.wifiautologin.settings.interactor

interface WifiAutoLoginInteractor {

    fun isAutoLoginEnabled(): Boolean

    fun setAutoLoginEnabled(enabled: Boolean)
}
