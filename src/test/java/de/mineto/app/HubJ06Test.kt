package de.mineto.app

import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import de.mineto.api.shop.service.ApiShopServiceSelection
import de.mineto.app.components.customer.ui.CustomerProfileFragment
import de.mineto.app.components.hub.ui.notification.HubNotificationAdapter
import de.mineto.app.components.hub.ui.notification.order.HubOrderNotificationDetailsActivity
import de.mineto.app.components.hub.ui.notification.order.availability.HubOrderNotificationAvailabilityActivity
import de.mineto.app.components.shop.models.ShopServiceSelection
import de.mineto.app.components.shop.orderhistory.details.OrderDetailActivity
import de.mineto.app.components.shop.orderhistory.details.product.OrderDetailProductsActivity
import de.mineto.app.components.shop.orderhistory.modification.ui.OrderModificationActivity
import de.mineto.app.components.shop.pickup.ui.PickUpMapActivity
import de.mineto.app.components.shop.pickup.ui.PickupMarketMapModel
import de.mineto.app.components.wifiautologin.ui.WifiAutoLoginActivity
import de.mineto.app.start.BACKEND_PORT
import de.mineto.app.start.BackendStandIn
import de.mineto.app.start.Ui
import de.mineto.app.start.Ui.clickText
import de.mineto.app.start.Ui.onScreen
import de.mineto.app.start.Ui.shownTexts
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Calendar

/** J05–J07 from the start: store refresh on foreground, the hub and the order card's ALM screens. */
@RunWith(RobolectricTestRunner::class)
class HubJ06Test {

    /**
     * A getter, so every use reads Ui.component anew instead of a value taken when the test
     * instance is built.
     */
    private val component get() = Ui.component
    /**
     * The pickup choice stored for the tests; its store id and ZIP match the selection j05 sends
     * from outside the app.
     */
    private val pickup = ShopServiceSelection.Pickup("840211", "50667", "50667", false)

    /** As the storefinder and the service chooser store their choice: the market Innenstadt (Wi-Fi) for pickup. */
    private fun chooseInnenstadt() {
        // The market search must return exactly one item, or single() throws.
        component.marketPreferences().selectedMarket =
            component.marketApi().search("Innenstadt", null, null).blockingGet().body()!!.items.single()
        // Both the stored choice and the order holder get it, the same pair the refresh in j05
        // leaves equal.
        component.shopPreferences().shopServiceSelection = pickup
        component.mutableOrderHolder().shopServiceSelection = pickup
    }

    /** The carousel's cards in order (one shows at a time). */
    private fun hubCards(main: MainActivity) =
        (main.findViewById<RecyclerView>(R.id.hub_notifications).adapter as HubNotificationAdapter).currentList.map { it.title }

    @Test
    fun j05_foregroundRefreshStoresTheServiceChosenElsewhere() {
        val main = Ui.launch()
        val login = Ui.logIn(main)
        // The finished login screen goes away, as the system ends it.
        with(InstrumentationRegistry.getInstrumentation()) { callActivityOnPause(login); callActivityOnStop(login); callActivityOnDestroy(login) }
        // Meanwhile the customer picks pickup at Innenstadt on the website.
        component.shopServiceApi().select(ApiShopServiceSelection(listOf("PICKUP"), "840211", "50667", "50667")).blockingGet()
        // The app must not know the choice yet, so the later check proves that the refresh stored
        // it.
        assertEquals(null, component.shopPreferences().shopServiceSelection)

        // The app goes to the background and comes back.
        main.pause().stop()
        // While the app is stopped, the main looper runs for one second, so delayed work runs
        // before the restart.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        main.restart().resume()
        // The preferences and the order holder must both hold an equal pickup choice.
        Ui.waitFor("the refreshed service, stored and in hand") {
            component.shopPreferences().shopServiceSelection.let { it is ShopServiceSelection.Pickup && it == component.mutableOrderHolder().shopServiceSelection }
        }
        assertEquals("840211", (component.shopPreferences().shopServiceSelection as ShopServiceSelection.Pickup).storeId)
    }

    @Test
    fun j06_hubGreetsTheCustomerShowsTheChosenServiceTheCardsAndTheSwitchedOnBanner() {
        // Remote Config switches the scanner banner on.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(
            mapOf<String, Any>("scanner_campaign_banner" to """{"url":"rewe://shop/search/Scanner","enabled":true}""")
        )
        val main = Ui.launch()
        val hub = main.get()
        // Before login the greeting shows the generic welcome text.
        assertEquals(hub.getString(R.string.hub_welcome), hub.findViewById<TextView>(R.id.hub_profile_greeting).text.toString())
        chooseInnenstadt()
        Ui.logIn(main)
        // The customer comes back to the hub later (it asks for the customer each time it resumes).
        main.pause().resume()

