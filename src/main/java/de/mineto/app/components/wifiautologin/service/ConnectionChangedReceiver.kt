/*
 * Reacts to Wi-Fi network-state broadcasts and, only when a Wi-Fi network is present whose extra
 * info equals the quoted reweSsid, hands over to the presenter. The cheap checks in
 * badPreconditions run before any Dagger component is built, so an ignored broadcast never injects
 * the presenter. When the checks pass, a fresh component injects this receiver and then
 * registerWithNetwork is called.
 */
package de.mineto.app.components.wifiautologin.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.wifi.WifiManager
import de.mineto.app.ReweApp
import de.mineto.app.components.wifiautologin.DaggerWifiConnectionChangedComponent
import de.mineto.app.components.wifiautologin.WifiConnectionChangedModule
import de.mineto.app.extensions.connectivityManager
import de.mineto.presentation.wifiautologin.connection.presenter.WifiConnectionChangedPresenter
import javax.inject.Inject

@Suppress("DEPRECATION") //TODO refactoring needed!
class ConnectionChangedReceiver : BroadcastReceiver() {

    /**
     * Set only by the inject call in onReceive, so reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: WifiConnectionChangedPresenter

    override fun onReceive(context: Context?, intent: Intent) {
        // A null context ends handling without doing anything.
        context?.run {
            if (badPreconditions(this, intent)) return

            DaggerWifiConnectionChangedComponent
                .builder()
                .applicationComponent(ReweApp.component(this))
                .wifiConnectionChangedModule(WifiConnectionChangedModule())
                .build()
                .inject(this@ConnectionChangedReceiver)

            presenter.registerWithNetwork()
        }
    }

    private fun badPreconditions(context: Context, intent: Intent): Boolean {
        // The action is required, so an intent without one throws NullPointerException here.
        val action = intent.action!!

        if (wrongAction(action)) return true

        // Having no Wi-Fi network at all counts as a bad precondition.
        val wifiNetwork = getWifiNetwork(context) ?: return true
        if (!isReweWifi(context, wifiNetwork)) return true
        return false
    }

    private fun wrongAction(action: String): Boolean {
        return action != WifiManager.NETWORK_STATE_CHANGED_ACTION
    }

    private fun isReweWifi(context: Context, wifiNetwork: Network): Boolean {
        val networkInfo = context.connectivityManager().getNetworkInfo(wifiNetwork)
        // The expected value is reweSsid wrapped in double quotes, so an unquoted extraInfo never
        // matches; a null NetworkInfo yields false.
        return networkInfo?.extraInfo == "\"${ReweWifiAutoLoginHandler.reweSsid}\""
    }

    private fun getWifiNetwork(context: Context): Network? {
        val connectivityManager = context.connectivityManager()
        val activeNetwork = connectivityManager.activeNetwork ?: return null

        @Suppress("DEPRECATION") //TODO: refactor this!
        val networkInfo = connectivityManager.getNetworkInfo(activeNetwork)

        // The active network wins when it is Wi-Fi; for example, with mobile data active and Wi-Fi
        // still attached, the search below finds the Wi-Fi network instead.
        if (networkInfo?.type == ConnectivityManager.TYPE_WIFI) return activeNetwork

        // active network is not Wi-Fi: look for any other Wi-Fi network
        return connectivityManager.allNetworks.firstOrNull {
            // A network whose info lookup throws is treated as non-Wi-Fi, so the search moves on
            // to the next network.
            try {
                connectivityManager.getNetworkInfo(it)?.type == ConnectivityManager.TYPE_WIFI
            } catch (t: Throwable) {
                false
            }
        }
    }
}
