package de.mineto.app

import de.mineto.app.CheckoutSteps.sees
import de.mineto.app.CheckoutSteps.tap
import de.mineto.app.components.shop.checkout.delivery.DeliveryCheckoutActivity
import de.mineto.app.components.shop.timeslot.ui.TimeSlotActivity
import de.mineto.app.start.BackendStandIn
import de.mineto.app.start.Ui
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/** J30 from the start: the delivery checkout's timeslot step lists the basket's slots with prices, reserves one and shows it. */
@RunWith(RobolectricTestRunner::class)
class CheckoutJ30Test {

    /** The app's loaders spin for as long as they show: frames come as the test's clock advances, not all at once. */
    @Before
    fun framesFollowTheClock() = ShopPath.pauseFrames()

    @Test
    fun j30_checkoutTimeslotIsReservedAndShownInTheOrder() {
        val basket = CheckoutSteps.filledBasket(CheckoutSteps.DELIVERY, "Olivenöl" to 9, "Bananen" to 2)
        val checkout = CheckoutSteps.checkout(basket, DeliveryCheckoutActivity::class.java)
        val screen = checkout.get()

        // Left without a choice, the slot screen changes nothing.
        screen.tap("Choose delivery time")
        checkout.pause()
        val left = Ui.next(screen, TimeSlotActivity::class.java).get()
        left.finish()
        ShopPath.backTo(checkout, left)
        Ui.waitFor("the timeslot step again") { screen.sees("Choose delivery time") }

        val slots = CheckoutSteps.pickSlot(checkout, "Choose delivery time", "16:00 - 18:00 Uhr")
        assertTrue("the prices are shown", slots.intent.getBooleanExtra("BUNDLE_KEY_SHOW_PRICES", false))
        val tomorrow = LocalDate.now().plusDays(1).format(DateTimeFormatter.ofPattern("EEEE, dd.MM.yyyy", Locale.GERMANY))
        Ui.waitFor("the reserved slot") { screen.sees(tomorrow) && screen.sees("16:00 - 18:00 Uhr") }
        // The slot's fee goes into the order's total.
        assertTrue(screen.sees("4,90 €") && screen.sees("Buy now for 70,39 €"))
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendStandIn()
    }
}
