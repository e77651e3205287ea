/*
 * Runs the Wi-Fi auto-login journey under Robolectric with two custom shadows. TermsPage records
 * each WebView that gets a client, so the test can fire onPageFinished itself. HotspotHandOver
 * replaces Network.openConnection with a connection that captures the request body and fails on
 * reading. wifiSettings launches the main screen, taps the hub tile and opens the screen that tile
 * started. switchOnAndAccept then runs the order the screen needs: tap, answer the location
 * request, finish loading the terms, accept the dialog. Later tests send scan, network-state and
 * boot broadcasts and check the configured networks, the registered receivers and the captured
 * request.
 */
package de.mineto.app

import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.widget.SwitchCompat
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import de.mineto.app.components.wifiautologin.service.ConnectionChangedReceiver
import de.mineto.app.components.wifiautologin.service.WifiScanResultReceiver
import de.mineto.app.components.wifiautologin.ui.WifiAutoLoginActivity
import de.mineto.app.start.BackendStandIn
import de.mineto.app.start.Ui
import de.mineto.app.start.Ui.shownTexts
import de.mineto.local.preferences.wifiautologin.WifiAutoLoginSettingsLocalSourceImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowScanResult
import org.robolectric.shadows.ShadowWebView
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection
import java.net.UnknownHostException
import java.util.concurrent.CopyOnWriteArrayList

