/*
 * Entry point that starts a network registration attempt and returns nothing.
 */
package de.mineto.presentation.wifiautologin.connection.presenter

interface WifiConnectionChangedPresenter {

    fun registerWithNetwork()
}
