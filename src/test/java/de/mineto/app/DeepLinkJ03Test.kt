package de.mineto.app

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.net.Uri
import android.widget.TextView
import androidx.core.os.bundleOf
import de.mineto.app.components.appsettings.view.AppSettingsActivity
import de.mineto.app.components.customer.payback.overview.PaybackOverviewActivity
import de.mineto.app.components.customer.ui.CustomerProfileFragment
import de.mineto.app.components.htmlcontent.ui.PrivacyFragment
import de.mineto.app.components.hub.ui.more_screen.feedback.FeedbackActivity
import de.mineto.app.components.login.LoginUtils
import de.mineto.app.components.products.ui.StationaryOfferDetailFragment
import de.mineto.app.components.push.subscription.view.PushSubscriptionActivity
import de.mineto.app.components.recipes.ui.RecipeDetailsActivity
import de.mineto.app.components.shop.basket.ui.BasketActivity
import de.mineto.app.components.shop.landingpage.myproducts.view.MyProductsActivity
import de.mineto.app.components.shop.landingpage.ui.LandingPageHolderFragment
import de.mineto.app.components.shop.orderhistory.overview.ui.OrderHistoryActivity
import de.mineto.app.components.shop.productdetail.ShopProductDetailActivity
import de.mineto.app.components.shop.search.ui.SearchActivity
import de.mineto.app.components.shop.themes.ui.ThemesActivity
import de.mineto.app.components.stationary.ui.StationarySelectedMarketFragment
import de.mineto.app.start.BackendStandIn
import de.mineto.app.start.Ui
import de.mineto.app.start.Ui.all
import de.mineto.app.start.Ui.clickText
import de.mineto.app.start.Ui.onScreen
import de.mineto.app.start.Ui.shownTexts
import de.mineto.app.ui.productdetail.ProductDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J03 from the start: `rewe://` links reach the running MainActivity through the manifest's filters, as the system
 * delivers them, and DeepLinkNavigatorImpl hands each routed host and shop path on to its screen.
 */
@RunWith(RobolectricTestRunner::class)
class DeepLinkJ03Test {

    /** The links the code routes, with the intent the target screen's own factory builds for them. */
    private val routes: List<Pair<String, (Context) -> Intent>> = listOf(
        "rewe://shop/search/Milch" to { c -> MainActivity.newShopProductSearchIntent(c, "Milch") },
        "rewe://shop/themenwelt/aktion/ostern" to { c -> ThemesActivity.newIntent(c, "ostern", themeCategory = "aktion") },
        "rewe://shop/themenwelt/vegan" to { c -> ThemesActivity.newIntent(c, "vegan", themeCategory = "themen") },
        "rewe://shop/myproducts" to { c -> MyProductsActivity.newIntent(c) },
        "rewe://shop/angebote" to { c -> MainActivity.newShopOfferIntent(c) },
        "rewe://shop/einkaufsliste" to { c -> MainActivity.newNavItemIntent(c, 1014) },
        "rewe://shop/kategorien/obst-gemuese" to { c ->
            FragmentHolderWithBasketActivity.newIntent(c, "", LandingPageHolderFragment::class.java,
                LandingPageHolderFragment.newDeeplinkCategoryBundle("obst-gemuese"))
        },
        "rewe://shop/basket" to { c -> BasketActivity.newIntent(c) },
        "rewe://shop/obst/bananen/PD100" to { c -> ShopProductDetailActivity.newIntent(c, "100") },
        "rewe://shop/product/P402" to { c -> ShopProductDetailActivity.newIntent(c, "P402") },
        "rewe://angebote" to { c -> MainActivity.newNavItemIntent(c, 1008) },
        "rewe://angebote/angebotsalarm" to { c -> PushSubscriptionActivity.newMarketOfferIntent(c) },
        "rewe://angebote/O123" to { c ->
            ProductDetailActivity.newIntent(c, StationaryOfferDetailFragment::class.java, bundleOf("BUNDLE_ARGS_OFFER_ID" to "O123"))
        },
        "rewe://rezepte" to { c -> MainActivity.newNavItemIntent(c, 1012) },
        "rewe://rezepte/search?searchTerm=Pasta&categories=vegan&order=rating" to { c ->
            SearchActivity.newRecipeSearchIntent(c, "Pasta", "vegan", "rating")
        },
        "rewe://rezepte/0b0e8a4c-1d2e-4f5a-9b8c-7d6e5f4a3b2c" to { c ->
            RecipeDetailsActivity.newIntent(c, recipeId = "0b0e8a4c-1d2e-4f5a-9b8c-7d6e5f4a3b2c")
        },
        "rewe://rezepte/spaghetti-napoli" to { c -> RecipeDetailsActivity.newIntent(c, recipeSlug = "spaghetti-napoli") },
        "rewe://mydata" to { c -> CustomerProfileFragment.newIntent(c) },
        "rewe://mydata/orderhistory" to { c -> OrderHistoryActivity.newIntent(c) },
        "rewe://mydata/orderhistory/100000001" to { c -> OrderHistoryActivity.newIntent(c, "100000001") },
        "rewe://marktsuche" to { c -> MainActivity.newNavItemIntent(c, 1015) },
        "rewe://marktsuche/840211" to { c ->
            FragmentHolderActivity.createStartIntent(c, R.string.stationary_tab_market_title,
                StationarySelectedMarketFragment::class.java, bundleOf("BUNDLE_KEY_MARKET_ID" to "840211"))
        },
        "rewe://login" to { c -> LoginUtils.createLoginIntent(c) },
        "rewe://payback" to { c -> PaybackOverviewActivity.newIntent(c) },
        "rewe://settings" to { c -> AppSettingsActivity.newIntent(c) },
        "rewe://einkaufsliste" to { c -> MainActivity.newNavItemIntent(c, 1014) },
        "rewe://coupons" to { c -> MainActivity.newNavItemIntent(c, 1017) },
        "rewe://kontaktanliegen" to { c -> FeedbackActivity.newIntent(c) },
        "rewe://datenschutz" to { c -> PrivacyFragment.newIntent(c) }
    )