/**
 * J75–J77 from the start: the hub's Wi-Fi tile opens the auto-login settings (terms in a web page, the location
 * permission, the stored switch, the handler's receivers); with the switch on, a scan and a connection change on the
 * store network run up to the hotspot registration; after a reboot the receiver re-arms the handler.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [WifiJ75Test.TermsPage::class, WifiJ75Test.HotspotHandOver::class])
class WifiJ75Test {

    /** The terms are a web page: records the pages the app opens, so the test can let one finish loading. */
    @Implements(WebView::class)
    class TermsPage : ShadowWebView() {
        /**
         * The WebView this shadow belongs to, injected by Robolectric.
         */
        @RealObject
        lateinit var page: WebView

        @Implementation
        override fun setWebViewClient(client: WebViewClient) {
            super.setWebViewClient(client)
            // Recorded only once a client is set, so termsLoaded can deliver onPageFinished
            // through that client.
            opened += page
        }

        companion object {
            /**
             * Lives in a companion object and so outlives a single test; wifiSettings clears it
             * before each screen is opened.
             */
            val opened = mutableListOf<WebView>()
        }
    }

    /** The hotspot's registration server is out of reach: records the hand-over and fails as an unknown host. */
    @Implements(Network::class)
    class HotspotHandOver : ShadowNetwork() {
        @Implementation
        fun openConnection(url: URL): URLConnection = Connection(url).also { opened += it }

        class Connection(url: URL) : HttpURLConnection(url) {
            /**
             * Collects what the app writes as the request body; j76 reads it back as UTF-8.
             */
            val sent = ByteArrayOutputStream()
            override fun getOutputStream() = sent
            /**
             * Reading the response throws, so the app sees the registration fail as an unknown
             * host.
             */
            override fun getInputStream(): InputStream = throw UnknownHostException(url.host)
            override fun connect() = Unit
            override fun disconnect() = Unit
            override fun usingProxy() = false
        }

        companion object {
            /**
             * Outlives a single test like TermsPage's list, so j76 clears it before use.
             */
            val opened = CopyOnWriteArrayList<Connection>()
        }
    }

    /** The screens' loader animates without end; paused, its frames run only as the looper's clock moves on. */
    @Before
    fun framesFollowTheClock() = ShadowChoreographer.setPaused(true)

    /**
     * The network name the scan and connection tests treat as the store's; configured networks and
     * network info carry it wrapped in quotes.
     */
    private val storeSsid = "-REWE gratis WLAN-"
    private val wifi get() = Ui.app.getSystemService(WifiManager::class.java)
    private val connectivity get() = Ui.app.getSystemService(ConnectivityManager::class.java)
    /**
     * A new local source on the preferences file the app uses, so reads see what the app stored,
     * and j77's writes are what the boot receiver reads.
     */
    private val storedSwitch get() = WifiAutoLoginSettingsLocalSourceImpl(
        Ui.app.getSharedPreferences(WifiAutoLoginSettingsLocalSourceImpl.NAME, Context.MODE_PRIVATE))

    /**
     * Only the two handler receivers count: switching on gives two, switching off gives none.
     */
    private fun handlerReceivers(): List<BroadcastReceiver> = shadowOf(Ui.app).registeredReceivers
        .map { it.broadcastReceiver }.filter { it is WifiScanResultReceiver || it is ConnectionChangedReceiver }

    /**
     * Clearing first means termsLoaded's last() and the denied test's isEmpty see only pages from
     * this screen.
     */
    private fun wifiSettings(): Activity {
        TermsPage.opened.clear()
        val main = Ui.launch()
        main.get().findViewById<View>(R.id.hub_wifi_button).performClick()
        // Paused as when the hub leaves the foreground, before Ui.next opens the screen the tile
        // started.
        main.pause()
        return Ui.next(main.get(), WifiAutoLoginActivity::class.java).get()
    }

    private fun Activity.switch() = findViewById<SwitchCompat>(R.id.autoLoginSwitch)

    private fun Activity.tapSwitch() {
        // The tap goes to the surrounding click area, not the switch itself; idling runs the work
        // it posts.
        findViewById<View>(R.id.autoLoginClickArea).performClick()
        Ui.idle()
    }

    /** The system's permission dialog answers the request that the screen made. */
    private fun Activity.permissionAnswered(granted: Boolean) {
        // Only a coarse location request is expected; any other request list fails here.
        val request = shadowOf(this).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.ACCESS_COARSE_LOCATION), request.requestedPermissions.toList())
        // Granted in the shadow first, so a later permission check by the app agrees with the
        // result delivered below.
        if (granted) shadowOf(Ui.app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        // The result is fed to the activity's callback with the request's own code and
        // permissions.
        onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(result))
        Ui.idle()
    }

    /** The terms page finishes loading in its web view. */
    private fun termsLoaded(): WebView {
        // The newest recorded page is the one the latest dialog shows.
        val page = TermsPage.opened.last()
        assertEquals("https://partner.hotspot-provider.example/agbs/store_terms.html", shadowOf(page).lastLoadedUrl)
        // Robolectric's WebView doesn't load pages, so calling the client's onPageFinished is what
        // lets the app go on to its dialog.
        shadowOf(page).webViewClient.onPageFinished(page, shadowOf(page).lastLoadedUrl)
        Ui.idle()
        return page
    }

    /**
     * The terms open only after the permission is granted, and the switch is stored only after the
     * positive button, so the steps must run in this order.
     */
    private fun switchOnAndAccept(settings: Activity) {
        settings.tapSwitch()
        settings.permissionAnswered(granted = true)
        val terms = termsLoaded()
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        // The terms dialog hosts the loaded page as its custom view.
        assertEquals(dialog.customView, terms)
        dialog.getActionButton(DialogAction.POSITIVE).performClick()
        Ui.idle()
    }

    @Test
    fun j75_theTileOpensTheSettingsWhichShowTheTermsAskForLocationAndStoreTheSwitch() {
        val settings = wifiSettings()
        assertTrue(settings.shownTexts().containsAll(listOf(settings.getString(R.string.wifi_auto_login_switch),
            settings.getString(R.string.wifi_auto_login_more_info), settings.getString(R.string.wifi_auto_login_terms))))
        assertFalse(settings.switch().isChecked)

        // The terms link shows the terms page in a dialog.
        settings.findViewById<View>(R.id.wifiTermsView).performClick()
        Ui.idle()
        val page = termsLoaded()
        val termsDialog = ShadowDialog.getLatestDialog() as MaterialDialog
        // The same recorded page shown through the terms link appears as the dialog's content.
        assertEquals(page, termsDialog.customView)
        termsDialog.getActionButton(DialogAction.POSITIVE).performClick()

        switchOnAndAccept(settings)
        assertTrue(settings.switch().isChecked)
        assertTrue(storedSwitch.autoLoginEnabled)
        // The switch is kept in two places: the local source and the string state in
        // wifiPreferences.
        assertEquals("true", Ui.component.wifiPreferences().wifiState)
        // Switching on registers both handler receivers with the application.
        assertEquals(2, handlerReceivers().size)

        // The notice that follows opens the system's Wi-Fi picker.
        val notice = ShadowDialog.getLatestDialog() as MaterialDialog
        assertEquals(settings.getString(R.string.dialog_wifi_settings_notice_title), notice.titleView.text.toString())
        notice.findViewById(R.id.dialog_wifi_settings_notice_action).performClick()
        // The notice's action starts the system's network picker by its action string.
        assertEquals("android.net.wifi.PICK_WIFI_NETWORK", shadowOf(settings).nextStartedActivity.action)

        // Off again: stored, and the receivers are gone.
        settings.tapSwitch()
        assertFalse(settings.switch().isChecked)
        assertFalse(storedSwitch.autoLoginEnabled)
        assertEquals("false", Ui.component.wifiPreferences().wifiState)
        // Switching off unregisters both receivers.
        assertTrue(handlerReceivers().isEmpty())
    }

    @Test
    fun j75_aDeniedPermissionLeavesTheSwitchOff() {
        val settings = wifiSettings()
        settings.tapSwitch()
        settings.permissionAnswered(granted = false)
        // With the permission denied, no page ever got a client, so the terms never opened.
        assertTrue(TermsPage.opened.isEmpty())
        assertFalse(settings.switch().isChecked)
        assertFalse(storedSwitch.autoLoginEnabled)
    }

    @Test
    fun j75_withoutAConnectionTheScreenSaysSoAndStoresNothing() {
        // Granted up front, so the tap goes straight to the connection check.
        shadowOf(Ui.app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        val settings = wifiSettings()
        // Without a network the terms can't load: the code says so and stores nothing.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        settings.tapSwitch()
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        assertEquals(settings.getString(R.string.wifi_auto_login_bad_connection_dialog_text), dialog.contentView!!.text.toString())
        assertFalse(settings.switch().isChecked)
        assertFalse(storedSwitch.autoLoginEnabled)
        assertTrue(handlerReceivers().isEmpty())
    }

    @Test
    fun j76_aScanWithTheStoreNetworkJoinsItAndTheConnectionChangeRegistersAtTheHotspot() {
        HotspotHandOver.opened.clear()
        switchOnAndAccept(wifiSettings())

        // A scan without the store network leaves the Wi-Fi alone.
        shadowOf(wifi).setScanResults(listOf(ShadowScanResult.newInstance("Nachbar", "00:11:22:33:44:55", "", -50, 2412)))
        Ui.app.sendBroadcast(Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION))
        Ui.idle()
        // No store network in the scan, so no network is configured.
        assertTrue(wifi.configuredNetworks.isEmpty())

        shadowOf(wifi).setScanResults(listOf(ShadowScanResult.newInstance(storeSsid, "00:11:22:33:44:66", "", -40, 2437)))
        Ui.app.sendBroadcast(Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION))
        Ui.idle()
        // single() also proves the network was added exactly once.
        val joined = wifi.configuredNetworks.single()
        // Configured networks keep the name in quotes, hence the escaped quotes around it.
        assertEquals("\"$storeSsid\"", joined.SSID)
        // The shadow's last enabled network is a pair of id and connect flag; it is mapped to a
        // Kotlin pair so it compares with the expected one.
        assertEquals(joined.networkId to true, shadowOf(wifi).lastEnabledNetwork.let { it.first to it.second })

        // A connection change on another Wi-Fi registers nowhere.
        val otherWifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
        // The extra info carries the quoted network name, which decides whether a connection
        // change registers.
        shadowOf(otherWifi).setExtraInfo("\"Nachbar\"")
        shadowOf(connectivity).setActiveNetworkInfo(otherWifi)
        Ui.app.sendBroadcast(Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION))
        Ui.idle()
        assertTrue(HotspotHandOver.opened.isEmpty())

        // The device is on the store network now: the connection change registers at the hotspot.
        val onStoreWifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
        shadowOf(onStoreWifi).setExtraInfo("\"$storeSsid\"")
        shadowOf(connectivity).setActiveNetworkInfo(onStoreWifi)
        Ui.app.sendBroadcast(Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION))
        // The registration runs asynchronously, so the test polls until the captured connection
        // appears.
        Ui.waitFor("the hotspot registration") { HotspotHandOver.opened.isNotEmpty() }
        val registration = HotspotHandOver.opened.single()
        assertEquals("https://hotspot-registration.example/api/v1/register/free/", registration.url.toString())
        assertEquals("POST", registration.requestMethod)
        // The body is form-encoded: the authorization key, the registration type and the
        // accepted-terms flag.
        assertEquals("authorization=api_key=API_KEY_PLACEHOLDER&registration_type=terms-only&registration[terms]=1",
            registration.sent.toString(Charsets.UTF_8.name()))
        // Once the registration has ended (here failed), the process is no longer bound to the store network.
        Ui.waitFor("the registration to end") { connectivity.boundNetworkForProcess == null }
    }

    @Test
    fun j77_afterARebootTheReceiverReArmsTheHandlerOnlyWhenTheSwitchIsOn() {
        val boot = Intent(Intent.ACTION_BOOT_COMPLETED)
        // Proves the manifest routes boot-completed to BootCompletedReceiver, so the broadcasts
        // below reach it.
        assertEquals(BootCompletedReceiver::class.java.name, Ui.app.packageManager.queryBroadcastReceivers(boot, 0).single().activityInfo.name)
        // The switch as the app stored it before the device restarted.
        storedSwitch.autoLoginEnabled = false
        // With the switch stored off, the boot broadcast registers nothing.
        Ui.app.sendBroadcast(boot)
        Ui.idle()
        assertTrue(handlerReceivers().isEmpty())

        storedSwitch.autoLoginEnabled = true
        Ui.app.sendBroadcast(boot)
        Ui.idle()
        // Compared as sets of classes, since registration order is not fixed and the instances are
        // new.
        assertEquals(listOf(WifiScanResultReceiver::class.java, ConnectionChangedReceiver::class.java).toSet(),
            handlerReceivers().map { it.javaClass }.toSet())
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendStandIn()
    }
}
