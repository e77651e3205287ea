package de.mineto.app

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import de.mineto.app.components.shop.checkout.delivery.view.CheckoutSelectionBoxView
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
import org.robolectric.shadows.ShadowDialog

/** J31 from the start: the delivery checkout's payment box lists the methods; stored card data is deleted, one is chosen. */
@RunWith(RobolectricTestRunner::class)
class PaymentJ31Test {

    @Before
    fun frames() = ShopPath.pauseFrames()

    @Test
    fun j31_deleteTheStoredCardAndChooseInvoiceForTheCheckout() {
        val checkout = ShopPath.checkout()
        val payment = ShopPath.paymentMethods(checkout).get()
        val offered = payment.shownTexts()
        assertTrue(offered.toString(), offered.containsAll(listOf(Ui.app.getString(R.string.payment_methods_header),
            "Credit card", "Direct debit", "Invoice", "PayPal")))

        // The stored card shows under its method; deleting it asks first, then the stand-in forgets it.
        payment.clickText("Credit card")
        ShopPath.waitForText(payment, "************1111 - 09/28")
        payment.clickText(Ui.app.getString(R.string.delete))
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        assertEquals(Ui.app.getString(R.string.payment_credit_card_delete_dialog_headline), dialog.titleView.text.toString())
        dialog.getActionButton(DialogAction.POSITIVE).performClick()
        ShopPath.waitForText(payment, Ui.app.getString(R.string.payment_save_for_coming_payments))
        assertFalse(payment.shownTexts().contains("************1111 - 09/28"))

        // Invoice chosen: the checkout, reloaded from the stand-in, shows it.
        ShopPath.choose(payment, "Invoice")
        ShopPath.backTo(checkout, payment)
        val box = checkout.get().findViewById<CheckoutSelectionBoxView>(R.id.paymentView)
        Ui.waitFor("the invoice in the checkout") { box.title.toString() == "Rechnung" }
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendStandIn()
    }
}