    /**
     * One pass over routes, in list order, against a single MainActivity instance.
     */
    @Test
    fun j03_eachRoutedLinkOpensItsScreenAndIsReportedToTheBackend() {
        val main = Ui.launch()
        val activity = main.get()
        // Drops the intents started during launch, so the first pop in the loop belongs to the
        // link.
        shadowOf(activity).clearNextStartedActivities()

        for ((link, screen) in routes) {
            // newIntent delivers the intent through onNewIntent to the already running activity;
            // no new MainActivity is created.
            main.newIntent(systemDelivers(link))
            Ui.idle()
            // A null pop means the routing started nothing for this link.
            val started = shadowOf(activity).nextStartedActivity ?: throw AssertionError("$link started nothing")
            assertSameIntent(link, screen(activity), started)
            // A second pop must be empty, so each link starts exactly one screen. Otherwise a
            // leftover start would also be taken for the next link's.
            assertNull("$link started more than one screen", shadowOf(activity).nextStartedActivity)
        }

        // Every link was posted to the backend's deep-link tracking (each post runs on its own IO thread).
        val links = routes.map { it.first }
        fun tracked() = standInState<List<*>>(DeepLinkJ03Test::class.java, "deeplinks").filter { it in links }
        // Only the count is polled. Posts arrive in no fixed order, so the content check below
        // sorts both lists.
        Ui.waitFor("the tracked links") { tracked().size == links.size }
        // "$it" turns each recorded entry into a String, so it compares equal to the link text.
        assertEquals(links.sorted(), tracked().map { "$it" }.sorted())
    }