        // The expected greeting follows the device clock's hour: 12–16 day, 17–23 evening, 0–11
        // morning; at 9 o'clock the morning string is expected.
        val hour = Calendar.getInstance()[Calendar.HOUR_OF_DAY]
        val greeting = when (hour) {
            in 12..16 -> R.string.hub_greeting_day
            in 17..23 -> R.string.hub_greeting_evening
            else -> R.string.hub_greeting_morning
        }
        // Cards and greeting come from separate loads, so both are awaited together.
        Ui.waitFor("the cards and the greeting") {
            hubCards(hub).contains("Gratis WLAN") && hub.getString(greeting, "Anna") in hub.shownTexts()
        }
        // The market line is built from the stored market, so it follows whatever the search
        // returned.
        val market = component.marketPreferences().selectedMarket!!
        val shown = hub.shownTexts()
        assertTrue(shown.toString(), shown.containsAll(listOf(
            hub.getString(greeting, "Anna"),
            hub.getString(R.string.hub_selected_pick_up_market, "50667"),
            "${market.type.name}, ${market.address.street} ${market.address.houseNumber}"
        )))
        // Wi-Fi card for the chosen market, then the info link.
        assertEquals(listOf("Gratis WLAN", "Rezepte der Woche"), hubCards(hub).take(2))
        hub.findViewById<RecyclerView>(R.id.hub_notifications).scrollToPosition(0)
        Ui.idle()
        // Only the card at the scrolled position shows, so its title and subtitle are all the
        // texts the carousel shows.
        assertEquals(listOf("Gratis WLAN", "Surfe kostenlos in deinem Markt"), hub.findViewById<RecyclerView>(R.id.hub_notifications).shownTexts())
        hub.clickText("Gratis WLAN")
        // nextStartedActivity takes the intent off the queue, so each check sees the intent of the
        // click just before it.
        assertEquals(WifiAutoLoginActivity::class.java.name, shadowOf(hub).nextStartedActivity.component?.className)
        hub.findViewById<RecyclerView>(R.id.hub_notifications).scrollToPosition(1)
        Ui.idle()
        hub.clickText("Rezepte der Woche")
        assertEquals("rewe://rezepte", shadowOf(hub).nextStartedActivity.dataString)

        // The banner Remote Config switched on shows and opens its link; the others stay away.
        val banner = hub.findViewById<View>(R.id.scannerBannerRoot)
        // The banner lies below the visible area; requesting its rectangle scrolls it into view so
        // that onScreen holds.
        banner.requestRectangleOnScreen(Rect(0, 0, banner.width, banner.height), true)
        Ui.idle()
        assertTrue(banner.onScreen())
        // The coupon banner must stay hidden.
        assertFalse(hub.findViewById<View>(R.id.couponBannerRoot).isShown)
        banner.performClick()
        val opened = shadowOf(hub).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("rewe://shop/search/Scanner", opened.dataString)

        // The toolbar's profile action opens the customer profile.
        assertTrue(shadowOf(hub).clickMenuItem(R.id.action_hub_profile))
        assertSameIntent("profile", CustomerProfileFragment.newIntent(hub), shadowOf(hub).nextStartedActivity)
    }

    @Test
    fun appTeaserTakesTheWifiCardsPlaceInItsZipCodes() {
        // The teaser is on for ZIP 50667, the ZIP that chooseInnenstadt stores.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("loyalty_points_feature_toggle_prod" to
            """{"status":"on","conditions":{"zipCodes":["50667"],"uri":"https://apps.example/loyalty","title":"Neue App"}}"""))
        val main = Ui.launch()
        chooseInnenstadt()
        // Pause and resume make the hub load its cards again, now with a market chosen.
        main.pause().resume()
        Ui.waitFor("the cards") { hubCards(main.get()).contains("Neue App") }
        // The teaser comes second, and the Wi-Fi card is not among the first two.
        assertEquals(listOf("Rezepte der Woche", "Neue App"), hubCards(main.get()).take(2))
    }

    @Test
    fun j07_orderCardOpensItsDetailsTheMissingItemsTheMarketAndTheOrderScreens() {
        // The order is placed before the app starts, so the hub's first load after login already
        // carries its card.
        val orderId = placePickupOrderOnTheWebsite(mapOf("L102" to 2, "L402" to 4))
        val main = Ui.launch()
        Ui.logIn(main)
        Ui.waitFor("the order card") { hubCards(main.get()).contains("Bestellung $orderId") }
        // The carousel shows one card at a time, so it is scrolled to the order card's index
        // before the title can be clicked.
        main.get().findViewById<RecyclerView>(R.id.hub_notifications).scrollToPosition(hubCards(main.get()).indexOf("Bestellung $orderId"))
        Ui.idle()
        main.get().clickText("Bestellung $orderId")
        // The hub is paused before the details screen is taken over.
        main.pause()

        val details = Ui.next(main.get(), HubOrderNotificationDetailsActivity::class.java).get()
        Ui.waitFor("the order details") { "In Bearbeitung" in details.shownTexts() }
        // 6 products: 2 lemons and 4 coffee, with the pickup slot's fee.
        val articles = details.getString(R.string.hub_order_notification_date, "6", "61,44 €")
        for (text in listOf(articles, "1 Artikel nicht verfügbar", "Markt Innenstadt GmbH", "Hohe Straße 12, 50667 Köln",
                details.getString(R.string.hub_order_notification_details), details.getString(R.string.order_detail_sub_order_modify))) {
            // scrollTo reports whether the text could be brought into view; the message names the
            // text that could not.
            assertTrue("\"$text\" on the screen", details.scrollTo(text))
        }

        details.tap("1 Artikel nicht verfügbar")
        // Tapping the missing-items line starts the availability screen, taken over from the
        // details screen.
        val missing = Ui.next(details, HubOrderNotificationAvailabilityActivity::class.java).get()
        for (text in listOf("1 Artikel nicht verfügbar", "Bio Zitronen", "Nicht verfügbar", "Bananen", "Äpfel Elstar")) {
            assertTrue("\"$text\" on the screen", missing.scrollTo(text))
        }

        details.findViewById<View>(R.id.hub_order_notification_market).performClick()
        val map = shadowOf(details).nextStartedActivity
        assertEquals(PickUpMapActivity::class.java.name, map.component?.className)
        // The extra must equal a model built from the market's data, compared by the model's
        // equals.
        assertEquals(PickupMarketMapModel("city", "Markt Innenstadt GmbH", "Markt Köln Innenstadt", "Hohe Straße 12, 50667 Köln", 6.9563, 50.9366),
            map.getParcelableExtra<PickupMarketMapModel>("BUNDLE_KEY_PICK_UP_MARKET"))

        details.tap(details.getString(R.string.hub_order_notification_details))
        // Each link's intent is compared with the one the target's own factory builds.
        assertSameIntent("order", OrderDetailActivity.newIntent(details, orderId), shadowOf(details).nextStartedActivity)
        details.tap(articles)
        val products = shadowOf(details).nextStartedActivity
        assertEquals(OrderDetailProductsActivity::class.java.name, products.component?.className)
        details.tap(details.getString(R.string.order_detail_sub_order_modify))
        assertSameIntent("modify", OrderModificationActivity.newIntent(details, "PICKUP", orderId), shadowOf(details).nextStartedActivity)
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendStandIn()
    }
}

