package de.mineto.app

import android.view.View
import de.mineto.app.CheckoutSteps.sees
import de.mineto.app.CheckoutSteps.tap
import de.mineto.app.CheckoutSteps.tapView
import de.mineto.app.components.shop.checkout.delivery.DeliveryCheckoutActivity
import de.mineto.app.components.shop.checkout.delivery.view.CheckoutSelectionBoxView
import de.mineto.app.components.shop.payment.invoice.ui.PaymentInvoiceFragment
import de.mineto.app.components.shop.payment.ui.PaymentOverviewActivity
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
 * J22 from the start: a delivery basket's checkout button opens the delivery checkout, which shows the basket, address,
 * timeslot and payment from the stand-in, holds the order back while a timeslot or payment is missing, and orders.
 */
@RunWith(RobolectricTestRunner::class)
class CheckoutJ22Test {

    /** The app's loaders spin for as long as they show: frames come as the test's clock advances, not all at once. */
    @Before
    fun framesFollowTheClock() = ShopPath.pauseFrames()

    @Test
    fun j22_deliveryCheckoutTurnsTheBasketIntoAnOrder() {
        val basket = CheckoutSteps.filledBasket(CheckoutSteps.DELIVERY, "Olivenöl" to 9, "Bananen" to 2)
        val checkout = CheckoutSteps.checkout(basket, DeliveryCheckoutActivity::class.java)
        val screen = checkout.get()

        // The basket's value and the customer's address; without a timeslot the order button orders nothing.
        Ui.waitFor("the timeslot step") { screen.sees("Choose delivery time") }
        assertTrue(screen.sees("Warenwert") && screen.sees("65,49 €") && screen.sees("Venloer Straße 41, 50672 Köln"))
        screen.tap("Buy now for 65,49 €")
        assertNull(shadowOf(screen).nextStartedActivity)

        CheckoutSteps.pickSlot(checkout, "Choose delivery time", "12:00 - 14:00 Uhr")
        // The slot's fee is added; without a payment method the order still waits.
        Ui.waitFor("the payment step") { screen.sees("Choose payment") }
        screen.tap("Buy now for 68,39 €")
        assertNull(shadowOf(screen).nextStartedActivity)

        screen.tap("Choose payment")
        checkout.pause()
        val payment = Ui.next(screen, PaymentOverviewActivity::class.java).get()
        assertEquals(290, payment.intent.getIntExtra("INTENT_EXTRA_DELIVERY_FEE", 0))
        ShopPath.waitForText(payment, "Invoice")
        ShopPath.choose(payment, "Invoice")
        ShopPath.backTo(checkout, payment)

        Ui.waitFor("the chosen payment") { screen.sees("Rechnung") }
        // An invoice has no account or card to show under the method.
        assertEquals("", screen.findViewById<CheckoutSelectionBoxView>(R.id.paymentView).firstSubtitle.toString())
        screen.tapView(R.id.termsCheckBox)
        screen.tap("Buy now for 68,39 €")
        val invoiceData = ShopPath.started(checkout, FragmentHolderActivity::class.java).get()
        assertEquals(PaymentInvoiceFragment::class.java.name, invoiceData.intent.getStringExtra(FragmentHolderActivityComposite.INTENT_EXTRA_FRAGMENT_CLASS))
        // The invoice screen (J31) shows the checkout's invoice address, takes the customer's birthdate and pays the request.
        Ui.waitFor("the invoice address") { invoiceData.sees("Anna Berg") && invoiceData.sees("Venloer Straße 41, 50672 Köln") }
        Ui.waitFor("the invoice screen's accept button") { invoiceData.findViewById<View>(R.id.accept)?.isEnabled == true }
        invoiceData.findViewById<View>(R.id.accept).performClick()
        Ui.waitFor("the invoice payment") { invoiceData.isFinishing }
        ShopPath.backTo(checkout, invoiceData)

        Ui.waitFor("the confirmation") { screen.sees("A confirmation was sent to anna.berg@example.org.") }
        assertEquals(listOf("68,39 €"), CheckoutSteps.orderHistory().map { it.value })
        Ui.waitFor("the emptied basket") {
            Ui.component.basketControllerProvider().basketUpdates.test().values().lastOrNull()?.basket?.basket?.productCount == 0
        }
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendStandIn()
    }
}
