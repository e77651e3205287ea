/*
 * Runs the consent journey against a local ConsentServer whose port is written into the
 * Usercentrics SDK's preferences before each test, with the SDK's static container reset before
 * and after. Every activity is built through open, which keeps its controller in started, so
 * leaveApp can close them in reverse order and the process lifecycle sees the app go to the
 * background. consentScreen waits for the app to start the consent activity, opens it and waits
 * until the SDK's buttons and toggles appear, and tap then presses one by tag. The tracking states
 * come from four components in the app's graph, and the server's saved consents show what was
 * reported.
 */
package de.mineto.app.consent

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Switch
import com.usercentrics.sdk.core.ApplicationProvider
import de.mineto.app.MainActivity
import de.mineto.app.R
import de.mineto.app.ReweApp
import de.mineto.app.components.hub.ui.HubFragment
import de.mineto.app.consent.ui.ConsentManagementContainerActivity
import de.mineto.app.consent.ui.ConsentManagementContainerActivity.ScreenOrigin
import de.mineto.app.start.BackendStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.consent.ConsentServer
import java.time.Duration

/**
 * J79 from the start: the hub opens the consent screen at the first start, "accept all" switches the
 * tracking services on and is kept, the next start does not ask, and App settings → privacy opens
 * it again, where "deny" switches them off.
 */
@RunWith(RobolectricTestRunner::class)
class ConsentJ79Test {

    /**
     * JUnit builds a new test instance for each test, so each test gets its own server.
     */
    private val consentServer = ConsentServer()
    private val app get() = RuntimeEnvironment.getApplication()
    private val component get() = (app as ReweApp).component
    /**
     * The services whose toggles the consent view must show, looked up by the tag "uc_toggle_"
     * followed by each id.
     */
    private val trackingIds = listOf("8gqzc3UYZ", "65c8JgSUa", "_HAHftgGp")
    /**
     * Every controller opened in this test, in start order, for leaveApp to close.
     */
    private val started = mutableListOf<ActivityController<out Activity>>()

    @Before
    fun startServers() {
        consentServer.start()
        // commit writes the endpoint synchronously, so it is in place before the launch starts the
        // SDK.
        app.getSharedPreferences("usercentrics", Context.MODE_PRIVATE).edit()
            .putString("UC_CUSTOM_ENDPOINT", "127.0.0.1:${consentServer.port}")
            .commit()
        // The SDK keeps its container in a static; each test (and each "process") starts without one.
        ApplicationProvider.set(null)
    }

    @After
    fun stopServers() {
        ApplicationProvider.set(null)
        consentServer.stop()
    }

    /**
     * Polls up to 500 times, 20 ms apart (about 10 s plus idle time), running main-looper tasks
     * between checks so work finished off the main thread can post its results.
     */
    private fun waitFor(what: String, check: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    private fun <T : Activity> open(type: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(type, intent).also { started += it }.setup().get()

    private fun launch(): MainActivity =
        open(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

    /**
     * nextStartedActivity removes the intent it returns, so a second call gives the next one or
     * null.
     */
    private fun next(from: Activity): Intent? = shadowOf(from).nextStartedActivity

    private fun follow(from: Activity): Activity {
        val intent = next(from)!!
        // Opens whatever activity the intent names, so follow works for any screen the hub or
        // settings start.
        return open(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
    }

    /** Opens the consent screen [from] started, checks its origin, and waits for the consent view. */
    private fun consentScreen(from: Activity, origin: ScreenOrigin): ConsentManagementContainerActivity {
        var intent: Intent? = null
        // Because next consumes the intent, it is saved inside the check as soon as it appears.
        waitFor("the consent screen to be started") { next(from)?.also { intent = it } != null }
        assertEquals(ConsentManagementContainerActivity::class.java.name, intent!!.component?.className)
        // The "screen" extra tells the consent screen where it was opened from.
        assertEquals(origin, intent!!.getSerializableExtra("screen"))
        val screen = open(ConsentManagementContainerActivity::class.java, intent!!)
        // The SDK builds its view asynchronously, so the test waits for the accept-all button
        // before checking the toggles.
        waitFor("the consent view") { screen.findViewById<View>(android.R.id.content).findViewWithTag<View>("uc_accept_all") != null }
        trackingIds.forEach { assertNotNull("switch of $it", screen.window.decorView.findViewWithTag<Switch>("uc_toggle_$it")) }
        return screen
    }

    private fun tap(screen: Activity, tag: String) {
        screen.window.decorView.findViewWithTag<View>(tag).performClick()
        // Each decision button closes the consent screen.
        assertTrue(screen.isFinishing)
    }

    /**
     * The order is crashlytics, basic tracking, statistics, adjust, and the asserts compare lists
     * in this order.
     */
    private fun trackingStates() = listOf(
        component.crashlyticsManager().crashlyticsEnabled,
        component.trackingPreferences().isBasicTrackingEnabled,
        component.firebaseTracker().isTrackingEnabled,
        component.adjustTracker().enabled
    )

    /** Every screen closes and the process lifecycle reports the app in the background. */
    private fun leaveApp() {
        // Closes the newest screen first; the second of idling lets ProcessLifecycleOwner dispatch
        // its delayed stop.
        started.reversed().forEach { it.pause().stop().destroy() }
        started.clear()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun j79_acceptAtFirstStartIsKeptAndDenyFromSettingsTurnsTrackingOff() {
        val hub = launch()
        tap(consentScreen(hub, ScreenOrigin.APP_START), "uc_accept_all")
        assertEquals(listOf(true, true, true, true), trackingStates())
        // The server must end up with four consents whose status is true.
        waitFor("accepted consents on the consent server") { consentServer.savedConsents().count { it.status } == 4 }

        // Next start (the SDK's memory gone as with a new process): the stored decision stands.
        leaveApp()
        // Cleared again after leaving, as a new process would start without the SDK's container.
        ApplicationProvider.set(null)
        val again = launch()
        val fragment = again.supportFragmentManager.fragments.filterIsInstance<HubFragment>().single()
        var status: ConsentStatus? = null
        // The hub's delegate reports asynchronously whether the user must be asked again.
        fragment.consentManagementDelegate.getConsentStatus().subscribe { result -> status = result }
        waitFor("the consent status") { status != null }
        assertFalse(status!!.requiresUserInteraction)
        // Keeps idling for a while so that a late start of the consent screen would be caught by
        // the check below.
        repeat(25) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertNull(next(again))

        // Hub "more" → App settings → privacy.
        again.findViewById<View>(R.id.hub_other_button).performClick()
        val more = follow(again)
        more.findViewById<View>(R.id.appSettings).performClick()
        val settings = follow(more)
        settings.findViewById<View>(R.id.privacySettings).performClick()
        tap(consentScreen(settings, ScreenOrigin.SETTINGS), "uc_deny_all")
        // Statistics stays on until the choice has been reported, then goes off.
        waitFor("statistics tracking off") { !component.firebaseTracker().isTrackingEnabled }
        assertEquals(listOf(false, false, false, false), trackingStates())
        // The server must end up with three entries whose status is false.
        waitFor("denials on the consent server") { consentServer.savedConsents().count { !it.status } == 3 }
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendStandIn()
    }
}
