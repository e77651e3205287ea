/*
 * Hosts the app's main screen: a left navigation drawer plus one content fragment per navigation
 * item, chosen by an Int nav-item code. Drawer taps, launch intents and activity results all go
 * through onNavItemClick or handleIntent. Sections that live in this activity end in
 * switchFragment, which keeps one back-stack entry at most. Other entries simply start a separate
 * activity. The fields activeNavItem and previousNavItem drive the drawer highlight, and
 * nextNavigationItem holds a section switch while the drawer animates closed. On tablets, the
 * content container is resized to fit whichever fragment is showing.
 */
package de.mineto.app

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.annotation.IdRes
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.google.firebase.inappmessaging.ktx.inAppMessaging
import com.google.firebase.ktx.Firebase
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import de.mineto.app.Constants.RequestCodes
import de.mineto.app.components.auth.AuthController
import de.mineto.app.components.customer.CustomerProvider
import de.mineto.app.components.customer.CustomerUtils
import de.mineto.app.components.customer.payback.overview.PaybackOverviewActivity
import de.mineto.app.components.customer.ui.CustomerProfileFragment
import de.mineto.app.components.deeplink.DeepLinkManager
import de.mineto.app.components.hub.ui.HubFragment
import de.mineto.app.components.hub.ui.more_screen.AdditionalHubActivity
import de.mineto.app.components.login.LoginUtils
import de.mineto.app.components.products.recall.DaggerProductRecallComponent
import de.mineto.app.components.products.recall.HasProductRecallComponent
import de.mineto.app.components.products.recall.ProductRecallComponent
import de.mineto.app.components.shop.SelectedShopServiceProvider
import de.mineto.app.components.shop.landingpage.ui.LandingPageFragment
import de.mineto.app.components.shop.landingpage.ui.LandingPageHolderFragment
import de.mineto.app.components.shop.search.ui.SearchActivity
import de.mineto.app.components.shop.servicechooser.ServiceChooserOnActivityResultDelegate
import de.mineto.app.components.shop.servicechooser.ui.ServiceChooserActivity
import de.mineto.app.components.shoppinglist.show.ShoppingListFragment
import de.mineto.app.components.stationary.ui.StationaryFragment
import de.mineto.app.components.tracking.Tracker
import de.mineto.app.components.tracking.models.TrackingPage
import de.mineto.app.components.wifiautologin.ui.WifiAutoLoginActivity
import de.mineto.app.extensions.color
import de.mineto.app.extensions.dpInPx
import de.mineto.app.extensions.findById
import de.mineto.app.extensions.setGone
import de.mineto.app.extensions.setVisible
import de.mineto.app.inject.components.ActivityComponent
import de.mineto.app.rx.extensions.observeOnMainThread
import de.mineto.app.utils.DeviceUtils
import de.mineto.app.utils.NavigationUtils
import de.mineto.app.utils.RootUtils
import de.mineto.app.utils.SoftInputUtils
import de.mineto.common.extensions.urlDecode
import de.mineto.common.log.Logger

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

import javax.inject.Inject

/**
 * Provides recallComponent through HasProductRecallComponent, so hosted fragments can reach the
 * product-recall graph built from this activity's component.
 */
