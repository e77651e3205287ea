/*
 * Runs the registration flow under Robolectric: the drawer's profile entry opens the login, whose
 * "Register" text starts a FragmentHolderActivity with the form. openForm returns the three
 * screens in a Form. Keeping them together lets a test drive the form and then pass its result to
 * the login and resume the launcher. Form.fill enters the fields and sends the form in one go, so
 * each test only checks the outcome: a welcome dialog and login, field errors, or the
 * e-mail-in-use error.
 */
package de.mineto.app

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.rengwuxian.materialedittext.MaterialEditText
import de.mineto.app.components.login.ui.LoginActivity
import de.mineto.app.start.BackendStandIn
import de.mineto.app.start.Ui
import de.mineto.app.start.Ui.clickText
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** J41 from the start: the login screen's "Register" opens the form, which registers at the stand-in and logs in. */
@RunWith(RobolectricTestRunner::class)
class RegistrationJ41Test {

    /**
     * main is kept so it can be resumed once the login closes, and login so it can receive the
     * form's result.
     */
    private class Form(val main: ActivityController<MainActivity>, val login: LoginActivity, val form: FragmentHolderActivity) {
        fun field(id: Int) = form.findViewById<MaterialEditText>(id)

        /** Ticks "Mr" and, with [otherSalutation], then the other salutation. */
        fun fill(firstName: String, lastName: String, email: String, password: String, otherSalutation: Boolean = false) {
            // "Mr" is always ticked first; the optional tap on "Mrs" afterwards lets j41 check
            // that the last choice is the one registered.
            form.findViewById<View>(R.id.salutationMr).performClick()
            if (otherSalutation) form.clickText(Ui.app.getString(R.string.address_salutation_mrs))
            field(R.id.firstNameEditText).setText(firstName)
            field(R.id.lastNameEditText).setText(lastName)
            field(R.id.emailEditText).setText(email)
            field(R.id.passwordEditText).setText(password)
            form.findViewById<View>(R.id.sendRegistrationButton).performClick()
            // Ui.idle lets the send and its validation run before the caller asserts.
            Ui.idle()
        }
    }

    /** Launcher → drawer profile (logged out: the login) → "Register". */
    private fun openForm(): Form {
        val main = Ui.launch()
        main.get().findViewById<View>(R.id.navProfile).performClick()
        // Paused because the login now covers it; j41 resumes it after the login has finished.
        main.pause()
        val login = Ui.next(main.get(), LoginActivity::class.java).get()
        login.clickText(Ui.app.getString(R.string.registration_title))
        return Form(main, login, Ui.next(login, FragmentHolderActivity::class.java).get())
    }

    @Test
    fun j41_registersANewCustomerWhoIsThenLoggedIn() {
        val f = openForm()
        f.fill("Jonas", "Klein", "jonas.klein@example.org", "Sommer2024", otherSalutation = true)

        Ui.waitFor("the welcome dialog") { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        // The dialog's text carries the first and last names entered, so a wrong name mapping
        // shows here.
        assertEquals("Welcome, Jonas Klein! Your account was created.", dialog.contentView!!.text.toString())
        assertTrue(Ui.component.authController().isAuthorized())
        // "Mr" was ticked, then the other salutation: the customer is registered with the other one.
        val customer = Ui.component.customerProvider().getCustomer().subscribeOn(Schedulers.io()).blockingGet().value
        assertEquals("MRS", customer?.salutation)
        dialog.getActionButton(DialogAction.POSITIVE).performClick()
        // The positive button both closes the form and sets RESULT_OK, which the next assertion
        // checks.
        assertTrue(f.form.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(f.form).resultCode)

        // The login screen takes the form's result (request code 18) as a login and closes.
        shadowOf(f.login).receiveResult(f.form.intent, Activity.RESULT_OK, null)
        Ui.waitFor("the login screen closed") { f.login.isFinishing }
        f.main.resume()
        val name = f.main.get().findViewById<TextView>(R.id.navProfileUsername)
        // The drawer only updates after the launcher resumes, so the wait follows the resume.
        Ui.waitFor("the new customer's name in the drawer") { name.text.toString() == "Jonas Klein" }
    }

    @Test
    fun j41_theFormsValidatorsRefuseBadEntries() {
        val f = openForm()
        // Each entry breaks one rule. The first name is empty, the last name has 51 characters
        // (one over a 50-character limit, as the message below shows), the e-mail lacks a domain,
        // and the password has 4 of the 8 required characters.
        f.fill("", "K".repeat(51), "jonas.klein@", "kurz")

        assertEquals(Ui.app.getString(R.string.registration_enter_first_name, 1), f.field(R.id.firstNameEditText).error)
        assertEquals("1 too many characters", f.field(R.id.lastNameEditText).error)
        assertEquals(Ui.app.getString(R.string.form_email_error), f.field(R.id.emailEditText).error)
        assertEquals("Please enter your password (at least 8 characters).", f.field(R.id.passwordEditText).error)
        // No dialog and no login: refused entries never reach the backend's registration.
        assertNull(ShadowDialog.getLatestDialog())
        assertFalse(Ui.component.authController().isAuthorized())
    }

    @Test
    fun j41_anEmailRegisteredAtTheBackendIsRefused() {
        val f = openForm()
        // Ui.EMAIL is already registered at the backend, so only the e-mail should be refused.
        f.fill("Anna", "Berg", Ui.EMAIL, "Sommer2024")

        val email = f.form.findViewById<EditText>(R.id.emailEditText)
        // The error arrives after the backend answers, so this waits instead of asserting at once.
        Ui.waitFor("the e-mail in use error") { email.error?.toString() == Ui.app.getString(R.string.registration_error_email_in_use) }
        assertNull(ShadowDialog.getLatestDialog())
        assertFalse(f.form.isFinishing)
        assertFalse(Ui.component.authController().isAuthorized())
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendStandIn()
    }
}
