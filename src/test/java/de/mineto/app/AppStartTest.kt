/*
 * Boots the launcher activity in Robolectric and checks process setup, the main screen's
 * navigation and the absence of an update prompt. launch builds the activity from the package's
 * launcher intent, then idles the main looper for one second of simulated time. With the
 * choreographer paused in @Before, that idling ends instead of chasing endless frames. component
 * reaches the app's dependency graph, so tests can read and set state behind the screens, such as
 * the shop service selection.
 */
package de.mineto.app

import android.app.NotificationManager
import android.os.Looper
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import de.mineto.app.components.benefits.overview.view.BenefitsOverviewFragment
import de.mineto.app.components.customer.payback.overview.PaybackOverviewActivity
import de.mineto.app.components.hub.ui.HubFragment
import de.mineto.app.components.hub.ui.more_screen.AdditionalHubActivity
import de.mineto.app.components.login.ui.LoginActivity
import de.mineto.app.components.push.Constants
import de.mineto.app.components.recipes.ui.RecipeOverviewFragment
import de.mineto.app.components.shop.landingpage.ui.LandingPageFragment
import de.mineto.app.components.shop.models.ShopServiceSelection
import de.mineto.app.components.shop.servicechooser.ui.ServiceChooserActivity
import de.mineto.app.components.shoppinglist.show.ShoppingListFragment
import de.mineto.app.components.stationary.ui.StationaryFragment
import de.mineto.app.components.storefinder.ui.StorefinderFragment
import de.mineto.app.components.wifiautologin.ui.WifiAutoLoginActivity
import de.mineto.app.start.BackendStandIn
import de.mineto.app.utils.NavigationUtils
import io.reactivex.plugins.RxJavaPlugins
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * J01, J02 and J04 from the start: the launcher activity through the real ReweApp, whose backend setting points at
 * the stand-in before the process starts.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Casts the application to the app's own class, which holds only while Robolectric runs that
     * class as the application.
     */
    private val component get() = (app as ReweApp).component

    /**
     * Moves the main looper's clock on by one second and runs whatever falls due, including the
     * frames of that second.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** The screens' loader turns forever; paused, frames come only as the clock moves on, so idling ends. */
    @Before
    fun framesFollowTheClock() = ShadowChoreographer.setPaused(true)

    private fun launch(): MainActivity {
        // The !! fails the test at once if the package has no launcher entry.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // setup drives the activity through create, start, post-create, resume and visible before
        // it is returned.
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        idle()
        return activity
    }

    @Test
    fun j01_bootstrapSetsUpTheProcess() {
        launch()
        // The remote config value read back must equal MAX_SUB_CATEGORIES_DEFAULT.
        assertEquals(MAX_SUB_CATEGORIES_DEFAULT, FirebaseRemoteConfig.getInstance().getLong("max_sub_categories"))
        assertNotNull(RxJavaPlugins.getErrorHandler())
        assertTrue(component.htmlPagePreferences().getHtmlPage("imprint")!!.isNotEmpty())
        assertNotNull(app.getSystemService(NotificationManager::class.java).getNotificationChannel(Constants.CHANNEL_ID_DEFAULT))
        // The process lifecycle observers are registered: the activity's start reached the start-up indicator.
        component.appStartupIndicator().justStarted.test().assertValue(true)
    }

    @Test
    fun j02_mainScreenOpensTheScreenOfEachNavItemAndHubButton() {
        val activity = launch()
        assertTrue(activity.findViewById<View>(R.id.drawer_layout) is DrawerLayout)
        // Without a chosen service the shop opens the chooser, without a login the profile opens the login.
        val opens = listOf(
            R.id.navHub to HubFragment::class.java,
            R.id.navShop to ServiceChooserActivity::class.java,
            R.id.navOffers to StationaryFragment::class.java,
            R.id.navStorefinder to StorefinderFragment::class.java,
            R.id.navShoppingList to ShoppingListFragment::class.java,
            R.id.navRecipes to RecipeOverviewFragment::class.java,
            R.id.navPayback to PaybackOverviewActivity::class.java,
            R.id.navCouponing to BenefitsOverviewFragment::class.java,
            R.id.navProfile to LoginActivity::class.java,
            R.id.hub_stationary_market_button to StationaryFragment::class.java,
            R.id.hub_online_shop_button to ServiceChooserActivity::class.java,
            R.id.hub_payback_button to PaybackOverviewActivity::class.java,
            R.id.hub_recipes_button to RecipeOverviewFragment::class.java,
            R.id.hub_shoppinglist_button to ShoppingListFragment::class.java,
            R.id.hub_couponing_button to BenefitsOverviewFragment::class.java,
            R.id.hub_wifi_button to WifiAutoLoginActivity::class.java,
            R.id.hub_other_button to AdditionalHubActivity::class.java
        )
        for ((id, screen) in opens) {
            // Each round starts from the hub, so its buttons are present and no earlier screen is
            // still showing.
            activity.findViewById<View>(R.id.navHub).performClick()
            idle()
            activity.findViewById<View>(id).performClick()
            idle()
            // A started activity is taken off the queue, so it can't be counted in a later round.
            // Otherwise the fragment in contentView is the item's screen, and !! fails if there is
            // none.
            val shown = shadowOf(activity).nextStartedActivity?.component?.className
                ?: activity.supportFragmentManager.findFragmentById(R.id.contentView)!!.javaClass.name
            // The resource entry name labels a failure with the item that opened the wrong screen.
            assertEquals(activity.resources.getResourceEntryName(id), screen.name, shown)
        }

        // With a chosen service the shop switches to its landing page.
        component.shopPreferences().shopServiceSelection = ShopServiceSelection.Delivery("840174", "50672", "50672", false, false)
        // With a selection stored, the same item opens the landing page in place instead of
        // starting the chooser.
        activity.findViewById<View>(R.id.navShop).performClick()
        idle()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.contentView) is LandingPageFragment)
    }

    @Test
    fun navItemMapping_profileSharesTheHubAndItemsWithoutAFragmentAreRefused() {
        // The profile item maps to the hub's fragment.
        assertEquals(HubFragment::class.java, NavigationUtils.getFragmentClass(NavigationUtils.PROFILE))
        // An item that opens an activity has no fragment, so the lookup throws.
        assertThrows(IllegalArgumentException::class.java) { NavigationUtils.getFragmentClass(NavigationUtils.PAYBACK) }
        // The developer settings live only in debug builds: their item is hidden and has no fragment here.
        assertThrows(IllegalArgumentException::class.java) { NavigationUtils.getFragmentClass(NavigationUtils.DEV_SETTINGS) }
        assertEquals(View.GONE, launch().findViewById<View>(R.id.navDebugContainer).visibility)
    }

    @Test
    fun j04_noUpdatePromptOnResumeWithTheShippedVersions() {
        launch()
        // No dialog at all was shown during launch and resume.
        assertNull(ShadowDialog.getLatestDialog())
    }

    companion object {
        /**
         * The value j01 expects from remote config for max_sub_categories.
         */
        private const val MAX_SUB_CATEGORIES_DEFAULT = 3L
        @ClassRule
        @JvmField
        val backend = BackendStandIn()
    }
}