class MainActivity :
    BaseDrawerLayoutActivity(),
    NavigationUtils.OnNavItemChangeListener,
    HasProductRecallComponent {

    @Inject lateinit var authController: AuthController

    @Inject lateinit var customerProvider: CustomerProvider

    @Inject lateinit var deepLinkManager: DeepLinkManager

    @Inject lateinit var firebaseRemoteConfig: FirebaseRemoteConfig

    @Inject lateinit var mSelectedShopServiceProvider: SelectedShopServiceProvider

    @Inject lateinit var rootUtils: RootUtils

    @Inject lateinit var serviceChooserOnActivityResultDelegate: ServiceChooserOnActivityResultDelegate

    @Inject lateinit var tracker: Tracker

    /**
     * Pending target of a drawer tap. It is set only while the drawer is still open and is read in
     * onDrawerClosed. switchFragment resets it to null, so a later drawer close does not switch
     * again.
     */
    private var nextNavigationItem: Int? = null

    override lateinit var recallComponent: ProductRecallComponent

    /**
     * Lazy so the set is only built on first use. onPause clears it rather than disposing it, so
     * onResume can add to the same instance again.
     */
    private val disposables: CompositeDisposable by lazy { CompositeDisposable() }
    private val log = Logger(javaClass)
    /**
     * Persisted in onSaveInstanceState and read back in onCreate. It also names the tag of the
     * visible fragment, which changeLayoutParamsForTabletIfNeeded uses.
     */
    private var activeNavItem = NavigationUtils.HUB
    /**
     * 0 means no earlier item. updateNavItemUIState skips resetting the old highlight until a real
     * item has been stored here.
     */
    private var previousNavItem = 0
    private lateinit var drawerToggle: ActionBarDrawerToggle

    /**
     * Injection has to come first, and the recall component is then built on top of the same
     * activity component, so both are ready before onCreate uses injected fields.
     */
    override fun onComponentCreated(component: ActivityComponent) {
        super.onComponentCreated(component)

        component.inject(this)

        this.recallComponent = DaggerProductRecallComponent.builder()
            .activityComponent(component)
            .build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val trace = FirebasePerformance.startTrace("MainActivity.onCreate")
        super.onCreate(savedInstanceState)

        // A fresh start falls back to HUB. After recreation, the saved item wins, and handleIntent
        // then reuses it as the default nav target.
        activeNavItem = savedInstanceState?.getInt(SAVED_STATE_ACTIVE_NAVIGATION_ITEM) ?: NavigationUtils.HUB

        rootUtils.showWarningDialogIfRooted(this)

        setContentView(R.layout.activity_main)

        setupNavigationDrawer()
        initFirebaseIAM()

        // Handle onClick for the navigation
        val navItems = listOf(
            findViewById<TextView>(R.id.navDevSettings),
            findViewById<TextView>(R.id.navHub),
            findViewById<TextView>(R.id.navOffers),
            findViewById<TextView>(R.id.navPayback),
            findViewById<LinearLayout>(R.id.navProfile),
            findViewById<TextView>(R.id.navRecipes),
            findViewById<TextView>(R.id.navShop),
            findViewById<TextView>(R.id.navStorefinder),
            findViewById<TextView>(R.id.navShoppingList),
            findViewById<TextView>(R.id.navCouponing)
        )
        // Each drawer entry's view id is mapped back to its nav-item code by getNavItem. Any view
        // missing from that mapping would throw IllegalArgumentException on click.
        navItems.forEach { it.setOnClickListener { onNavItemClick(getNavItem(it.id)) } }

        // The launch intent is handled on every creation, including recreation, and its nav-item
        // extra defaults to the restored activeNavItem.
        handleIntent(intent)

        trace.stop()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Sync the toggle state after onRestoreInstanceState has occurred.
        drawerToggle.syncState()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    override fun onResume() {
        super.onResume()

        // Shows the signed-in customer's full name under the profile drawer entry and hides the
        // label while the provider emits a null customer. The subscription lasts only from
        // onResume to onPause.
        disposables += customerProvider
            .getCustomer()
            .observeOnMainThread()
            .subscribe { it ->
                with(findViewById<TextView>(R.id.navProfileUsername)) {
                    val customer = it.value

                    when (customer == null) {
                        true -> setGone(true)

                        false -> {
                            setVisible()
                            text = CustomerUtils.createFullName(customer)
                        }
                    }
                }
            }

        changeLayoutParamsForTabletIfNeeded()
    }

    override fun onPause() {
        // Clearing before super stops customer updates from touching views while the activity is
        // paused.
        disposables.clear()
        super.onPause()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The delegate sees every result first. The SHOP check below then retries shop navigation
        // once a service has been chosen.
        serviceChooserOnActivityResultDelegate.onActivityResult(this, requestCode, resultCode, data)

        // The retry goes back through onNavItemClick. If a selection now exists, the switch to the
        // shop fragment happens; otherwise the chooser opens again.
        if (requestCode == RequestCodes.SERVICE_CHOOSEN && resultCode == Activity.RESULT_OK) {
            onNavItemClick(NavigationUtils.SHOP)
        }
    }

    /**
     * After the default back handling, the drawer highlight is reset to HUB and the nav list is
     * scrolled up, but only when the drawer is not showing. The tablet layout is then re-applied
     * for the fragment tagged with activeNavItem.
     */
    override fun onBackPressed() {
        super.onBackPressed()

        if (!isDrawerVisible) {
            setActiveNavItem(NavigationUtils.HUB)
            scrollNavToTop()
        }

        changeLayoutParamsForTabletIfNeeded()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        drawerToggle.onConfigurationChanged(newConfig)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toggle consumes taps on the drawer indicator; any other menu item falls through to
        // the base handling.
        return drawerToggle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only the nav-item code is saved; the fragments themselves are restored by the fragment
        // manager.
        outState.putInt(SAVED_STATE_ACTIVE_NAVIGATION_ITEM, activeNavItem)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // Set the dummy pair as a workaround for bug 19917:
        savedInstanceState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE")

        super.onRestoreInstanceState(savedInstanceState)

        // activeNavItem was already restored in onCreate; this re-applies its highlight after the
        // views' own state has been restored.
        updateNavItemUIState(activeNavItem)
    }

    /**
     * PAYBACK, PROFILE, WIFI and ADDITIONAL_HUB only start another activity and leave
     * activeNavItem and the drawer untouched. Every other code becomes the active section. For
     * example, a tap with the drawer open marks the item, stores it in nextNavigationItem and
     * closes the drawer; the actual switch then happens in onDrawerClosed.
     */
    override fun onNavItemClick(navItem: Int) {
        when (navItem) {
            NavigationUtils.PAYBACK -> startActivity(PaybackOverviewActivity.newIntent(this))
            NavigationUtils.PROFILE -> when (authController.isAuthorized()) {
                true -> startActivity(CustomerProfileFragment.newIntent(this))

                else -> startActivity(LoginUtils.createLoginIntent(this))
            }

            // With no shop service selected yet, the chooser is started for a result instead of
            // showing the shop. onActivityResult re-enters here on success.
            NavigationUtils.SHOP -> when (mSelectedShopServiceProvider.getShopServiceSelection() == null) {
                true -> startActivityForResult(ServiceChooserActivity.newIntent(this), RequestCodes.SERVICE_CHOOSEN)

                else -> {
                    setActiveNavItem(navItem)
                    // Stored before closing the drawer, because the fragment switch is deferred to
                    // the close callback.
                    nextNavigationItem = navItem

                    when (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                        true -> drawerLayout.closeDrawer(GravityCompat.START)

                        else -> switchFragment(navItem)
                    }
                }
            }

            // These two open separate screens and, like PAYBACK, are not given a highlight, so
            // getViewId never sees them.
            NavigationUtils.WIFI -> startActivity(WifiAutoLoginActivity.newIntent(this))
            NavigationUtils.ADDITIONAL_HUB -> startActivity(AdditionalHubActivity.newIntent(this))

            else -> {
                setActiveNavItem(navItem)
                nextNavigationItem = navItem

                when (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    true -> drawerLayout.closeDrawer(GravityCompat.START)

                    else -> switchFragment(navItem)
                }
            }
        }
    }

    /**
     * Accessing the property obtains the in-app messaging instance; nothing else is configured
     * here.
     */
    private fun initFirebaseIAM() {
        Firebase.inAppMessaging
    }

    /**
     * The hub, stationary, landing-page and shopping-list fragments fill the full area under the
     * toolbar. Every other fragment gets a centred 480 dp wide card with a shadow background.
     */
    private fun changeLayoutParamsForTablet(fragment: Fragment) {
        when (
            fragment is HubFragment ||
                fragment is StationaryFragment ||
                fragment is LandingPageFragment ||
                fragment is ShoppingListFragment
        ) {
            // Background and padding are reset here because an earlier card layout may have left
            // the shadow drawable and its padding in place.
            true -> {
                val layoutParams: RelativeLayout.LayoutParams = RelativeLayout
                    .LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
                layoutParams.addRule(RelativeLayout.BELOW, R.id.toolbar_layout)

                val containerView = findViewById<LinearLayout>(R.id.contentView)
                containerView.setBackgroundColor(Color.TRANSPARENT)
                containerView.setPadding(0, 0, 0, 0)
                containerView.layoutParams = layoutParams
            }

            else -> {
                // The fixed width keeps phone-sized layouts readable on wide screens; the height
                // still fills the space below the toolbar.
                val layoutParams: RelativeLayout.LayoutParams = RelativeLayout
                    .LayoutParams(dpInPx(480), RelativeLayout.LayoutParams.MATCH_PARENT)
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
                layoutParams.addRule(RelativeLayout.BELOW, R.id.toolbar_layout)

                val containerView = findViewById<LinearLayout>(R.id.contentView)
                containerView.setBackgroundResource(R.drawable.modul_shadow)
                containerView.layoutParams = layoutParams
            }
        }
    }

    /**
     * Looks up the fragment by the same tag switchFragment gives it. If nothing is tagged with
     * activeNavItem, the layout is left as it is.
     */
    private fun changeLayoutParamsForTabletIfNeeded() {
        when (DeviceUtils.isTablet(this)) {
            true -> {
                supportFragmentManager
                    .findFragmentByTag("$activeNavItem")
                    ?.let { changeLayoutParamsForTablet(it) }
            }
            false -> Unit
        }
    }

    /**
     * Processing order matters here. A deep link is passed on first. A search term switches to the
     * shop, opens search and returns early. Category or offer extras open a landing page over the
     * shop and then fall through to the nav-item step at the end.
     */
    private fun handleIntent(intent: Intent) {
        val trace = FirebasePerformance.startTrace("MainActivity.handleIntent")

        // The full URI string is handed to the deep-link manager; this method does not parse it.
        if (intent.action == Intent.ACTION_VIEW && intent.data != null) {
            deepLinkManager.handleDeepLink(intent.data!!.toString())
        }

        // Returning here skips the nav-item step below, so a search intent never applies
        // BUNDLE_KEY_NAV_ITEM_ID.
        if (intent.hasExtra(BUNDLE_KEY_SEARCH_TERM)) {
            switchFragment(NavigationUtils.SHOP)
            setActiveNavItem(NavigationUtils.SHOP)

            startActivity(SearchActivity.newProductSearchIntent(this, intent.getStringExtra(BUNDLE_KEY_SEARCH_TERM)))

            // The trace must be stopped on this early exit as well, because the final stop below
            // is not reached.
            trace.stop()
            return
        }

        if (intent.hasExtra(BUNDLE_KEY_CATEGORY_FACETS)) {
            // Strips the query prefix and later URL-decodes the rest. For example,
            // "category=food%2Fdrinks" becomes "food/drinks", and the screen title is the text
            // after the last slash, "drinks".
            val selectedFacets = intent.getStringExtra(BUNDLE_KEY_CATEGORY_FACETS)!!.removePrefix("category=")
            switchFragment(NavigationUtils.SHOP)
            setActiveNavItem(NavigationUtils.SHOP)

            startActivity(
                FragmentHolderWithBasketActivity.newIntent(
                    context = this,
                    activityTitle = selectedFacets.urlDecode().substringAfterLast("/"),
                    fragmentClass = LandingPageHolderFragment::class.java,
                    fragmentArgs = LandingPageHolderFragment.newDeeplinkCategoryBundle(selectedFacets.urlDecode())
                )
            )
        } else if (intent.hasExtra(BUNDLE_KEY_OFFER_FACETS)) {
            switchFragment(NavigationUtils.SHOP)
            setActiveNavItem(NavigationUtils.SHOP)

            startActivity(
                FragmentHolderWithBasketActivity.newIntent(
                    context = this,
                    activityTitle = getString(R.string.shop_landing_page_offers),
                    fragmentClass = LandingPageHolderFragment::class.java,
                    fragmentArgs = LandingPageHolderFragment.newShowOffersBundle()
                )
            )
        }

        // Without the extra, this falls back to activeNavItem. After a category or offer branch
        // that is already SHOP, so switchFragment finds the matching fragment and returns early.
        // The intent's extras are passed as arguments, but they only reach a newly created
        // fragment.
        val navId = intent.getIntExtra(BUNDLE_KEY_NAV_ITEM_ID, activeNavItem)
        switchFragment(navId, intent.extras)
        setActiveNavItem(navId)

        trace.stop()
    }

    private fun scrollNavToTop() = findViewById<ScrollView>(R.id.navContent).scrollTo(0, 0)

    /**
     * The old value moves to previousNavItem so updateNavItemUIState can clear its highlight
     * before marking the new one.
     */
    private fun setActiveNavItem(activeItem: Int) {
        previousNavItem = activeNavItem
        activeNavItem = activeItem
        updateNavItemUIState(activeNavItem)
    }

    /**
     * The right-hand drawer is locked closed, so only the left navigation drawer can be opened by
     * the user.
     */
    private fun setupNavigationDrawer() = with(drawerLayout) {
        setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START)

        setScrimColor(color(R.color.scrim))
        setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, GravityCompat.END)

        drawerToggle = object : ActionBarDrawerToggle(
            this@MainActivity,
            drawerLayout,
            R.string.drawer_open,
            R.string.drawer_closed
        ) {

            // Switches only when the left drawer closes and a target is pending. switchFragment
            // then clears the pending value.
            @Suppress("RedundantVisibilityModifier")
            public override fun onDrawerClosed(drawerView: View) {
                super.onDrawerClosed(drawerView)
                nextNavigationItem?.let {
                    if (drawerView.id == R.id.leftDrawerView) {
                        switchFragment(it)
                    }
                }
            }

            // Opening the left drawer records a tracking view. The keyboard is hidden for either
            // drawer so it does not cover the menu.
            @Suppress("RedundantVisibilityModifier")
            public override fun onDrawerOpened(drawerView: View) {
                super.onDrawerOpened(drawerView)

                when (drawerView.id) {
                    R.id.leftDrawerView -> tracker.trackView(TrackingPage.create("menu_service")).publish()
                }

                SoftInputUtils.hideKeyboard(drawerView.context, drawerView)
            }
        }
        // The toggle still reacts to open and close events but no longer animates the indicator
        // while the drawer slides.
        drawerToggle.isDrawerSlideAnimationEnabled = false
        this@with.addDrawerListener(drawerToggle)

        // Debug Settings
        this@MainActivity.findViewById<LinearLayout>(R.id.navDebugContainer).setGone(true)
    }

    /**
     * Does nothing if the fragment in contentView already has the target class. Otherwise it pops
     * the whole back stack, resizes the container on tablets and replaces the content. Fragments
     * are tagged with the nav-item code, e.g. SHOP's number as a string, so an existing instance
     * is reused and the arguments then have no effect.
     */
    private fun switchFragment(navItem: Int, arguments: Bundle? = null) {
        nextNavigationItem = null

        val currentFragment = supportFragmentManager.findFragmentById(R.id.contentView)
        val fragmentClass = NavigationUtils.getFragmentClass(navItem)

        if (currentFragment != null && currentFragment::class.java == fragmentClass) {
            return
        }

        val fragmentTag = "$navItem"
        // Fragment.instantiate creates the class through its no-arg constructor and sets the given
        // arguments, which may be null.
        val fragment = supportFragmentManager
            .findFragmentByTag(fragmentTag) ?: fragmentClass.let { Fragment.instantiate(this, it.name, arguments) }

        // Popping inclusively with a null name empties the stack, so the stack never holds more
        // than the single entry added below. If the pop throws IllegalStateException, the switch
        // is dropped entirely.
        try {
            if (!isFinishing) {
                supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }
        } catch (ignored: IllegalStateException) {
            log.warn("Tried to pop back stack while activity was sleeping")
            return
        }

        // Applied before the transaction so the container already has the right size and
        // background when the new fragment attaches.
        if (DeviceUtils.isTablet(this)) {
            changeLayoutParamsForTablet(fragment)
        }

        supportFragmentManager.beginTransaction().apply {
            replace(R.id.contentView, fragment, fragmentTag)
            // The first fragment and any switch to the hub are not added to the back stack. Back
            // from another section therefore returns to the fragment that was replaced.
            if (currentFragment != null && fragment !is HubFragment) {
                if (!isFinishing) {
                    addToBackStack(null)
                } else {
                    log.warn("Tried to pop back stack while activity was sleeping")
                }
            }

            // Commit even if the instance state has already been saved.
            commitAllowingStateLoss()
        }
    }

    /**
     * Reverts the previous entry to its ripple background and fills the active one with light
     * gray. findViewById may return null, but getViewId throws for any code outside its ten mapped
     * items.
     */
    private fun updateNavItemUIState(activeItem: Int) {
        // Skipped while previousNavItem is still 0, which is its value before the first
        // setActiveNavItem call.
        if (previousNavItem > 0) {
            val previousView: View? = findViewById(getViewId(previousNavItem))
            previousView?.setBackgroundResource(R.drawable.default_ripple_rectangle)
        }

        val activeView: View? = findViewById(getViewId(activeItem))
        activeView?.setBackgroundColor(color(R.color.app_gray_light))
    }

    companion object {
        private const val BUNDLE_KEY_CATEGORY_FACETS = "BUNDLE_KEY_CATEGORY_FACETS"
        private const val BUNDLE_KEY_NAV_ITEM_ID = "BUNDLE_KEY_NAV_ITEM_ID"
        private const val BUNDLE_KEY_OFFER_FACETS = "BUNDLE_KEY_OFFER_FACETS"
        private const val BUNDLE_KEY_SEARCH_TERM = "BUNDLE_KEY_SEARCH_TERM"

        private const val SAVED_STATE_ACTIVE_NAVIGATION_ITEM = "SAVED_STATE_ACTIVE_NAVIGATION_ITEM"

        /**
         * FLAG_ACTIVITY_CLEAR_TOP removes any activities above an existing instance of this
         * activity in the task.
         */
        fun newClearTopIntent(context: Context) = Intent(context, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }

        /**
         * Opens the section for navItemId through the final step of handleIntent; this extra has
         * no effect if a search term is also present.
         */
        fun newNavItemIntent(context: Context, navItemId: Int) =
            Intent(context, MainActivity::class.java).apply {
                putExtra(BUNDLE_KEY_NAV_ITEM_ID, navItemId)
            }

        fun newShopProductSearchIntent(context: Context, searchTerm: String) =
            Intent(context, MainActivity::class.java).apply {
                putExtra(BUNDLE_KEY_SEARCH_TERM, searchTerm)
            }

        fun newShopCategoryIntent(context: Context, selectedFacets: String) =
            Intent(context, MainActivity::class.java).apply {
                putExtra(BUNDLE_KEY_CATEGORY_FACETS, selectedFacets)
            }

        /**
         * Only the presence of this key is checked; the boolean value is never read.
         */
        fun newShopOfferIntent(context: Context) =
            Intent(context, MainActivity::class.java).apply {
                putExtra(BUNDLE_KEY_OFFER_FACETS, true)
            }

        /**
         * Maps the ten clickable drawer views to nav-item codes; getViewId below is its exact
         * inverse for the same ten pairs.
         */
        @SuppressLint("ResourceType")
        private fun getNavItem(viewId: Int) = when (viewId) {
            R.id.navDevSettings -> NavigationUtils.DEV_SETTINGS
            R.id.navShop -> NavigationUtils.SHOP
            R.id.navStorefinder -> NavigationUtils.STOREFINDER
            R.id.navHub -> NavigationUtils.HUB
            R.id.navProfile -> NavigationUtils.PROFILE
            R.id.navPayback -> NavigationUtils.PAYBACK
            R.id.navOffers -> NavigationUtils.OFFERS
            R.id.navShoppingList -> NavigationUtils.SHOPPING_LIST
            R.id.navRecipes -> NavigationUtils.RECIPES
            R.id.navCouponing -> NavigationUtils.BENEFITS

            else -> throw IllegalArgumentException("View with ID $viewId couldn't be mapped to a @NavItem.")
        }

        /**
         * Used only to find views for highlighting. Codes without a drawer view, such as WIFI,
         * would throw here.
         */
        @SuppressLint("ResourceType")
        @IdRes
        private fun getViewId(navItem: Int) = when (navItem) {
            NavigationUtils.DEV_SETTINGS -> R.id.navDevSettings
            NavigationUtils.SHOP -> R.id.navShop
            NavigationUtils.STOREFINDER -> R.id.navStorefinder
            NavigationUtils.HUB -> R.id.navHub
            NavigationUtils.PROFILE -> R.id.navProfile
            NavigationUtils.PAYBACK -> R.id.navPayback
            NavigationUtils.OFFERS -> R.id.navOffers
            NavigationUtils.SHOPPING_LIST -> R.id.navShoppingList
            NavigationUtils.RECIPES -> R.id.navRecipes
            NavigationUtils.BENEFITS -> R.id.navCouponing

            else -> throw IllegalArgumentException("NavItem $navItem couldn't be mapped to a View ID.")
        }
    }
}