/**
 * What the test account ordered for pickup at Innenstadt on the website (not in this app): its basket with [lines]
 * (listing id to quantity), the last offered timeslot and the order, at the backend stand-in. Returns the order id.
 */
internal fun placePickupOrderOnTheWebsite(lines: Map<String, Int>): String {
    val http = OkHttpClient()
    val base = "http://127.0.0.1:${System.getProperty(BACKEND_PORT)}/"
    // There is no token at first; login sets it, and every later call sends it as a Bearer header.
    var token: String? = null
    // Sends a JSON body when one is given (GET gets none) and a ruleVersion header when one is
    // given. Any unsuccessful status fails with method, path, code and body. An empty answer gives
    // an empty JSONObject.
    fun call(method: String, path: String, ruleVersion: String?, body: JSONObject?): JSONObject {
        val request = Request.Builder().url(base + path)
            .method(method, body?.toString()?.toRequestBody("application/json".toMediaType()))
            .apply { ruleVersion?.let { header("ruleVersion", it) } }
            .apply { token?.let { header("Authorization", "Bearer $it") } }
            .build()
        // use closes the response once the body has been read.
        http.newCall(request).execute().use { response ->
            val text = response.body!!.string()
            check(response.isSuccessful) { "$method $path: ${response.code} $text" }
            return if (text.isBlank()) JSONObject() else JSONObject(text)
        }
    }
    // Login's answer carries the access token under token.access_token.
    token = call("POST", "mobile/customer/login", "2", JSONObject(mapOf("username" to Ui.EMAIL, "password" to Ui.PASSWORD)))
        .getJSONObject("token").getString("access_token")
    // The new basket's id and version are needed for the patch that fills it.
    val basket = call("POST", "mobile/baskets", "2", JSONObject(mapOf("serviceType" to "PICKUP", "storeId" to "840211", "zipCode" to "50667")))
    val basketId = basket.getString("id")
    // Each listing and quantity becomes one modify action; "L102" to 2 gives a line item with
    // listing id L102 and quantity 2.
    val actions = lines.map { (listing, quantity) ->
        mapOf("action" to "modify", "lineItem" to mapOf("listing" to mapOf("id" to listing), "quantity" to quantity))
    }
    // The patch carries the basket's current version along with the actions.
    call("PATCH", "mobile/basket/$basketId", "3", JSONObject(mapOf("version" to basket.getInt("version"), "actions" to actions)))
    val sections = call("GET", "mobile/timeslots/overview", "2", null).getJSONArray("timeSlotSections")
    // Takes the last slot of the last section, e.g. with three sections, the final slot of the
    // third.
    val slots = sections.getJSONObject(sections.length() - 1).getJSONArray("timeSlots")
    val slotId = slots.getJSONObject(slots.length() - 1).getJSONObject("rawValues").getString("id")
    // The slot is reserved for the basket before the order is created from that basket.
    call("POST", "mobile/timeslots/reservations", "1", JSONObject(mapOf("basketId" to basketId, "slotId" to slotId)))
    // Returns the id of the created order.
    return call("POST", "mobile/orders/create", "3", JSONObject(mapOf("basketId" to basketId))).getString("id")
}
