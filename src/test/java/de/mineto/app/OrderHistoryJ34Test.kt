/*
 * Covers the order history and what leads out of it, using OrderSteps helpers and a BackendStandIn
 * shared by the class rule. The history is reached either from the shop or from the profile, and
 * openOrder then takes one order's detail. From there the tests follow the past order bought again
 * through the product mapper, and its products put into the basket after a service is chosen.
 * Other tests cover a customer without orders and a deep link to an order the backend does not
 * know. Activities that the app only starts, such as the service chooser, are built by hand from
 * the started intent, and their result is handed back.
 */
package de.mineto.app

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.DialogAction
import de.mineto.app.OrderSteps.historyFromProfile
import de.mineto.app.OrderSteps.historyFromShop
import de.mineto.app.OrderSteps.latestDialog
import de.mineto.app.OrderSteps.openOrder
import de.mineto.app.OrderSteps.register
import de.mineto.app.OrderSteps.scrolledTexts
import de.mineto.app.OrderSteps.tap
import de.mineto.app.OrderSteps.waitForText
import de.mineto.app.components.shop.orderhistory.details.OrderDetailActivity
import de.mineto.app.components.shop.orderhistory.details.product.OrderDetailProductsActivity
import de.mineto.app.components.shop.orderhistory.details.productmapper.OrderDetailProductMapperActivity
import de.mineto.app.components.shop.orderhistory.overview.ui.OrderHistoryActivity
import de.mineto.app.components.shop.servicechooser.ui.ServiceChooserActivity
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

/** J34 (and J35's re-buy, J37) from the start: the order history, a past order bought again, its products. */
@RunWith(RobolectricTestRunner::class)
class OrderHistoryJ34Test {

    @Test
    fun j34_ordersButtonOpensTheOpenAndPastOrders() {
        val history = historyFromShop().get()
        Ui.waitFor("orders") { "Open orders" in history.shownTexts() }

        // The filter keeps only headers (ending in "orders"), order numbers (starting "1000") and
        // amounts (ending "€"). So the order and pairing of number and total are compared exactly
        // while other row texts are ignored.
        assertEquals(listOf("Open orders", "100000003", "63,43 €", "100000002", "75,82 €", "Past orders", "100000001", "69,66 €"),
            history.findViewById<RecyclerView>(R.id.orderRecyclerView).scrolledTexts().filter { it.endsWith("orders") || it.startsWith("1000") || it.endsWith("€") })
        // With orders present, the empty state stays hidden.
        assertFalse(history.findViewById<View>(R.id.emptyStateContainer).isShown)
    }

    @Test
    fun j34_aCustomerWithoutOrdersSeesTheEmptyState() {
        register("ben.kurz@example.org", "Einkauf2025")
        val history = historyFromProfile("ben.kurz@example.org", "Einkauf2025").get()

        Ui.waitFor("empty state") { history.getString(R.string.order_history_empty) in history.shownTexts() }
        assertFalse(history.findViewById<View>(R.id.orderRecyclerView).isShown)
    }

    @Test
    fun j35_pastOrderIsBoughtAgainThroughTheProductMapper() {
        // Order 100000001 is the past one, so the detail offers no cancel.
        val detail = openOrder(historyFromShop(), "100000001").get()
        detail.waitForText("Geliefert")
        assertFalse(detail.shownTexts().contains("Cancel order"))

        detail.tap("Buy again")
        // peekNextStartedActivity does not consume the started intent, so nextStartedActivity
        // below still gets it.
        Ui.waitFor("product mapper") { shadowOf(detail).peekNextStartedActivity() != null }
        assertEquals(OrderDetailProductMapperActivity::class.java.name, shadowOf(detail).nextStartedActivity.component!!.className)
        // The mapper's input is persisted before it starts. restore()!! fails the test if nothing
        // was stored, and every one of the 8 mappings must carry recommendations.
        val mappings = Ui.component.productMappingsPersister().restore()!!
        assertEquals(8, mappings.size)
        assertTrue(mappings.all { !it.productRecommendations.isNullOrEmpty() })
    }

