package de.mineto.app

import android.app.Activity
import android.content.Intent
import android.provider.CalendarContract
import androidx.appcompat.widget.SwitchCompat
import de.mineto.app.CheckoutSteps.sees
import de.mineto.app.CheckoutSteps.tap
import de.mineto.app.CheckoutSteps.tapView
import de.mineto.app.components.shop.checkout.pickup.PickupCheckoutActivity
import de.mineto.app.start.BackendStandIn
import de.mineto.app.start.Ui
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate
import java.time.ZoneId

/**
 * J26 from the start: after an order the confirmation shows it and offers its order-status notifications, which it
 * subscribes and unsubscribes at the stand-in; the calendar and the way back to the shop hand over.
 */
@RunWith(RobolectricTestRunner::class)
class CheckoutJ26Test {

    /** The app's loaders spin for as long as they show: frames come as the test's clock advances, not all at once. */
    @Before
    fun framesFollowTheClock() = ShopPath.pauseFrames()

    /** A pickup order for tomorrow 12:00 (J23), which ends in the confirmation. */
    private fun placedOrder(): Activity {
        val basket = CheckoutSteps.filledBasket(CheckoutSteps.PICKUP, "Olivenöl" to 9, "Bananen" to 2)
        val checkout = CheckoutSteps.checkout(basket, PickupCheckoutActivity::class.java)
        CheckoutSteps.pickSlot(checkout, "Choose pickup time", "12:00 - 14:00 Uhr")
        checkout.get().tapView(R.id.termsView)
        checkout.get().tap("Buy now for 68,39 €")
        Ui.waitFor("the confirmation") { checkout.get().sees("A confirmation was sent to anna.berg@example.org.") }
        return checkout.get()
    }

    private fun subscribed(token: String) = Ui.component.pushApi().topics(token).blockingGet().body()!!
        .flatMap { it.elements }.first { it.topic == "order_status" }.subscribed

    @Test
    fun j26_confirmationShowsTheOrderAndSwitchesItsStatusNotifications() {
        val screen = placedOrder()
        CheckoutSteps.fcmToken("device-j26")
        assertTrue(screen.sees("12:00 - 14:00 Uhr"))

        Ui.waitFor("the notification offer") { screen.sees("Bestellstatus") }
        val toggle = screen.findViewById<SwitchCompat>(R.id.orderNotificationToggleView)
        assertFalse(toggle.isChecked)
        screen.tapView(R.id.orderNotificationToggleView)
        Ui.waitFor("the subscription") { screen.sees("You will now get notifications.") }
        assertTrue(subscribed("device-j26"))
        screen.tapView(R.id.orderNotificationToggleView)
        Ui.waitFor("the unsubscription") { screen.sees("You will no longer get notifications.") }
        assertFalse(subscribed("device-j26"))

        // The calendar app (an outside host) gets the pickup slot.
        screen.tap("Save in calendar")
        val event = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_INSERT, event.action)
        assertEquals(CalendarContract.Events.CONTENT_URI, event.data)
        val noon = LocalDate.now().plusDays(1).atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        assertEquals(noon, event.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0))
        assertEquals("Markt Köln Innenstadt\nHohe Straße 12\n50667 Köln", event.getStringExtra(CalendarContract.Events.EVENT_LOCATION))

        screen.tap("Back to the shop")
        assertEquals(MainActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun j26_withoutAPushTokenTheSwitchShowsTheCodesError() {
        val screen = placedOrder()
        CheckoutSteps.fcmToken(null)
        screen.tapView(R.id.orderNotificationToggleView)
        Ui.waitFor("the error") { screen.sees("The notification settings could not be saved.") }
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendStandIn()
    }
}
