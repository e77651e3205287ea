package de.mineto.app.consent

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.Switch
import com.usercentrics.sdk.UCPredefinedUI
import com.usercentrics.sdk.Usercentrics
import com.usercentrics.sdk.core.ApplicationProvider
import com.usercentrics.sdk.models.common.InitialUIValues
import com.usercentrics.sdk.models.common.InitialView
import com.usercentrics.sdk.models.common.UCError
import com.usercentrics.sdk.models.common.UserOptions
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.consent.ConsentServer

/**
 * J79 on the consent SDK as the consent screen drives it (same settings id and options as
 * ConsentManagementDelegateImpl), against the local consent server: the first start asks, "accept
 * all" is stored and sent, the next start does not ask, "deny" turns the tracking services off.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConsentJ79Test {
    private val server = ConsentServer()
    private val trackingIds = listOf("8gqzc3UYZ", "65c8JgSUa", "_HAHftgGp")

    @Before
    fun setUp() {
        server.start()
        System.setProperty("usercentrics.endpoint", "127.0.0.1:${server.port}")
        ApplicationProvider.set(null)
    }

    @After
    fun tearDown() {
        ApplicationProvider.set(null)
        System.clearProperty("usercentrics.endpoint")
        server.stop()
    }

    private fun waitFor(what: String, check: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    private fun start(activity: Activity, settingsId: String = "YOUR_USERCENTRICS_SETTINGS_ID"): Pair<Usercentrics, Any> {
        val sdk = Usercentrics(settingsId, UserOptions(null, null, null, false, true), activity)
        var result: Any? = null
        sdk.initialize({ result = it }, { result = it })
        waitFor("initialization") { result != null }
        return sdk to result!!
    }

    private fun showAndTap(sdk: Usercentrics, activity: Activity, buttonTag: String): Boolean {
        var closed = false
        val view: UCPredefinedUI = sdk.getPredefinedUI(activity, dismissView = { closed = true })!!
        activity.setContentView(view)
        trackingIds.forEach { assertNotNull("switch of $it", view.findViewWithTag<Switch>("uc_toggle_$it")) }
        view.findViewWithTag<View>(buttonTag).performClick()
        return closed
    }

    @Test
    fun acceptAtFirstStartIsKeptAndDenyTurnsTrackingOff() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        val (first, firstValues) = start(activity)
        assertEquals(InitialView.FIRST_LAYER, (firstValues as InitialUIValues).initialLayer)
        assertTrue(showAndTap(first, activity, "uc_accept_all"))
        assertTrue(first.getServices()!!.all { it.consent.status })
        waitFor("accepted consents on the server") { server.savedConsents().count { it.status } == 4 }

        val (again, againValues) = start(activity)
        assertEquals(InitialView.NONE, (againValues as InitialUIValues).initialLayer)
        assertTrue(again.getServices()!!.filter { it.id in trackingIds }.all { it.consent.status })

        assertTrue(showAndTap(again, activity, "uc_deny_all"))
        val services = again.getServices()!!
        assertTrue(services.filter { it.id in trackingIds }.none { it.consent.status })
        assertTrue(services.filter { it.isEssential }.all { it.consent.status })
        waitFor("denials on the server") { server.savedConsents().count { !it.status } == 3 }
        assertEquals(setOf(first.getControllerId()), server.savedConsents().map { it.controllerId }.toSet())
    }

    @Test
    fun unknownSettingsIdFailsInitialization() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val (_, result) = start(activity, settingsId = "UNKNOWN")
        assertTrue(result is UCError)
        assertFalse(server.savedConsents().isNotEmpty())
    }
}
