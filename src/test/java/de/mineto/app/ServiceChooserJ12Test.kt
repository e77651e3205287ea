/*
 * Drives the service chooser under Robolectric from the drawer's shop entry. chooserWithZip types
 * a ZIP code and presses "next", and the ZIP code alone decides which fragment follows. 50672
 * leads to the service selection and the pickup markets, 99084 to the parcel confirmation, and
 * 01067 to the mail sign-up. waitForFragment bridges each asynchronous step by waiting for the
 * next fragment to resume. The tests read the outcome from the chooser's result code and intent
 * and from the shop preferences held by the PostalCodeFragment.
 */
package de.mineto.app

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import de.mineto.app.components.shop.models.ShopServiceSelection
import de.mineto.app.components.shop.servicechooser.ui.NoServiceAvailableFragment
import de.mineto.app.components.shop.servicechooser.ui.ParcelServiceConfirmationFragment
import de.mineto.app.components.shop.servicechooser.ui.PickUpMarketDetailFragment
import de.mineto.app.components.shop.servicechooser.ui.PickUpMarketListFragment
import de.mineto.app.components.shop.servicechooser.ui.PostalCodeFragment
import de.mineto.app.components.shop.servicechooser.ui.SelectionFragment
import de.mineto.app.components.shop.servicechooser.ui.ServiceChooserActivity
import de.mineto.app.start.BackendStandIn
import de.mineto.app.start.Ui
import de.mineto.app.start.Ui.clickText
import de.mineto.app.start.Ui.onScreen
import de.mineto.app.start.Ui.shownTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J12 from the start: the drawer's shop entry opens the service chooser, which asks the backend stand-in by ZIP code. */
@RunWith(RobolectricTestRunner::class)
class ServiceChooserJ12Test {

    /**
     * reified keeps T at runtime so "is T" works. The wait needs a resumed instance, then the
     * first fragment of type T in the manager's list is returned.
     */
    private inline fun <reified T : Fragment> ServiceChooserActivity.waitForFragment(): T {
        Ui.waitFor(T::class.java.simpleName) { supportFragmentManager.fragments.any { it is T && it.isResumed } }
        return supportFragmentManager.fragments.first { it is T } as T
    }

    /** Launcher → drawer "Shop" → the chooser MainActivity starts for a result, with the ZIP code entered. */
    private fun chooserWithZip(zip: String): Triple<ServiceChooserActivity, PostalCodeFragment, MainActivity> {
        val main = Ui.launch().get()
        main.findViewById<View>(R.id.navShop).performClick()
        val chooser = Ui.next(main, ServiceChooserActivity::class.java).get()
        // The PostalCodeFragment is returned to the tests as well, as their handle on
        // shopPreferences.
        val postalCode = chooser.waitForFragment<PostalCodeFragment>()
        val input = chooser.findViewById<EditText>(R.id.postalCodeInput)
        assertTrue(input.onScreen())
        // Ui.idle after setText lets the input's listeners react before "next" is tapped.
        input.setText(zip)
        Ui.idle()
        chooser.clickText(chooser.getString(R.string.next))
        return Triple(chooser, postalCode, main)
    }

