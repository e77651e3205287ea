package de.mineto.app

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.rengwuxian.materialedittext.MaterialEditText
import de.mineto.app.components.customer.ui.CustomerProfileFragment
import de.mineto.app.components.login.ui.LoginActivity
import de.mineto.app.start.BackendStandIn
import de.mineto.app.start.Ui
import de.mineto.app.start.Ui.shownTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * J40 (and J42 session) from the start: the drawer's profile entry opens the login, which logs in against the backend
 * stand-in; the profile then opened renews an ended access token and logs out again; revoked tokens log out.
 */
@RunWith(RobolectricTestRunner::class)
class LoginJ40Test {

    /**
     * A successful login finishes the login screen with RESULT_OK and marks the session
     * authorized. The drawer and hub then show the customer, and the profile entry starts the
     * profile screen.
     */
    @Test
    fun j40_loginStoresTheSessionGreetsTheCustomerAndTheProfileOpens() {
        val main = Ui.launch()
        val login = Ui.logIn(main)
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
        assertTrue(Ui.component.authController().isAuthorized())

        val activity = main.get()
        val username = activity.findViewById<TextView>(R.id.navProfileUsername)
        // Waited for, not asserted at once: the drawer's name is not yet there the moment the
        // login screen returns.
        Ui.waitFor("customer name in the drawer") { username.text.toString() == "Anna Berg" }
        assertEquals(View.VISIBLE, username.visibility)
        // The greeting carries only the first name, while the drawer shows the full name.
        Ui.waitFor("hub greeting") { activity.findViewById<TextView>(R.id.hub_profile_greeting).text.endsWith(", Anna") }

        activity.findViewById<View>(R.id.navProfile).performClick()
        // The profile is a fragment in a holder activity. So the started intent is checked against
        // the component of CustomerProfileFragment.newIntent and the fragment-class extra, not an
        // activity class of its own.
        val profile = shadowOf(activity).nextStartedActivity
        assertEquals(CustomerProfileFragment.newIntent(activity).component, profile.component)
        assertEquals(CustomerProfileFragment::class.java.name, profile.getStringExtra(FragmentHolderActivityComposite.INTENT_EXTRA_FRAGMENT_CLASS))
    }

    /**
     * Blocks on the auth controller's stored authorization. After a logout this is null, which the
     * revoked-token test asserts.
     */
    private fun stored() = Ui.component.authController().getAuthorization().blockingGet().value

    /** The backend ends the access tokens it handed out, and with [revoke] the refresh tokens too. */
    private fun endTokens(revoke: Boolean) {
        standInState<MutableMap<*, *>>(LoginJ40Test::class.java, "sessions") { it.clear() }
        if (revoke) standInState<MutableMap<*, *>>(LoginJ40Test::class.java, "refreshTokens") { it.clear() }
    }

    @Test
    fun j42_anEndedAccessTokenIsRenewedForTheProfileAndLogoutEndsTheSession() {
        val main = Ui.launch()
        Ui.logIn(main)
        // Kept so that both tokens can be compared after the renewal.
        val before = stored()!!
        endTokens(revoke = false)
        val activity = main.get()
        activity.findViewById<View>(R.id.navProfile).performClick()
        // Pausing main before taking the next started activity mirrors the real switch to the
        // profile. main.resume() later undoes it.
        main.pause()
        val profile = Ui.next(activity, FragmentHolderActivity::class.java).get()
        // The profile's calls renew the access token with the refresh token, which stays the same.
        Ui.waitFor("the customer's data") { "Anna Berg" in profile.shownTexts() }
        // A new access token with the same refresh token shows that the app renewed rather than
        // logged in again.
        assertNotEquals(before.accessToken, stored()!!.accessToken)
        assertEquals(before.refreshToken, stored()!!.refreshToken)
        profile.findViewById<View>(R.id.logout).performClick()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.POSITIVE).performClick()
        Ui.waitFor("profile finished") { profile.isFinishing }
        assertFalse(Ui.component.authController().isAuthorized())

        // Back on the main screen the name is gone and the profile entry opens the login again.
        main.resume()
        Ui.waitFor("name hidden") { activity.findViewById<View>(R.id.navProfileUsername).visibility == View.GONE }
        activity.findViewById<View>(R.id.navProfile).performClick()
        // With no session, the same drawer entry now leads to LoginActivity instead of the
        // profile.
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun j42_revokedTokensLogOutAndTheCustomerLogsInAgain() {
        val main = Ui.launch()
        Ui.logIn(main)
        endTokens(revoke = true)
        main.get().findViewById<View>(R.id.navProfile).performClick()
        main.pause()
        val profile = Ui.next(main.get(), FragmentHolderActivity::class.java)
        // Nothing here logs out. The app does so itself once its renewal with the cleared refresh
        // token fails, and it drops the stored authorization.
        Ui.waitFor("logged out") { !Ui.component.authController().isAuthorized() }
        assertNull(stored())

        // Leaving the profile by back and resuming main checks that the drawer drops the name and
        // that a fresh login on the same screen works.
        profile.get().onBackPressed()
        main.resume()
        Ui.waitFor("name hidden") { main.get().findViewById<View>(R.id.navProfileUsername).visibility == View.GONE }
        Ui.logIn(main)
        Ui.waitFor("customer name in the drawer") { main.get().findViewById<TextView>(R.id.navProfileUsername).text.toString() == "Anna Berg" }
        assertTrue(Ui.component.authController().isAuthorized())
    }

    @Test
    fun j40_wrongPasswordShowsTheErrorAndStaysLoggedOut() {
        val login = Ui.logIn(Ui.launch(), password = "Einkauf2023")
        Ui.waitFor("error dialog") { ShadowDialog.getLatestDialog() != null }
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        assertEquals(Ui.app.getString(R.string.login_error_title), dialog.titleView.text.toString())
        assertFalse(login.isFinishing)
        assertTrue(login.findViewById<View>(R.id.loginFormSubmit).isEnabled)
        assertFalse(Ui.component.authController().isAuthorized())
    }

    /**
     * An empty password is stopped in the form. The field shows its message and no error dialog
     * appears, unlike the wrong-password case.
     */
    @Test
    fun j40_anEmptyPasswordIsRefusedWithItsMessage() {
        val login = Ui.logIn(Ui.launch(), password = "")
        assertEquals("Please enter your password (at least 8 characters).",
            login.findViewById<MaterialEditText>(R.id.loginFormPassword).error)
        assertNull(ShadowDialog.getLatestDialog())
        assertTrue(login.findViewById<View>(R.id.loginFormSubmit).isEnabled)
        assertFalse(Ui.component.authController().isAuthorized())
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendStandIn()
    }
}
