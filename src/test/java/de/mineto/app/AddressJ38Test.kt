/*
 * Drives the profile's address screens against the BackendStandIn backend. A delivery address is
 * created, edited and deleted through the chooser and its form, and the invoice address is edited
 * from its own row. The helpers run in a fixed rhythm: profile, addresses, edit and done each open
 * the next activity by click, pause the one behind it by hand, and wait for data. done walks back
 * from a closed form to a reloaded profile, so the next addresses call starts from the same state.
 */
package de.mineto.app

import android.app.Activity
import android.view.View
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import de.mineto.app.components.shop.address.delivery.chooser.DeliveryAddressChooserActivity
import de.mineto.app.components.shop.address.delivery.ui.DeliveryAddressActivity
import de.mineto.app.components.shop.address.invoice.ui.InvoiceAddressActivity
import de.mineto.app.components.shop.ui.widgets.AddressItemView
import de.mineto.app.start.BackendStandIn
import de.mineto.app.start.Ui
import de.mineto.app.start.Ui.all
import de.mineto.app.start.Ui.clickText
import de.mineto.app.start.Ui.shownTexts
import de.mineto.app.ui.widgets.CustomButtonView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** J38 and J39 from the start: the profile's address rows open the delivery addresses (created, edited, deleted) and the invoice address. */
@RunWith(RobolectricTestRunner::class)
class AddressJ38Test {

    @Before
    fun frames() = ShopPath.pauseFrames()

    /** Launcher → login → drawer profile, with the customer's data loaded. */
    private fun profile(): ActivityController<FragmentHolderActivity> {
        val main = Ui.launch()
        Ui.logIn(main)
        main.get().findViewById<View>(R.id.navProfile).performClick()
        main.pause()
        val profile = Ui.next(main.get(), FragmentHolderActivity::class.java)
        // The profile loads the customer's data asynchronously, so its rows are used only once
        // that has finished.
        loaded(profile.get())
        return profile
    }

    /**
     * The progress view turning GONE is the sign that the load has ended.
     */
    private fun loaded(profile: Activity) =
        Ui.waitFor("the profile") { profile.findViewById<View>(R.id.progressView).visibility == View.GONE }

    /** The profile's delivery address row opens the addresses it loaded. */
    private fun addresses(profile: ActivityController<FragmentHolderActivity>): ActivityController<DeliveryAddressChooserActivity> {
        profile.get().findViewById<View>(R.id.deliveryAddressButton).performClick()
        profile.pause()
        val chooser = Ui.next(profile.get(), DeliveryAddressChooserActivity::class.java)
        // Waiting for an address already on file confirms the list has loaded.
        ShopPath.waitForText(chooser.get(), "Venloer Straße 41")
        return chooser
    }

    /** The edit button of the row that shows [line]. */
    private fun edit(chooser: ActivityController<DeliveryAddressChooserActivity>, line: String): DeliveryAddressActivity {
        // Finds the row by its shown text. first throws if no row shows line, so the test fails
        // here rather than at a later click.
        chooser.get().window.decorView.all().filterIsInstance<AddressItemView>().first { line in it.shownTexts() }
            .findViewById<View>(R.id.editButton).performClick()
        chooser.pause()
        return Ui.next(chooser.get(), DeliveryAddressActivity::class.java).get()
    }

    /** The form's result goes to the chooser, which closes; the profile reloads. */
    private fun done(form: Activity, chooser: ActivityController<*>, profile: ActivityController<FragmentHolderActivity>) {
        Ui.waitFor("the form closing") { form.isFinishing }
        // The form's result goes back to the chooser, which then closes.
        ShopPath.backTo(chooser, form)
        assertTrue(chooser.get().isFinishing)
        profile.resume()
        // Waiting for the reload after resume keeps the next helper call from reading stale rows.
        loaded(profile.get())
    }

