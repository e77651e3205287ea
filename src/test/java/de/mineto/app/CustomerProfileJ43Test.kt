package de.mineto.app

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.widget.TextView
import de.mineto.app.components.customer.ui.CustomerProfileFragment
import de.mineto.app.components.customer.ui.DataManagementActivity
import de.mineto.app.components.htmlcontent.ui.PrivacyFragment
import de.mineto.app.components.shop.address.delivery.chooser.DeliveryAddressChooserActivity
import de.mineto.app.components.shop.address.invoice.ui.InvoiceAddressActivity
import de.mineto.app.components.shop.address.models.Address
import de.mineto.app.components.shop.orderhistory.overview.ui.OrderHistoryActivity
import de.mineto.app.components.shop.servicechooser.ui.ServiceChooserActivity
import de.mineto.app.start.BackendStandIn
import de.mineto.app.start.Ui
import de.mineto.app.start.Ui.all
import de.mineto.app.start.Ui.clickText
import de.mineto.app.start.Ui.shownTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J43 and J44 from the start: the drawer's profile entry (logged in) shows the customer's data; its rows open their screens. */
@RunWith(RobolectricTestRunner::class)
class CustomerProfileJ43Test {

    /**
     * Returns the holder activity only once the customer's name is on screen, so callers can rely
     * on the profile data having loaded.
     */
    private fun openProfile(): FragmentHolderActivity {
        val main = Ui.launch()
        Ui.logIn(main)
        main.get().findViewById<android.view.View>(R.id.navProfile).performClick()
        // Main is paused before the profile activity is built, the order the system keeps when one
        // activity starts over another.
        main.pause()
        val profile = Ui.next(main.get(), FragmentHolderActivity::class.java).get()
        // The same holder hosts many fragments, so the fragment-class extra is what shows it was
        // asked for the profile.
        assertEquals(CustomerProfileFragment::class.java.name, profile.intent.getStringExtra(FragmentHolderActivityComposite.INTENT_EXTRA_FRAGMENT_CLASS))
        Ui.waitFor("the customer's data") { "Anna Berg" in profile.shownTexts() }
        return profile
    }

    /** Scrolls the row showing [text] into the window, as the user does. */
    private fun Activity.scrollTo(text: String) {
        // Inside this class this member extension wins over the package-level Activity.scrollTo.
        // Unlike that one, it does not require isShown and reports nothing; first throws if no
        // TextView has exactly this text.
        val view = window.decorView.all().filterIsInstance<TextView>().first { it.text.toString() == text }
        // Passing the view's own bounds asks each scrolling parent to bring the whole view into
        // the window; Ui.idle lets that scroll settle before any tap.
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        Ui.idle()
    }

    /** Taps the row showing [text] and returns what it started (for a Custom Tab, once the login header is added). */
    private fun Activity.open(text: String): Intent {
        scrollTo(text)
        clickText(text)
        var started: Intent? = null
        // nextStartedActivity pops the newest started intent, and also keeps it. The condition is
        // polled because a web row starts its Custom Tab only after the login header is added.
        Ui.waitFor("what \"$text\" starts") { shadowOf(this).nextStartedActivity?.also { started = it } != null }
        return started!!
    }

    @Test
    fun j43_theProfileShowsTheCustomerAndItsRowsOpenTheirScreens() {
        val profile = openProfile()
        // The message argument prints every shown text when the e-mail is missing.
        assertTrue(profile.shownTexts().toString(), Ui.EMAIL in profile.shownTexts())
        profile.scrollTo("Venloer Straße 41 · 50672 Köln")
        assertTrue(profile.shownTexts().toString(), "Venloer Straße 41 · 50672 Köln" in profile.shownTexts())

        // Looks up the row's label in the resources, taps it and checks the started component's
        // class; the intent is returned for further checks.
        fun opens(row: Int, type: Class<*>) = profile.open(Ui.app.getString(row)).also { assertEquals(type.name, it.component!!.className) }
        opens(R.string.customer_profile_service, ServiceChooserActivity::class.java)
        opens(R.string.feature_delivery_addresses, DeliveryAddressChooserActivity::class.java)
        val invoice = opens(R.string.feature_address_invoice, InvoiceAddressActivity::class.java)
        assertEquals("I1", invoice.extras!!.keySet().map { invoice.extras!!.get(it) }.filterIsInstance<Address>().single().id)
        opens(R.string.customer_profile_orders, OrderHistoryActivity::class.java)
        opens(R.string.data_management_title, DataManagementActivity::class.java)

        // The web rows hand over to a Custom Tab with their page.
        val myData = profile.open(Ui.app.getString(R.string.customer_profile_my_data))
        assertEquals(Intent.ACTION_VIEW, myData.action)
        assertTrue(myData.dataString!!.startsWith("https://shop.example/mydata/personaldata?app=true"))
        // This session extra is the one a Custom Tabs intent carries, which tells a tab apart from
        // a plain browser view.
        assertTrue(myData.hasExtra("android.support.customtabs.extra.SESSION"))
        assertTrue(profile.open(Ui.app.getString(R.string.customer_profile_change_password)).dataString!!
            .startsWith("https://shop.example/mydata/password?app=true"))
    }

    @Test
    fun j44_dataManagementOpensTheLinksOfTheApiModeAndTheRights() {
        val profile = openProfile()
        profile.scrollTo(Ui.app.getString(R.string.data_management_title))
        profile.clickText(Ui.app.getString(R.string.data_management_title))
        val data = Ui.next(profile, DataManagementActivity::class.java).get()

        // The app runs against the custom backend (mode 3), so the pre-production pages are opened.
        assertEquals("https://www.grocer.example/service/kontakt/",
            data.open(Ui.app.getString(R.string.data_management_request_data)).dataString)
        // The delete and transferability links point at the pre-production host, while the data
        // request goes to the public contact page.
        assertEquals("https://shop-preprod.grocer.example/mydata/deleteAccount?app=true",
            data.open(Ui.app.getString(R.string.data_management_delete_data)).dataString)
        assertEquals("https://shop-preprod.grocer.example/mydata/privacy?app=true",
            data.open(Ui.app.getString(R.string.data_management_transferability)).dataString)
        val rights = data.open(Ui.app.getString(R.string.data_management_your_rights))
        // PrivacyFragment is shown through a holder activity, so both the component and the
        // fragment-class extra are compared.
        assertEquals(PrivacyFragment.newIntent(data).component, rights.component)
        assertEquals(PrivacyFragment::class.java.name, rights.getStringExtra(FragmentHolderActivityComposite.INTENT_EXTRA_FRAGMENT_CLASS))
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendStandIn()
    }
}
