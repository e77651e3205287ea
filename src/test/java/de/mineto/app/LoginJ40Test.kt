package de.mineto.app

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import de.mineto.app.components.customer.ui.CustomerProfileFragment
import de.mineto.app.components.login.ui.LoginActivity
import de.mineto.app.start.BackendStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * J40 (and J42 logout) from the start: the drawer's profile entry opens the login, which logs in against the backend
 * stand-in; the profile then opened logs out again.
 */
@RunWith(RobolectricTestRunner::class)
class LoginJ40Test {

    private val app get() = RuntimeEnvironment.getApplication()
    private val component get() = (app as ReweApp).component

    private fun waitFor(what: String, check: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (check()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /** Launcher → drawer profile (logged out: the login screen) → e-mail and password → login button. */
    private fun logIn(password: String): Pair<ActivityController<MainActivity>, LoginActivity> {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val main = Robolectric.buildActivity(MainActivity::class.java, launch).setup()
        shadowOf(Looper.getMainLooper()).idle()
        main.get().findViewById<View>(R.id.navProfile).performClick()
        val started = shadowOf(main.get()).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, started.component!!.className)
        main.pause()
        val login = Robolectric.buildActivity(LoginActivity::class.java, started).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        login.findViewById<EditText>(R.id.loginFormEmail).setText(EMAIL)
        login.findViewById<EditText>(R.id.loginFormPassword).setText(password)
        login.findViewById<View>(R.id.loginFormSubmit).performClick()
        return main to login
    }

    @Test
    fun j40_loginStoresTheSessionGreetsTheCustomerAndTheProfileOpens() {
        val (main, login) = logIn("Einkauf2024")
        waitFor("login finished") { login.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
        assertTrue(component.authController().isAuthorized())

        main.resume()
        val activity = main.get()
        val username = activity.findViewById<TextView>(R.id.navProfileUsername)
        waitFor("customer name in the drawer") { username.text.toString() == "Anna Berg" }
        assertEquals(View.VISIBLE, username.visibility)
        waitFor("hub greeting") { activity.findViewById<TextView>(R.id.hub_profile_greeting).text.endsWith(", Anna") }

        activity.findViewById<View>(R.id.navProfile).performClick()
        val profile = shadowOf(activity).nextStartedActivity
        assertEquals(CustomerProfileFragment.newIntent(activity).component, profile.component)
        assertEquals(CustomerProfileFragment::class.java.name, profile.getStringExtra(FragmentHolderActivityComposite.INTENT_EXTRA_FRAGMENT_CLASS))
    }

    @Test
    fun j42_logoutFromTheProfileEndsTheSession() {
        val (main, login) = logIn("Einkauf2024")
        waitFor("login finished") { login.isFinishing }
        main.resume()
        val activity = main.get()
        activity.findViewById<View>(R.id.navProfile).performClick()
        main.pause()
        val profile = Robolectric.buildActivity(FragmentHolderActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        waitFor("profile") { profile.supportFragmentManager.fragments.any { it is CustomerProfileFragment && it.isResumed } }
        profile.findViewById<View>(R.id.logout).performClick()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.POSITIVE).performClick()
        waitFor("profile finished") { profile.isFinishing }
        assertFalse(component.authController().isAuthorized())

        // Back on the main screen the name is gone and the profile entry opens the login again.
        main.resume()
        waitFor("name hidden") { activity.findViewById<View>(R.id.navProfileUsername).visibility == View.GONE }
        activity.findViewById<View>(R.id.navProfile).performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun j40_wrongPasswordShowsTheErrorAndStaysLoggedOut() {
        val (_, login) = logIn("Einkauf2023")
        waitFor("error dialog") { ShadowDialog.getLatestDialog() != null }
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        assertEquals(app.getString(R.string.login_error_title), dialog.titleView.text.toString())
        assertFalse(login.isFinishing)
        assertTrue(login.findViewById<View>(R.id.loginFormSubmit).isEnabled)
        assertFalse(component.authController().isAuthorized())
    }

    companion object {
        private const val EMAIL = "anna.berg@example.org"
        @ClassRule
        @JvmField
        val backend = BackendStandIn()
    }
}
