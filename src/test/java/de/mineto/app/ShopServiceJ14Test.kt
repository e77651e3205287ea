package de.mineto.app

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.test.platform.app.InstrumentationRegistry
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import de.mineto.api.shop.service.ApiShopServiceSelection
import de.mineto.app.bootstrap.firebase.FirebaseFetchListener
import de.mineto.app.components.htmlcontent.ui.SimpleWebViewActivity
import de.mineto.app.components.shop.landingpage.ui.LandingPageFragment
import de.mineto.app.components.shop.models.ShopServiceSelection
import de.mineto.app.components.shop.pickup.promotion.PickupPromotionActivity
import de.mineto.app.components.shop.servicechooser.ui.ServiceChooserActivity
import de.mineto.app.start.BackendStandIn
import de.mineto.app.start.Ui
import de.mineto.app.start.Ui.shownTexts
import de.mineto.app.utils.NavigationUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import java.time.Duration

/**
 * J14 and J27 from the start: the shop start page checks the stored service and offers the service chooser or the web
 * shop; the hub's pickup banner (Remote Config switch on, a market chosen) selects pickup at that market and opens the
 * shop.
 */
@RunWith(RobolectricTestRunner::class)
class ShopServiceJ14Test {

    @Before
    fun frames() = ShopSteps.frameByFrame()

    /** Drawer "Shop" with a stored service; the check runs half a second after the start page shows. */
    private fun openShop(): MainActivity {
        val main = Ui.launch().get()
        main.findViewById<View>(R.id.navShop).performClick()
        Ui.waitFor("the landing page") { main.supportFragmentManager.findFragmentById(R.id.contentView) is LandingPageFragment }
        return main
    }

    private fun warning(): AlertDialog {
        Ui.waitFor("the service warning") { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(Ui.app.getString(R.string.service_invalid_warning_title), shadowOf(dialog).title)
        return dialog
    }

    @Test
    fun j14_anUnsupportedServiceGoesOnToTheWebShopOrToTheChooser() {
        // Logged in, the customer chose delivery to 10119 on the website, a ZIP code the backend leaves to the web shop;
        // the app learns of it when it comes back to the foreground.
        val start = Ui.launch()
        val login = Ui.logIn(start)
        with(InstrumentationRegistry.getInstrumentation()) { callActivityOnPause(login); callActivityOnStop(login); callActivityOnDestroy(login) }
        Ui.component.shopServiceApi().select(ApiShopServiceSelection(listOf("DELIVERY"), "1940012", "10115", "10119")).blockingGet()
        start.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        start.restart().resume()
        Ui.waitFor("the refreshed service") { (Ui.component.shopPreferences().shopServiceSelection as? ShopServiceSelection.Delivery)?.lsfk == true }

        val main = openShop()
        warning().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val webShop = ShopSteps.started(main, SimpleWebViewActivity::class.java).get()
        assertEquals(Ui.component.apiEndpointProvider().webviewShopEndpoint, shadowOf(webShop.findViewById<WebView>(R.id.webview)).lastLoadedUrl)

        // Back on the start page the check runs again; this time the user chooses a new service.
        val again = openShop()
        warning().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        Ui.idle()
        assertEquals(ServiceChooserActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
    }

    @Test
    fun j14_parcelOffInRemoteConfigLeavesOnlyTheChooser() {
        Ui.component.shopPreferences().shopServiceSelection = ShopServiceSelection.Parcel("99084", false)
        val config = FirebaseRemoteConfig.getInstance()
        config.setDefaultsAsync(mapOf<String, Any>("parcel_service_availability" to "{\"available\":false}"))
        (Ui.component.parcelAvailabilityConfigProvider() as FirebaseFetchListener).onFetchCompleted(config)
        val dialog = openShop().let { warning() }
        assertFalse(dialog.getButton(DialogInterface.BUTTON_POSITIVE).isShown)
        assertTrue(dialog.getButton(DialogInterface.BUTTON_NEGATIVE).isShown)
    }

    @Test
    fun j14_aValidServiceLeavesTheStartPageAsItIs() {
        ShopSteps.chooseDelivery()
        openShop()
        repeat(50) { Ui.idle(); Thread.sleep(20) }
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
    }

    /** [query]'s market as "my market", as the storefinder stores it. */
    private fun chooseMarket(query: String) {
        Ui.component.marketPreferences().selectedMarket = Ui.component.marketApi().search(query, null, null).blockingGet().body()!!.items.single()
    }

    /** The hub with the Cologne pickup market as "my market" and the pickup switch turned on. */
    private fun hubWithPickupSwitch(): ActivityController<MainActivity> {
        val main = Ui.launch()
        chooseMarket("Hohe Straße")
        val config = FirebaseRemoteConfig.getInstance()
        config.setDefaultsAsync(mapOf<String, Any>("pickupservice_ab_test" to "true"))
        (Ui.component.pickupPromotionPreferenceProvider() as FirebaseFetchListener).onFetchCompleted(config)
        return main
    }

    @Test
    fun j27_hubBannerSelectsPickupAtMyMarketAndOpensTheShop() {
        val main = hubWithPickupSwitch().get()
        val banner = main.findViewById<View>(R.id.pickupPromotionBannerRoot)
        Ui.waitFor("the pickup banner") { banner.visibility == View.VISIBLE && banner.hasOnClickListeners() }
        banner.performClick()

        val promotion = ShopSteps.started(main, PickupPromotionActivity::class.java).get()
        assertTrue(promotion.shownTexts().toString(), promotion.shownTexts().containsAll(listOf(
            Ui.app.getString(R.string.pickup_promotion_action), "Hohe Straße 12, 50667 Köln")))
        promotion.findViewById<View>(R.id.pickupPromotionAction).performClick()
        Ui.waitFor("the shop") { promotion.isFinishing }

        assertEquals(ShopServiceSelection.Pickup("840211", "50667", "50667", false), Ui.component.shopPreferences().shopServiceSelection)
        val shop = shadowOf(promotion).nextStartedActivity
        assertEquals(MainActivity::class.java.name, shop.component!!.className)
        assertEquals(NavigationUtils.SHOP, shop.getIntExtra("BUNDLE_KEY_NAV_ITEM_ID", 0))
    }

    @Test
    fun j27_aMarketWithoutPickupHidesTheBanner() {
        val main = hubWithPickupSwitch()
        val banner = main.get().findViewById<View>(R.id.pickupPromotionBannerRoot)
        Ui.waitFor("the pickup banner") { banner.visibility == View.VISIBLE }

        // My market changes to one without pickup; back on the hub the banner goes.
        chooseMarket("Anger")
        main.pause().resume()
        Ui.waitFor("the banner hidden") { banner.visibility == View.GONE }
        assertNull(Ui.component.shopPreferences().shopServiceSelection)
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendStandIn()
    }
}