    @Test
    fun flatDeliveryOpensTheProfileUnderItsCustomTabAPromotionWithoutIdNothingAndAnUnknownHostTheShop() {
        val main = Ui.launch()
        val activity = main.get()
        shadowOf(activity).clearNextStartedActivities()

        // The flat-delivery link starts two activities from one delivery.
        main.newIntent(systemDelivers("rewe://lieferflat"))
        Ui.idle()
        // The Custom Tab last, over the profile (Robolectric hands out the latest start first).
        val tab = shadowOf(activity).nextStartedActivity
        // The tab is a plain ACTION_VIEW on the URL from the delivery_flat_link resource.
        assertEquals(Intent.ACTION_VIEW, tab.action)
        assertEquals(activity.getString(R.string.delivery_flat_link), tab.dataString)
        // The second pop is the profile, which was started before the tab.
        assertSameIntent("lieferflat", CustomerProfileFragment.newIntent(activity), shadowOf(activity).nextStartedActivity)

        // A promotion link without an id opens nothing.
        main.newIntent(systemDelivers("rewe://promotion"))
        Ui.idle()
        // Null here means the promotion link without an id started no activity at all.
        assertNull(shadowOf(activity).nextStartedActivity)

        // No filter names the host (the system does not route it here); handed over directly, as App Invites'
        // rewe://invite is, it falls back to the shop.
        assertTrue(resolve("rewe://invite").isEmpty())
        // An explicit intent bypasses the filters and carries no BROWSABLE category, the way a
        // link is handed over directly.
        main.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("rewe://invite"), activity, MainActivity::class.java))
        Ui.idle()
        // An unknown host is expected to give the same intent as MainActivity's navigation intent
        // for id 1013.
        assertSameIntent("invite", MainActivity.newNavItemIntent(activity, 1013), shadowOf(activity).nextStartedActivity)
        // The hosts the two other activities keep are not MainActivity's.
        assertEquals(listOf("de.mineto.app.components.customer.payback.PaybackAccountBindingResponseActivity"),
            resolve("rewe://payback-response?code=1").map { it.activityInfo.name })
        // Each of these hosts resolves to exactly one activity other than MainActivity.
        assertEquals(listOf("de.mineto.app.components.shop.campaign.ui.CampaignDeepLinkHandlerActivity"),
            resolve("rewe://campaign/mondelez/success").map { it.activityInfo.name })
    }

    /**
     * MATCH_DEFAULT_ONLY keeps only filters that include CATEGORY_DEFAULT, which implicit
     * startActivity needs. The BROWSABLE category limits matches to filters a browser link can
     * reach.
     */
    private fun resolve(link: String) = Ui.app.packageManager.queryIntentActivities(
        Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE), PackageManager.MATCH_DEFAULT_ONLY
    )

    /** A link opened in a browser: the system resolves it through the manifest's filters to exactly one activity. */
    private fun systemDelivers(link: String): Intent {
        val target = resolve(link).map { it.activityInfo }
        // Fails when the link resolves to no activity, or to more than one.
        assertEquals("activities for $link", listOf(MainActivity::class.java.name), target.map { it.name })
        // The returned intent is explicit, so newIntent reaches MainActivity directly, yet it
        // keeps the action, data and category the system would deliver.
        return Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
            .setClassName(target.single().packageName, target.single().name)
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendStandIn()
    }
}

/** Scrolls the screen to the view showing [text], as a user does; true when it then shows on screen. */
internal fun Activity.scrollTo(text: String): Boolean {
    // Returns false when no shown TextView has exactly this text; hidden or gone copies of the
    // text are skipped.
    val view = window.decorView.all().filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString() == text } ?: return false
    view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
    Ui.idle()
    // Still false when scrolling could not bring the view inside the window.
    return view.onScreen()
}

/** Scrolls to the row or button showing [text] and taps it. */
internal fun Activity.tap(text: String) {
    // The failure message lists every shown text, which helps when a label changed.
    assertTrue("\"$text\" not on the screen; shown: ${shownTexts()}", scrollTo(text))
    clickText(text)
}

/** Same screen, same extras (nested bundles compared by content). */
internal fun assertSameIntent(what: String, expected: Intent, actual: Intent?) {
    // Only the class name and the extras are compared, not the package, action or data. Two
    // intents for the same activity that differ only in their data URI pass.
    assertEquals("$what: screen", expected.component?.className, actual?.component?.className)
    // flat turns a null bundle into an empty map, so missing extras equal an empty extras bundle.
    assertEquals("$what: extras", expected.extras.flat(), actual?.extras.flat())
}

/**
 * Bundle has no content equality, so each value becomes a string, and a nested Bundle is flattened
 * first. For example, an args bundle holding id O123 becomes the entry args to "{id=O123}".
 */
private fun android.os.Bundle?.flat(): Map<String, String> =
    this?.keySet()?.associateWith { key -> get(key).let { if (it is android.os.Bundle) it.flat().toString() else "$it" } }.orEmpty()

/** What the test class's backend stand-in keeps in its state under [name] (what the app has sent it); [change] runs under its lock. */
@Suppress("UNCHECKED_CAST")
internal fun <T> standInState(testClass: Class<*>, name: String, change: (T) -> Unit = {}): T {
    // The companion's @JvmField makes backend a public static field of the test class, so
    // get(null) reads it.
    val rule = testClass.getField("backend").get(null)
    val server = rule.javaClass.getDeclaredField("server").apply { isAccessible = true }.get(rule)
    val state = server.javaClass.getDeclaredField("state").apply { isAccessible = true }.get(server)
    // Holds the state object's monitor while reading and while running change, so both happen as
    // one step for any code that locks the same object.
    return synchronized(state) {
        // Builds the JavaBean getter from the name: "deeplinks" calls getDeeplinks.
        val value = state.javaClass.getMethod("get" + name.replaceFirstChar { it.uppercase() }).invoke(state)
        // A List is copied, so the caller iterates a snapshot after the lock is released.
        change(value as T)
        (if (value is List<*>) value.toList() else value) as T
    }
}
