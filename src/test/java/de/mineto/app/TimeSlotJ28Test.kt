package de.mineto.app

import android.app.Activity
import android.view.View
import android.widget.TextView
import de.mineto.app.components.shop.landingpage.ui.LandingPageFragment
import de.mineto.app.components.shop.models.ShopServiceSelection
import de.mineto.app.components.shop.timeslot.ui.TimeSlotActivity
import de.mineto.app.start.BackendStandIn
import de.mineto.app.start.Ui
import de.mineto.app.start.Ui.clickText
import de.mineto.app.start.Ui.shownTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer

/** J28 and J29 from the start: the shop start page's timeslot button opens the slots; a slot is reserved at the stand-in. */
@RunWith(RobolectricTestRunner::class)
class TimeSlotJ28Test {

    /** The progress view's spinner runs forever; frames then come only as the clock advances, so the looper idles. */
    @Before
    fun frames() = ShadowChoreographer.setPaused(true)

    private fun waitFor(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            Ui.idle()
            if (check()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /** Launcher → login → delivery chosen (as the service chooser stores it) → drawer "Shop" → the shop start page. */
    private fun shopStartPage(): ActivityController<MainActivity> {
        val main = Ui.launch()
        Ui.logIn(main)
        val delivery = ShopServiceSelection.Delivery("840174", "50672", "50672", false, false)
        Ui.component.shopPreferences().shopServiceSelection = delivery
        Ui.component.mutableOrderHolder().shopServiceSelection = delivery
        main.get().findViewById<View>(R.id.navShop).performClick()
        waitFor("shop start page") { main.get().supportFragmentManager.findFragmentById(R.id.contentView) is LandingPageFragment }
        return main
    }

    @Test
    fun j28_reserveATimeslotFromTheShopStartPage() {
        val main = shopStartPage()
        main.get().findViewById<View>(R.id.timeSlotButton).performClick()
        main.pause()
        val slots = Ui.next(main.get(), TimeSlotActivity::class.java).get()
        try { waitFor("the days and their slots") { "12:00 - 14:00 Uhr" in slots.shownTexts() } } finally { println(slots.shownTexts()); println(slots.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView).let { "${it.width}x${it.height} ${it.adapter?.itemCount} ${it.visibility}" }) }
        println(slots.shownTexts())
        slots.clickText("12:00 - 14:00 Uhr")
        waitFor("the reservation") { slots.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(slots).resultCode)

        main.resume()
        val text = main.get().findViewById<TextView>(R.id.timeSlotText2)
        waitFor("the reserved slot on the start page") { text.text.toString() == "12:00 - 14:00" }
    }

    @Test
    fun j29_feeScheduleFromTheTimeslotScreen() {
        val main = shopStartPage()
        main.get().findViewById<View>(R.id.timeSlotButton).performClick()
        main.pause()
        val slots = Ui.next(main.get(), TimeSlotActivity::class.java)
        waitFor("the slots") { "12:00 - 14:00 Uhr" in slots.get().shownTexts() }
        slots.get().clickText(Ui.app.getString(R.string.time_slot_fees_title))
        slots.pause()
        val fees = Ui.next(slots.get(), FragmentHolderActivity::class.java).get()
        waitFor("the fee table") { "Orders from 50 euros" in fees.shownTexts() }
        println(fees.shownTexts())
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendStandIn()
    }
}
