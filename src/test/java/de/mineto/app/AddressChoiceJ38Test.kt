/*
 * Drives the delivery checkout through adding a delivery address and then choosing it, against the
 * BackendStandIn rule's backend. The addresses helper opens the chooser from the checkout's
 * address box and waits for the list to load. The test uses it twice: first to add an address
 * through the form, then to pick the new row and see the checkout show it.
 */
package de.mineto.app

import android.view.View
import de.mineto.app.components.shop.address.delivery.chooser.DeliveryAddressChooserActivity
import de.mineto.app.components.shop.address.delivery.ui.DeliveryAddressActivity
import de.mineto.app.components.shop.checkout.delivery.DeliveryCheckoutActivity
import de.mineto.app.components.shop.checkout.delivery.view.AddressView
import de.mineto.app.start.BackendStandIn
import de.mineto.app.start.Ui
import de.mineto.app.start.Ui.clickText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/** J38 from the delivery checkout: its address box opens the delivery addresses, where one is added and then chosen. */
@RunWith(RobolectricTestRunner::class)
class AddressChoiceJ38Test {

    @Before
    fun frames() = ShopPath.pauseFrames()

    /** The checkout's delivery address opens the customer's addresses for the basket's postal code. */
    private fun addresses(checkout: ActivityController<DeliveryCheckoutActivity>): ActivityController<DeliveryAddressChooserActivity> {
        val box = checkout.get().findViewById<View>(R.id.deliveryAddressView)
        // A click before the box has a listener would do nothing, so the test waits until one is
        // attached.
        Ui.waitFor("the address box's action") { box.hasOnClickListeners() }
        box.performClick()
        val chooser = ShopPath.started(checkout, DeliveryAddressChooserActivity::class.java)
        // Waiting for an address already on file confirms the list has loaded before anything is
        // clicked.
        ShopPath.waitForText(chooser.get(), "Venloer Straße 41")
        return chooser
    }

    @Test
    fun j38_chooseTheDeliveryAddressInTheCheckout() {
        val checkout = ShopPath.checkout()
        val box = checkout.get().findViewById<AddressView>(R.id.deliveryAddressView)
        assertEquals("Venloer Straße 41, 50672 Köln", box.secondSubtitle.toString())

        var chooser = addresses(checkout)
        chooser.get().clickText(Ui.app.getString(R.string.address_add_delivery_address))
        // Robolectric controllers don't move other activities through their lifecycle, so the
        // chooser is paused by hand as the form opens.
        chooser.pause()
        val form = Ui.next(chooser.get(), DeliveryAddressActivity::class.java).get()
        form.field(R.id.firstNameEditText).setText("Max")
        form.field(R.id.lastNameEditText).setText("Berg")
        form.field(R.id.streetEditText).setText("Ehrenstraße")
        form.field(R.id.houseNumberEditText).setText("7")
        form.field(R.id.postalCodeEditText).setText("50672")
        // The city is filled in from the postal code only later, so saving waits for it.
        Ui.waitFor("the city for the postal code") { form.field(R.id.cityEditText).text.toString() == "Köln" }
        form.clickText(Ui.app.getString(R.string.address_save))
        Ui.waitFor("the form closing") { form.isFinishing }
        ShopPath.backTo(chooser, form)
        // Once the form's result is handed back, the chooser closes too, leaving the checkout.
        assertTrue(chooser.get().isFinishing)
        checkout.resume()

        // Chosen in the list, the new address is the checkout's delivery address.
        chooser = addresses(checkout)
        // The new row appears only after the list has reloaded.
        ShopPath.waitForText(chooser.get(), "Ehrenstraße 7")
        chooser.get().clickText("Ehrenstraße 7")
        Ui.waitFor("the choice") { chooser.get().isFinishing }
        checkout.resume()
        Ui.waitFor("the chosen address in the checkout") { box.secondSubtitle.toString() == "Ehrenstraße 7, 50672 Köln" }
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendStandIn()
    }
}
