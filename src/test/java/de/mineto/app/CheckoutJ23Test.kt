package de.mineto.app

import android.content.Intent
import de.mineto.app.CheckoutSteps.sees
import de.mineto.app.CheckoutSteps.tap
import de.mineto.app.CheckoutSteps.tapView
import de.mineto.app.components.shop.checkout.pickup.PickupCheckoutActivity
import de.mineto.app.start.BackendStandIn
import de.mineto.app.start.Ui
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J23 from the start: a pickup basket's checkout button opens the pickup checkout with the market, the customer's phone
 * number and the terms with their link; a pickup time and the accepted terms let it order.
 */
@RunWith(RobolectricTestRunner::class)
class CheckoutJ23Test {

    /** The app's loaders spin for as long as they show: frames come as the test's clock advances, not all at once. */
    @Before
    fun framesFollowTheClock() = ShopPath.pauseFrames()

    @Test
    fun j23_pickupCheckoutOrdersForCollectionAtTheMarket() {
        val basket = CheckoutSteps.filledBasket(CheckoutSteps.PICKUP, "Olivenöl" to 9, "Bananen" to 2)
        val checkout = CheckoutSteps.checkout(basket, PickupCheckoutActivity::class.java)
        val screen = checkout.get()

        Ui.waitFor("the pickup market") { screen.sees("Markt Köln Innenstadt") && screen.sees("Hohe Straße 12") }
        // Without a pickup time the order button orders nothing.
        assertTrue(screen.sees("Choose pickup time"))
        screen.tap("Buy now")
        assertNull(shadowOf(screen).nextStartedActivity)

        CheckoutSteps.pickSlot(checkout, "Choose pickup time", "12:00 - 14:00 Uhr")
        Ui.waitFor("the pickup time and phone number") { screen.sees("12:00 - 14:00 Uhr") && screen.sees("0221 5550123") }
        // The terms are not accepted yet.
        screen.tap("Buy now for 68,39 €")
        assertNull(shadowOf(screen).nextStartedActivity)

        // The terms link hands over to a Custom Tab with the stand-in's page.
        screen.tap("AGB")
        var tab: Intent? = null
        Ui.waitFor("the Custom Tab") { shadowOf(screen).nextStartedActivity?.also { tab = it } != null }
        assertEquals(Intent.ACTION_VIEW, tab!!.action)
        assertTrue(tab!!.dataString!!.matches(Regex("http://127\\.0\\.0\\.1:\\d+/static-content/agb\\.html")))

        screen.tapView(R.id.termsView)
        screen.tap("Buy now for 68,39 €")
        Ui.waitFor("the confirmation") { screen.sees("A confirmation was sent to anna.berg@example.org.") }
        assertEquals(listOf("68,39 €"), CheckoutSteps.orderHistory().map { it.value })
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendStandIn()
    }
}
