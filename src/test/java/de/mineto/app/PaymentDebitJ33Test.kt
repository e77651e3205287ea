package de.mineto.app

import android.app.Activity
import android.view.View
import android.widget.EditText
import com.rengwuxian.materialedittext.MaterialEditText
import de.mineto.app.start.BackendStandIn
import de.mineto.app.start.Ui
import de.mineto.app.start.Ui.clickText
import de.mineto.app.start.Ui.shownTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J33 from the start: direct debit chosen in the delivery checkout, the order button opens the SEPA form, whose
 * validator refuses a wrong IBAN; a right one is saved at the stand-in and the order placed; the next order is paid
 * by invoice, and the saved account shows under direct debit.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentDebitJ33Test {

    @Before
    fun frames() = ShopPath.pauseFrames()

    @Test
    fun j33_sepaDirectDebitThenInvoice() {
        val main = ShopPath.shopStartPage()
        val checkout = ShopPath.checkout(main)
        var payment = ShopPath.paymentMethods(checkout).get()
        ShopPath.choose(payment, "Direct debit")
        ShopPath.backTo(checkout, payment)
        ShopPath.order(checkout)
        val debit = ShopPath.started(checkout, FragmentHolderActivity::class.java).get()
        ShopPath.waitForText(debit, Ui.app.getString(R.string.payment_debit_sepa))
        debit.findViewById<View>(R.id.segmentDebitSepaView).performClick()
        Ui.idle()
        val iban = debit.findViewById<MaterialEditText>(R.id.ibanView)
        val accept = debit.findViewById<View>(R.id.acceptButtonView)

        // A wrong IBAN: the form's validator marks it and the button stays off.
        iban.setText("DE12 3456")
        Ui.idle()
        assertEquals(Ui.app.getString(R.string.payment_invalid_iban), iban.error?.toString())
        assertFalse(accept.isEnabled)

        iban.setText("DE89 3704 0044 0532 0130 00")
        Ui.idle()
        assertEquals(null, iban.error)
        assertEquals("Anna Berg", debit.findViewById<EditText>(R.id.customerNameView).text.toString())
        assertTrue(accept.isEnabled)
        accept.performClick()
        Ui.waitFor("the debit payment") { debit.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(debit).resultCode)
        ShopPath.backTo(checkout, debit)
        ShopPath.ordered(checkout.get())

        // The next order: the saved account shows under direct debit; invoice is chosen and confirmed.
        main.resume()
        val next = ShopPath.checkout(main)
        payment = ShopPath.paymentMethods(next).get()
        payment.clickText("Direct debit")
        ShopPath.waitForText(payment, "DE89**************3000 - Anna Berg")
        ShopPath.choose(payment, "Invoice")
        ShopPath.backTo(next, payment)
        ShopPath.order(next)
        val invoice = ShopPath.started(next, FragmentHolderActivity::class.java).get()
        ShopPath.waitForText(invoice, "Venloer Straße 41, 50672 Köln")
        assertTrue(invoice.shownTexts().contains("Anna Berg"))
        assertTrue(invoice.shownTexts().contains("14. Mai 1988"))
        invoice.clickText(Ui.app.getString(R.string.accept))
        Ui.waitFor("the invoice payment") { invoice.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(invoice).resultCode)
        ShopPath.backTo(next, invoice)
        ShopPath.ordered(next.get())
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendStandIn()
    }
}
