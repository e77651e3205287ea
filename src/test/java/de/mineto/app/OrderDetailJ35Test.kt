package de.mineto.app

import android.app.Activity
import android.content.Intent
import com.afollestad.materialdialogs.DialogAction
import de.mineto.app.OrderSteps.call
import de.mineto.app.OrderSteps.elsewhere
import de.mineto.app.OrderSteps.historyFromShop
import de.mineto.app.OrderSteps.latestDialog
import de.mineto.app.OrderSteps.openOrder
import de.mineto.app.OrderSteps.scrollTo
import de.mineto.app.OrderSteps.tap
import de.mineto.app.OrderSteps.waitForText
import de.mineto.app.components.shop.orderhistory.cancellation.CancellationInfoActivity
import de.mineto.app.start.BACKEND_PORT
import de.mineto.app.start.BackendStandIn
import de.mineto.app.start.Ui
import de.mineto.app.start.Ui.shownTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J35 from the start: an open order's detail (totals, timeslot, status, the partner part's cancellation info) and its
 * cancellation; a past order's partner part tracks its parcel.
 */
@RunWith(RobolectricTestRunner::class)
class OrderDetailJ35Test {

    @Test
    fun j35_openOrderShowsItsTotalsTimeslotAndStatusAndIsCancelledAndAPastOrderTracksItsParcel() {
        val history = historyFromShop()
        val detail = openOrder(history, "100000002").get()
        detail.waitForText("In Bearbeitung", "Markt", "Partner-Shop")

        assertTrue(detail.shownTexts().contains("Order no. 100000002"))
        detail.scrollTo("Status")
        assertTrue(detail.shownTexts().toString(), detail.shownTexts().containsAll(listOf("Lieferservice", "Lieferung", "In Bearbeitung")))
        assertTrue(detail.shownTexts().any { it.matches(Regex(".*, \\d\\d\\.\\d\\d\\.\\d{4}, 18:00 - 20:00 Uhr")) })
        // Two deliveries: their bodies open on a tap on their headers.
        detail.tap("Markt")
        detail.waitForText("27 Artikel", "Warenwert", "56,93 €", "Liefergebühr", "5,90 €", "Summe", "62,83 €")
        detail.scrollTo("Gesamtsumme")
        assertTrue(detail.shownTexts().contains("75,82 €"))

        // The partner part is cancelled elsewhere: its action opens the cancellation info.
        detail.tap(detail.getString(R.string.order_detail_partner_sub_order_cancel_info))
        val info = Ui.next(detail, CancellationInfoActivity::class.java).get()
        assertTrue(info.shownTexts().contains(detail.getString(R.string.order_detail_partner_sub_order_cancel_info)))

        detail.tap("Cancel order")
        latestDialog().getActionButton(DialogAction.POSITIVE).performClick()
        Ui.waitFor("detail closed") { detail.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(detail).resultCode)

        // Back in the history: the snack tells it, and the order is now a past one.
        shadowOf(history.get()).receiveResult(detail.intent, shadowOf(detail).resultCode, shadowOf(detail).resultIntent)
        history.resume()
        Ui.waitFor("snack") { history.get().getString(R.string.order_detail_order_canceled_snack_success) in history.get().shownTexts() }
        Ui.waitFor("order moved") { history.get().shownTexts().let { it.indexOf("100000002") > it.indexOf("Past orders") } }
        assertTrue(history.get().shownTexts().let { it.indexOf("Open orders") < it.indexOf("100000003") && it.indexOf("100000003") < it.indexOf("Past orders") })

        // A past order's partner part came by parcel: its action hands the carrier's tracking page to the browser.
        val past = openOrder(history, "100000001").get()
        past.waitForText("Geliefert")
        past.tap(past.getString(R.string.order_detail_partner_sub_order_packet_tracking))
        val tracking = shadowOf(past).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, tracking.action)
        assertEquals("http://127.0.0.1:${System.getProperty(BACKEND_PORT)}/tracking/100000001", tracking.dataString)
        assertTrue(call("GET", "tracking/100000001").contains("Bestellung 100000001"))
    }

    @Test
    fun j35_aCancellationTheBackendRefusesShowsTheErrorAndKeepsTheOrder() {
        val detail = openOrder(historyFromShop(), "100000003").get()
        detail.waitForText("In Bearbeitung", "Servicegebühr")
        // Meanwhile the order was cancelled from another device, so the backend refuses a second cancellation.
        call("DELETE", "mobile/orders/100000003", token = elsewhere())

        detail.tap("Cancel order")
        latestDialog().getActionButton(DialogAction.POSITIVE).performClick()
        Ui.waitFor("error snack") { detail.getString(R.string.error_snack_other) in detail.shownTexts() }
        assertFalse(detail.isFinishing)
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendStandIn()
    }
}
