package de.mineto.app

import android.app.Activity
import android.widget.TextView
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

/** J28 and J29 from the start: the shop start page's timeslot button opens the slots; a slot is reserved at the stand-in. */
@RunWith(RobolectricTestRunner::class)
class TimeSlotJ28Test {

    @Before
    fun frames() = ShopPath.pauseFrames()

    @Test
    fun j28_reserveATimeslotFromTheShopStartPage() {
        val main = ShopPath.shopStartPage()
        val slots = ShopPath.timeSlots(main).get()
        val shown = slots.shownTexts()
        println(shown)
        slots.clickText("12:00 - 14:00 Uhr")
        ShopPath.waitFor("the reservation") { slots.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(slots).resultCode)

        main.resume()
        val text = main.get().findViewById<TextView>(R.id.timeSlotText2)
        ShopPath.waitFor("the reserved slot on the start page") { text.text.toString() == "12:00 - 14:00" }
    }

    @Test
    fun j29_feeScheduleFromTheTimeslotScreen() {
        val main = ShopPath.shopStartPage()
        val slots = ShopPath.timeSlots(main)
        slots.get().clickText(Ui.app.getString(R.string.time_slot_fees_title))
        slots.pause()
        val fees = Ui.next(slots.get(), FragmentHolderActivity::class.java).get()
        ShopPath.waitForText(fees, "Orders from 50 euros")
        println(fees.shownTexts())
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendStandIn()
    }
}