    @Test
    fun j38_createEditAndDeleteADeliveryAddress() {
        val profile = profile()
        var chooser = addresses(profile)
        chooser.get().clickText(Ui.app.getString(R.string.address_add_delivery_address))
        chooser.pause()
        val form = Ui.next(chooser.get(), DeliveryAddressActivity::class.java).get()

        // Saved empty: the form marks the required fields and sends nothing.
        form.clickText(Ui.app.getString(R.string.address_save))
        // The expected error is read from resources, so the check follows the app's own wording.
        val required = Ui.app.getString(R.string.validator_mandatory_error)
        assertEquals(required, form.field(R.id.firstNameEditText).error?.toString())
        assertFalse(form.isFinishing)

        form.field(R.id.firstNameEditText).setText("Max")
        form.field(R.id.lastNameEditText).setText("Berg")
        form.field(R.id.streetEditText).setText("Domstraße")
        form.field(R.id.houseNumberEditText).setText("12")
        form.field(R.id.postalCodeEditText).setText("50668")
        // The city arrives from the postal code asynchronously, so saving waits for it.
        Ui.waitFor("the city for the postal code") { form.field(R.id.cityEditText).text.toString() == "Köln" }
        form.clickText(Ui.app.getString(R.string.address_save))
        done(form, chooser, profile)

        chooser = addresses(profile)
        // The new row shows up only once the list has reloaded.
        ShopPath.waitForText(chooser.get(), "Domstraße 12")
        val editForm = edit(chooser, "Domstraße 12")
        // The edit form opens prefilled with the saved address.
        assertEquals("Max", editForm.field(R.id.firstNameEditText).text.toString())
        editForm.field(R.id.houseNumberEditText).setText("14")
        editForm.clickText(Ui.app.getString(R.string.address_save))
        done(editForm, chooser, profile)

        chooser = addresses(profile)
        ShopPath.waitForText(chooser.get(), "Domstraße 14")
        val deleteForm = edit(chooser, "Domstraße 14")
        // Deleting asks for confirmation, which the latest dialog's positive button gives.
        shadowOf(deleteForm).clickMenuItem(R.id.action_delete_address)
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.POSITIVE).performClick()
        done(deleteForm, chooser, profile)

        // addresses first waits for the existing address. The absence check below therefore runs
        // on a loaded list, not an empty one.
        chooser = addresses(profile)
        assertFalse(chooser.get().shownTexts().any { it.startsWith("Domstraße") })
    }

    @Test
    fun j39_invoiceAddressFromTheProfile() {
        val profile = profile()
        val row = profile.get().findViewById<CustomButtonView>(R.id.invoiceAddressButton)
        // The invoice row joins street and number with postcode and city, separated by a middle
        // dot.
        assertEquals("Venloer Straße 41 · 50672 Köln", row.subtitle.toString())
        row.performClick()
        profile.pause()
        val form = Ui.next(profile.get(), InvoiceAddressActivity::class.java).get()
        // The form's fields fill asynchronously, so the test waits for the country before reading
        // the street.
        Ui.waitFor("the country") { form.field(R.id.countryEditText).text.toString() == "Deutschland" }
        assertEquals("Venloer Straße", form.field(R.id.streetEditText).text.toString())
        form.field(R.id.houseNumberEditText).setText("43")
        form.clickText(Ui.app.getString(R.string.address_save))
        Ui.waitFor("the form closing") { form.isFinishing }
        ShopPath.backTo(profile, form)
        // The profile confirms with a saved message, and the row's subtitle then changes to the
        // new house number.
        ShopPath.waitForText(profile.get(), Ui.app.getString(R.string.invoice_address_saved_message))
        Ui.waitFor("the saved address") { row.subtitle.toString() == "Venloer Straße 43 · 50672 Köln" }
    }

    companion object {
        /**
         * A single backend serves the class, as the public static field JUnit's ClassRule
         * requires.
         */
        @ClassRule
        @JvmField
        val backend = BackendStandIn()
    }
}