    @Test
    fun j37_anOrdersProductsGoIntoTheBasketAfterTheServiceIsChosen() {
        // No shop service chosen yet: the history comes from the profile.
        val detail = openOrder(historyFromProfile(), "100000001").get()
        detail.waitForText("Geliefert")
        // The market's part (the partner's came by parcel) opens on a tap on its header.
        detail.tap("Markt")
        // The header's item count opens the delivery's product list.
        detail.tap("23 Artikel")
        val products = Ui.next(detail, OrderDetailProductsActivity::class.java).get()
        products.waitForText("Bananen")
        val rows = products.findViewById<RecyclerView>(R.id.lineItemsRecyclerView).scrolledTexts()
        // Names, unit prices and quantities ("3", "2") are checked as texts anywhere in the
        // scrolled rows.
        assertTrue(rows.toString(), rows.containsAll(listOf("Bananen", "1,29 €", "3", "Olivenöl extra vergine", "6,99 €", "Basmati Reis", "2,99 €", "2")))

        products.tap(products.getString(R.string.order_history_detail_into_basket))
        // With no service chosen yet, putting products into the basket first asks about the
        // delivery area. Confirming starts ServiceChooserActivity for a result.
        assertEquals(products.getString(R.string.order_history_detail_delivery_area_dialog_title), latestDialog().titleView.text.toString())
        latestDialog().getActionButton(DialogAction.POSITIVE).performClick()
        val request = shadowOf(products).nextStartedActivityForResult
        assertEquals(ServiceChooserActivity::class.java.name, request.intent.component!!.className)

        // Robolectric does not launch started activities, so the chooser is built from the
        // request's own intent.
        val chooser = Robolectric.buildActivity(ServiceChooserActivity::class.java, request.intent).setup().get()
        Ui.waitFor("postal code") { chooser.findViewById<View>(R.id.postalCodeInput)?.isShown == true }
        chooser.findViewById<EditText>(R.id.postalCodeInput).setText("50672")
        // Idling lets the typed postal code be handled before submit is pressed.
        Ui.idle()
        chooser.findViewById<View>(R.id.postalCodeSubmitButton).performClick()
        Ui.waitFor("services") { chooser.findViewById<View>(R.id.deliveryServiceCard)?.isShown == true }
        chooser.findViewById<View>(R.id.deliveryServiceCard).performClick()
        Ui.waitFor("chooser finished") { chooser.isFinishing }
        // The chooser's result is handed back as the system would. Only then does the second
        // confirmation, titled like the basket button, appear.
        shadowOf(products).receiveResult(request.intent, shadowOf(chooser).resultCode, shadowOf(chooser).resultIntent)

        assertEquals(products.getString(R.string.order_history_detail_into_basket), latestDialog().titleView.text.toString())
        latestDialog().getActionButton(DialogAction.POSITIVE).performClick()
        Ui.waitFor("products closed") { products.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(products).resultCode)
        // Each try subscribes anew and takes the latest value, or null if none came yet. The count
        // 23 matches the "23 Artikel" tapped above.
        Ui.waitFor("the basket") { Ui.component.basketControllerProvider().basketUpdates.test().values().lastOrNull()?.basket?.basket?.productCount == 23 }
    }

    @Test
    fun j35_aLinkToAnUnknownOrderShowsTheErrorState() {
        val main = Ui.launch()
        Ui.logIn(main)
        main.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("rewe://mydata/orderhistory/999999999")))
        Ui.idle()
        main.pause()
        val history = Ui.next(main.get(), OrderHistoryActivity::class.java)
        history.pause()
        val detail = Ui.next(history.get(), OrderDetailActivity::class.java).get()

        // The detail shows its error view with a retry instead of any totals.
        Ui.waitFor("error state") { detail.findViewById<View>(R.id.errorView).isShown }
        assertTrue(detail.shownTexts().contains("Try again"))
        assertFalse("Gesamtsumme" in detail.shownTexts())
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendStandIn()
    }
}
