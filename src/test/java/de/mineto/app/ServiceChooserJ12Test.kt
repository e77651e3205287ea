package de.mineto.app

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import de.mineto.app.components.shop.models.ShopServiceSelection
import de.mineto.app.components.shop.servicechooser.ui.NoServiceAvailableFragment
import de.mineto.app.components.shop.servicechooser.ui.PickUpMarketDetailFragment
import de.mineto.app.components.shop.servicechooser.ui.PickUpMarketListFragment
import de.mineto.app.components.shop.servicechooser.ui.PostalCodeFragment
import de.mineto.app.components.shop.servicechooser.ui.SelectionFragment
import de.mineto.app.components.shop.servicechooser.ui.ServiceChooserActivity
import de.mineto.app.start.pointAppAtBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendServer

/** J12 from the start: the hub's shop entry opens the service chooser, which asks the backend stand-in by ZIP code. */
@RunWith(RobolectricTestRunner::class)
class ServiceChooserJ12Test {

    private lateinit var server: BackendServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun startBackend() {
        server = BackendServer().start()
        pointAppAtBackend(app, server.port)
    }

    @After
    fun stopBackend() = server.stop()

    private fun waitFor(what: String, check: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    private inline fun <reified T : Fragment> ServiceChooserActivity.waitForFragment(): T {
        waitFor(T::class.java.simpleName) { supportFragmentManager.fragments.any { it is T && it.isResumed } }
        return supportFragmentManager.fragments.first { it is T } as T
    }

    /** Launcher → hub → drawer "Shop" → the chooser MainActivity starts for a result, with the ZIP code entered. */
    private fun chooserWithZip(zip: String): Pair<ServiceChooserActivity, PostalCodeFragment> {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val main = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        main.findViewById<View>(R.id.navShop).performClick()
        val started = shadowOf(main).nextStartedActivityForResult.intent
        val chooser = Robolectric.buildActivity(ServiceChooserActivity::class.java, started).setup().get()
        val postalCode = chooser.waitForFragment<PostalCodeFragment>()
        chooser.findViewById<EditText>(R.id.postalCodeInput).setText(zip)
        shadowOf(Looper.getMainLooper()).idle()
        chooser.findViewById<View>(R.id.postalCodeSubmitButton).performClick()
        return chooser to postalCode
    }

    @Test
    fun j12_zipCodeOffersTheServedServicesAndStoresThePickupMarketChosen() {
        val (chooser, postalCode) = chooserWithZip("50672")

        chooser.waitForFragment<SelectionFragment>()
        assertEquals(View.VISIBLE, chooser.findViewById<View>(R.id.deliveryServiceCard).visibility)
        chooser.findViewById<View>(R.id.pickUpServiceCard).performClick()

        // The markets nearest the ZIP code that offer pickup, behind a header row.
        val list = chooser.waitForFragment<PickUpMarketListFragment>().requireView().findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(3, list.adapter!!.itemCount)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val first = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("Markt Ehrenfeld oHG", first.findViewById<TextView>(R.id.nameView).text.toString())
        first.findViewById<View>(R.id.cardView).performClick()

        // Its details come from the market endpoint; choosing it there saves the selection.
        val detail = chooser.waitForFragment<PickUpMarketDetailFragment>()
        detail.requireView().findViewById<View>(com.rewedigital.shop.R.id.selectButton).performClick()
        waitFor("chooser finished") { chooser.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(chooser).resultCode)
        assertEquals("PICKUP", shadowOf(chooser).resultIntent.getStringExtra(ServiceChooserActivity.INTENT_EXTRA_SERVICE_TYPE))
        val stored = postalCode.shopPreferences.shopServiceSelection
        assertTrue(stored is ShopServiceSelection.Pickup)
        assertEquals("840174", (stored as ShopServiceSelection.Pickup).storeId)
        assertEquals("50672", stored.customerZipCode)
    }

    @Test
    fun j12_zipCodeWithoutServiceOffersToBeNotifiedByMail() {
        val (chooser, postalCode) = chooserWithZip("01067")

        val noService = chooser.waitForFragment<NoServiceAvailableFragment>().requireView()
        assertEquals("01067", noService.findViewById<TextView>(R.id.postalCodeView).text.toString())
        noService.findViewById<EditText>(R.id.emailEditText).setText("anna.berg@example.org")
        noService.findViewById<View>(R.id.sendMailButton).performClick()
        waitFor("chooser finished") { chooser.isFinishing }

        assertEquals(EMAIL_SUBSCRIBED, shadowOf(chooser).resultCode)
        assertEquals(null, postalCode.shopPreferences.shopServiceSelection)
    }

    private companion object {
        const val EMAIL_SUBSCRIBED = 50
    }
}
