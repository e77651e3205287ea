package de.mineto.app

import android.app.Activity
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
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
import org.robolectric.shadows.ShadowDialog

/**
 * J32 from the start: PayPal chosen in the delivery checkout, the order button opens the provider's page from the
 * stand-in in the payment WebView; its cancel callback fails the payment, its pay callback ends it and the order is
 * placed; the next checkout's PayPal is linked and pays without a page. A new credit card, to be saved, goes the same
 * way through the card gateway's page and is the stored card of the next payment methods screen.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentWebJ32Test {

    @Before
    fun frames() = ShopPath.pauseFrames()

    @Test
    fun j32_payPalOnTheProviderPageThenLinked() {
        val main = ShopPath.shopStartPage()
        val checkout = ShopPath.checkout(main)
        var payment = ShopPath.paymentMethods(checkout).get()
        payment.clickText("PayPal")
        ShopPath.waitForText(payment, Ui.app.getString(R.string.payment_paypal_mandate_inactive))
        ShopPath.choose(payment, "PayPal")
        ShopPath.backTo(checkout, payment)

        // The order button opens the provider's page; cancelling there fails the payment.
        ShopPath.order(checkout)
        var web = ShopPath.started(checkout, FragmentHolderActivity::class.java).get()
        var webView = web.findViewById<WebView>(R.id.webView)
        Ui.waitFor("the provider page") { shadowOf(webView).lastLoadedUrl != null }
        val page = shadowOf(webView).lastLoadedUrl
        assertTrue(page, page.contains("/psp/paypal/"))
        ShopPath.browse(webView, ShopPath.link(page, "cancel"))
        assertTrue(web.isFinishing)
        assertEquals(40, shadowOf(web).resultCode)
        ShopPath.backTo(checkout, web)
        ShopPath.waitForText(checkout.get(), Ui.app.getString(R.string.checkout_paypal_paying_error))

        // Again, and paid on the page: the order is placed.
        ShopPath.order(checkout)
        web = ShopPath.started(checkout, FragmentHolderActivity::class.java).get()
        webView = web.findViewById(R.id.webView)
        Ui.waitFor("the provider page") { shadowOf(webView).lastLoadedUrl != null }
        ShopPath.browse(webView, ShopPath.link(shadowOf(webView).lastLoadedUrl, "pay"))
        assertEquals(Activity.RESULT_OK, shadowOf(web).resultCode)
        ShopPath.backTo(checkout, web)
        ShopPath.ordered(checkout.get())

        // The next order: PayPal is linked now and pays without the page.
        main.resume()
        val next = ShopPath.checkout(main)
        payment = ShopPath.paymentMethods(next).get()
        payment.clickText("PayPal")
        ShopPath.waitForText(payment, Ui.app.getString(R.string.payment_paypal_mandate_active))
        ShopPath.choose(payment, "PayPal")
        ShopPath.backTo(next, payment)
        ShopPath.order(next)
        web = ShopPath.started(next, FragmentHolderActivity::class.java).get()
        Ui.waitFor("the payment") { web.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(web).resultCode)
        assertEquals(null, shadowOf(web.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        ShopPath.backTo(next, web)
        ShopPath.ordered(next.get())
    }

    @Test
    fun j32_newCreditCardOnTheGatewayPageThenStored() {
        val main = ShopPath.shopStartPage()
        val checkout = ShopPath.checkout(main)
        var payment = ShopPath.paymentMethods(checkout).get()
        // A new card: the stored one deleted, the screen offers to save the next one, which is asked for.
        payment.clickText("Credit card")
        ShopPath.waitForText(payment, "************1111 - 09/28")
        payment.clickText(Ui.app.getString(R.string.delete))
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.POSITIVE).performClick()
        val save = Ui.app.getString(R.string.payment_save_for_coming_payments)
        ShopPath.waitForText(payment, save)
        payment.clickText(save)
        applyOpenedCard(payment)
        ShopPath.backTo(checkout, payment)

        // The order button opens the card gateway's page; its failure link fails the payment.
        ShopPath.order(checkout)
        var web = ShopPath.started(checkout, FragmentHolderActivity::class.java).get()
        var webView = web.findViewById<WebView>(R.id.webView)
        Ui.waitFor("the gateway page") { shadowOf(webView).lastLoadedUrl != null }
        val page = shadowOf(webView).lastLoadedUrl
        assertTrue(page, page.contains("/psp/paygate/") && page.endsWith("?save=true"))
        ShopPath.browse(webView, ShopPath.link(page, "cancel"))
        assertEquals(40, shadowOf(web).resultCode)
        ShopPath.backTo(checkout, web)
        ShopPath.waitForText(checkout.get(), Ui.app.getString(R.string.checkout_credit_card_paying_error))

        // Again, and paid on the page: the order is placed and the card kept.
        ShopPath.order(checkout)
        web = ShopPath.started(checkout, FragmentHolderActivity::class.java).get()
        webView = web.findViewById(R.id.webView)
        Ui.waitFor("the gateway page") { shadowOf(webView).lastLoadedUrl != null }
        ShopPath.browse(webView, ShopPath.link(shadowOf(webView).lastLoadedUrl, "pay"))
        assertEquals(Activity.RESULT_OK, shadowOf(web).resultCode)
        ShopPath.backTo(checkout, web)
        ShopPath.ordered(checkout.get())

        // The next order: the card is stored now and pays without the page.
        main.resume()
        val next = ShopPath.checkout(main)
        payment = ShopPath.paymentMethods(next).get()
        payment.clickText("Credit card")
        Ui.waitFor("the stored card") { payment.shownTexts().any { it.startsWith("************4242 - ") } }
        applyOpenedCard(payment)
        ShopPath.backTo(next, payment)
        ShopPath.order(next)
        web = ShopPath.started(next, FragmentHolderActivity::class.java).get()
        Ui.waitFor("the payment") { web.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(web).resultCode)
        ShopPath.backTo(next, web)
        ShopPath.ordered(next.get())
    }

    /** The opened card pushes the list's "Apply" below the fold: the list scrolled to its end, then "Apply". */
    private fun applyOpenedCard(payment: Activity) {
        payment.findViewById<RecyclerView>(R.id.recyclerView).run { scrollToPosition(adapter!!.itemCount - 1) }
        Ui.idle()
        payment.clickText(Ui.app.getString(R.string.apply))
        Ui.waitFor("the choice") { payment.isFinishing }
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendStandIn()
    }
}