    @Test
    fun j12_zipCodeOffersTheServedServicesAndStoresThePickupMarketChosen() {
        // 50672 is a ZIP code with delivery and pickup.
        val (chooser, postalCode) = chooserWithZip("50672")

        chooser.waitForFragment<SelectionFragment>()
        assertTrue(chooser.findViewById<View>(R.id.deliveryServiceCard).onScreen())
        assertTrue(chooser.shownTexts().toString(), chooser.shownTexts().containsAll(listOf("Services for 50672", "Delivery", "Pickup")))
        chooser.clickText("Pickup")

        // The markets nearest the ZIP code that offer pickup, behind a header row.
        val list = chooser.waitForFragment<PickUpMarketListFragment>().requireView().findViewById<RecyclerView>(R.id.recyclerView)
        Ui.waitFor("the markets") { "Markt Ehrenfeld oHG" in chooser.shownTexts() }
        // Three items: the header row plus the markets listed.
        assertEquals(3, list.adapter!!.itemCount)
        assertTrue(chooser.shownTexts().contains("Markets near you"))
        chooser.clickText("Markt Ehrenfeld oHG")

        // Its details come from the market endpoint; choosing it there saves the selection.
        val detail = chooser.waitForFragment<PickUpMarketDetailFragment>()
        // selectButton lives in another module's R, hence the fully qualified name.
        Ui.waitFor("the market's details") { detail.requireView().findViewById<View>(com.rewedigital.shop.R.id.selectButton).onScreen() }
        chooser.clickText(chooser.getString(R.string.storefinder_choose_market))
        Ui.waitFor("chooser finished") { chooser.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(chooser).resultCode)
        // The service type goes back to the caller as an intent extra; the full selection goes to
        // the preferences.
        assertEquals("PICKUP", shadowOf(chooser).resultIntent.getStringExtra(ServiceChooserActivity.INTENT_EXTRA_SERVICE_TYPE))
        val stored = postalCode.shopPreferences.shopServiceSelection
        assertTrue(stored is ShopServiceSelection.Pickup)
        assertEquals("840174", (stored as ShopServiceSelection.Pickup).storeId)
        // The stored pickup keeps the customer's ZIP code as typed.
        assertEquals("50672", stored.customerZipCode)
    }

    @Test
    fun j12_j13_parcelOpensTheStartPageWithTheParcelCategoriesAndTheirProducts() {
        // 99084 gives the parcel confirmation instead of a selection.
        val (chooser, _, main) = chooserWithZip("99084")
        chooser.waitForFragment<ParcelServiceConfirmationFragment>().requireView().findViewById<View>(R.id.parcel_service_confirm).performClick()
        Ui.waitFor("chooser finished") { chooser.isFinishing }
        // The chooser's result is passed to the launcher by hand, as the start page depends on it.
        shadowOf(main).receiveResult(chooser.intent, shadowOf(chooser).resultCode, shadowOf(chooser).resultIntent)

        // No market: the start page lists the assortment shipped by parcel; a category shows its products.
        ShopSteps.waitForTexts("Nudeln & Reis", "Getränke") { main.shownTexts() }
        // Shown as a message, the texts make a failure readable.
        assertFalse(main.shownTexts().toString(), "Obst & Gemüse" in main.shownTexts())
        main.clickText("Getränke")
        val drinks = Ui.next(main, FragmentHolderWithBasketActivity::class.java).get()
        ShopSteps.waitForTexts("All products") { drinks.shownTexts() }
        drinks.clickText("All products")
        // The product and its price must both appear in the category's "All products" list.
        ShopSteps.waitForTexts("Mineralwasser still", "2,99 €") { drinks.shownTexts() }
    }

    @Test
    fun j12_zipCodeWithoutServiceOffersToBeNotifiedByMail() {
        // 01067 has no service, so the chooser offers the mail sign-up.
        val (chooser, postalCode) = chooserWithZip("01067")

        chooser.waitForFragment<NoServiceAvailableFragment>()
        Ui.waitFor("the ZIP code without service") { "01067" in chooser.shownTexts() }
        chooser.findViewById<EditText>(R.id.emailEditText).setText("anna.berg@example.org")
        chooser.clickText(chooser.getString(R.string.service_chooser_email_send))
        Ui.waitFor("chooser finished") { chooser.isFinishing }

        // The chooser ends with this code rather than RESULT_OK, and no selection is stored.
        assertEquals(EMAIL_SUBSCRIBED, shadowOf(chooser).resultCode)
        assertEquals(null, postalCode.shopPreferences.shopServiceSelection)
    }

    companion object {
        /**
         * The result code j12 expects after the mail sign-up.
         */
        private const val EMAIL_SUBSCRIBED = 50

        @ClassRule
        @JvmField
        val backend = BackendStandIn()
    }
}
