/*
 * Covers changing an open order: modify takes a loaded detail through "Change order" and its info
 * dialog, then builds the modification screen from the intent the detail started for a result. The
 * modification shows the order as a basket. A change there goes through ShopPath's checkout steps
 * for that order, and the order's detail is checked again afterward. In the second test the
 * backend cancels the order from another session first, so the modification shows the basket's
 * error. Frames are paused around dialogs and spinners that would otherwise keep animating, and
 * they are only advanced by idling.
 */
package de.mineto.app

import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.DialogAction
import de.mineto.app.OrderSteps.call
import de.mineto.app.OrderSteps.elsewhere
import de.mineto.app.OrderSteps.historyFromShop
import de.mineto.app.OrderSteps.latestDialog
import de.mineto.app.OrderSteps.openOrder
import de.mineto.app.OrderSteps.scrollTo
import de.mineto.app.OrderSteps.tap
import de.mineto.app.OrderSteps.views
import de.mineto.app.OrderSteps.waitForText
import de.mineto.app.components.shop.basket.ui.widgets.BasketToolbarCheckoutButton
import de.mineto.app.components.shop.checkout.delivery.DeliveryCheckoutActivity
import de.mineto.app.components.shop.orderhistory.details.OrderDetailActivity
import de.mineto.app.components.shop.orderhistory.modification.ui.OrderModificationActivity
import de.mineto.app.start.BackendStandIn
import de.mineto.app.start.Ui
import de.mineto.app.start.Ui.shownTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog

/** J36 from the start: an open order is loaded into its own basket, changed there and sent through the checkout for the order. */
@RunWith(RobolectricTestRunner::class)
class OrderModificationJ36Test {

    /** The detail's "Change order", confirmed in its info dialog, opens the modification. */
    private fun modify(detail: OrderDetailActivity): OrderModificationActivity {
        // Scrolled first so the action is on screen for the tap.
        detail.scrollTo("Change order")
        // The dialog's loading animation runs until a web engine reports its page, which none does here; frames then
        // only come as the clock is idled on.
        ShadowChoreographer.setPaused(true)
        detail.tap("Change order")
        Ui.waitFor("the info dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        latestDialog().getActionButton(DialogAction.POSITIVE).performClick()
        // With frames paused, only repeated idling moves the dialog on far enough for the
        // modification to be started. Frames are resumed before that screen is built.
        repeat(60) { Ui.idle() }
        ShadowChoreographer.setPaused(false)
        return Robolectric.buildActivity(OrderModificationActivity::class.java, shadowOf(detail).nextStartedActivityForResult.intent).setup().get()
    }

    @Test
    fun j36_anOpenOrderIsChangedInItsBasketAndSentThroughTheCheckout() {
        // History and detail come from this main screen, so the confirmation's "back to shop"
        // intent can later be delivered to it.
        val main = ShopPath.shopStartPage()
        val detail = openOrder(historyFromShop(main), "100000002")
        detail.get().waitForText("In Bearbeitung")
        // Paused as it would be once the modification covers it.
        val modification = modify(detail.get().also { detail.pause() })

        modification.waitForText("Order 100000002", "Äpfel Elstar", "69,92 €")
        // Picks the apples row that has an increase button. Other rows may show the same name
        // without the control.
        val apples = modification.findViewById<RecyclerView>(R.id.recyclerViewBasket).views().first { "Äpfel Elstar" in it.shownTexts() && it.findViewById<View>(R.id.increase) != null }
        apples.findViewById<View>(R.id.increase).performClick()
        // One more apple adds its price: 72,41 − 69,92 = 2,49, and the row then shows 3 at 7,47 (3
        // × 2,49).
        modification.waitForText("72,41 €")
        assertTrue(modification.shownTexts().containsAll(listOf("3", "7,47 €")))

        val checkout = modification.window.decorView.views().filterIsInstance<BasketToolbarCheckoutButton>().single()
        assertTrue(checkout.isEnabled)
        checkout.performClick()
        // The basket controller now carries the order's id, so this checkout updates order
        // 100000002 instead of placing a new one.
        assertEquals("100000002", Ui.component.basketControllerProvider().basketController.orderId)
        val order = Ui.next(modification, DeliveryCheckoutActivity::class.java)
        // A click listener on the payment view shows that the checkout has finished loading.
        Ui.waitFor("the checkout") { order.get().findViewById<View>(R.id.paymentView).hasOnClickListeners() }
        // The order's payment, PayPal, is paid on the provider's page (its spinner turns until then).
        ShopPath.pauseFrames()
        ShopPath.order(order)
        val web = ShopPath.started(order, FragmentHolderActivity::class.java).get()
        val page = web.findViewById<WebView>(R.id.webView)
        Ui.waitFor("the provider page") { shadowOf(page).lastLoadedUrl != null }
        // Following the page's "pay" link stands for paying on the provider's page, before
        // returning to the checkout.
        ShopPath.browse(page, ShopPath.link(shadowOf(page).lastLoadedUrl, "pay"))
        ShopPath.backTo(order, web)
        ShopPath.ordered(order.get())

        // Back in the shop, the order's detail shows the change: one more Äpfel Elstar in the market's delivery.
        order.get().tap(order.get().getString(R.string.checkout_confirmation_back_to_shop))
        // The intent the confirmation started goes to the existing main screen, which is then
        // resumed like a return to the shop.
        main.newIntent(shadowOf(order.get()).nextStartedActivity)
        main.resume()
        val changed = openOrder(historyFromShop(main), "100000002").get()
        changed.waitForText("In Bearbeitung", "Markt")
        changed.tap("Markt")
        // Each figure rises by the apples' 2,49 over the detail test's values: 27 → 28 items,
        // 56,93 → 59,42, 62,83 → 65,32, and below 75,82 → 78,31.
        changed.waitForText("28 Artikel", "59,42 €", "65,32 €")
        changed.scrollTo("Gesamtsumme")
        assertTrue(changed.shownTexts().contains("78,31 €"))
    }

    @Test
    fun j36_anOrderCancelledElsewhereCannotBeChangedAndShowsTheErrorState() {
        val detail = openOrder(historyFromShop(), "100000003")
        detail.get().waitForText("In Bearbeitung")
        // The order is cancelled on the backend with another session's token after the detail
        // loaded, so the detail still offers the change.
        call("DELETE", "mobile/orders/100000003", token = elsewhere())
        val modification = modify(detail.get().also { detail.pause() })

        // The modification's basket cannot load the cancelled order: its error shows and none of
        // the order's products do.
        Ui.waitFor("the basket's error") { modification.getString(R.string.basket_update_error_message) in modification.shownTexts() }
        assertFalse(modification.shownTexts().contains("Bananen"))
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendStandIn()
    }
}
