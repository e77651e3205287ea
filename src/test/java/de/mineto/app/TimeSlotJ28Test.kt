package de.mineto.app

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import de.mineto.app.components.shop.models.ShopServiceSelection
import de.mineto.app.components.shop.landingpage.ui.LandingPageFragment
import de.mineto.app.start.BackendStandIn
import de.mineto.app.start.Ui
import de.mineto.app.start.Ui.clickText
import de.mineto.app.start.Ui.shownTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J28 and J29 from the start: the shop start page's timeslot button opens the days and slots; one is reserved at the stand-in. */
@RunWith(RobolectricTestRunner::class)
class TimeSlotJ28Test {

    @Before
    fun frames() = ShopPath.pauseFrames()

    @Test
    fun j28_reserveATimeslotFromTheShopStartPage() {
        val main = ShopPath.shopStartPage()
        // The activity is kept rather than the controller because the test later reads its
        // finishing state and its result code.
        val slots = ShopPath.timeSlots(main).get()
        val shown = slots.shownTexts()
        assertTrue(shown.toString(), shown.containsAll(listOf(Ui.app.getString(R.string.time_slot_header_title_delivery),
            "16:00 - 18:00 Uhr", "18:00 - 20:00 Uhr")))
        // Counts day headers: a word, a comma, then a two-digit day, a two-digit month and a
        // four-digit year; at least two must be shown.
        assertTrue(shown.toString(), shown.count { it.matches(Regex("\\w+, \\d\\d\\.\\d\\d\\.\\d{4}")) } >= 2)

        slots.clickText("12:00 - 14:00 Uhr")
        // The slot tap ends the screen only after the reservation completes, so the test polls
        // before reading the result code.
        Ui.waitFor("the reservation") { slots.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(slots).resultCode)

        // Back on the shop start page, the stand-in's overview names the reserved slot.
        main.resume()
        // Unlike the slot list, the start page shows the range without the "Uhr" suffix, and it
        // updates only after resuming, hence the wait.
        val text = main.get().findViewById<TextView>(R.id.timeSlotText2)
        Ui.waitFor("the reserved slot on the start page") { text.text.toString() == "12:00 - 14:00" }
    }

    @Test
    fun j28_loggedOutTheTimeslotButtonAsksToLogIn() {
        val main = Ui.launch()
        // Stored before navigating, so the shop page opens with a delivery selection already in
        // place.
        Ui.component.shopPreferences().shopServiceSelection = ShopServiceSelection.Delivery("840174", "50672", "50672", false, false)
        main.get().findViewById<View>(R.id.navShop).performClick()
        Ui.waitFor("shop start page") { main.get().supportFragmentManager.findFragmentById(R.id.contentView) is LandingPageFragment }
        main.get().findViewById<View>(R.id.timeSlotButton).performClick()
        // The button shows a dialog rather than starting a screen; the check further down confirms
        // that no activity was started.
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        assertEquals(Ui.app.getString(R.string.shop_landing_timeslot_login_message, Ui.app.getString(R.string.information_delivery_slot)),
            dialog.contentView!!.text.toString())
        assertNull(shadowOf(main.get()).nextStartedActivity)
    }

    @Test
    fun j29_feeScheduleFromTheTimeslotScreen() {
        val main = ShopPath.shopStartPage()
        val slots = ShopPath.timeSlots(main)
        slots.get().clickText(Ui.app.getString(R.string.time_slot_fees_title))
        // The timeslot screen is paused, as it would be when another screen comes to the front,
        // before Ui.next opens the activity it started.
        slots.pause()
        val fees = Ui.next(slots.get(), FragmentHolderActivity::class.java).get()
        // The fees load asynchronously, so the test waits for the last amount before reading all
        // shown texts.
        ShopPath.waitForText(fees, "120,00 €")
        val shown = fees.shownTexts()
        assertTrue(shown.toString(), shown.containsAll(listOf("Orders from 50 euros", "50,00 €", "from 2,90 €", "80,00 €",
            "from 0,90 €", "from 0,00 €")))
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendStandIn()
    }
}
