/*
 * A Robolectric test signs in, chooses delivery and adds two products through deep-linked detail
 * pages, then opens the basket from the last detail page and starts the checkout. The checkout's
 * dialog leads to the substitutes screen. There one short line gets an alternative, and the screen
 * ends with result code 60. The basket is then opened again from the same detail page to check the
 * stored lines and totals. Every step waits on shown texts or started activities, and the class
 * rule's backend serves the data to all of them.
 */
package de.mineto.app

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import de.mineto.app.ShopSteps.bringOnScreen
import de.mineto.app.ShopSteps.openLink
import de.mineto.app.ShopSteps.scrollTo
import de.mineto.app.ShopSteps.scrollToRow
import de.mineto.app.ShopSteps.shown
import de.mineto.app.components.shop.basket.ui.BasketActivity
import de.mineto.app.components.shop.basket.ui.widgets.BasketItemCountView
import de.mineto.app.components.shop.checkout.delivery.DeliveryCheckoutActivity
import de.mineto.app.components.shop.productdetail.ShopProductDetailActivity
import de.mineto.app.components.shop.substitutes.SubstitutesActivity
import de.mineto.app.start.BackendStandIn
import de.mineto.app.start.Ui
import de.mineto.app.start.Ui.all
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
import org.robolectric.shadows.ShadowDialog

/**
 * J24 from the start: a basket with more pieces than the stand-in has in stock; the checkout says so, its substitutes
 * screen lists the short lines, a substitute is chosen for one and the rest is reduced to what is there, all stored on
 * the stand-in's basket.
 */
@RunWith(RobolectricTestRunner::class)
class SubstitutesJ24Test {

    /**
     * Runs before each test so that frames advance one by one as the shop steps drive them.
     */
    @Before
    fun frames() = ShopSteps.frameByFrame()

    /** The product's detail page from a deep link; its basket button tapped [times] times. */
    private fun addFromDetail(main: org.robolectric.android.controller.ActivityController<MainActivity>, productId: String, times: Int): Activity {
        main.openLink("rewe://shop/x/PD$productId")
        val detail = ShopSteps.started(main.get(), ShopProductDetailActivity::class.java).get().scrollTo(R.id.productInfo)
        val info = detail.findViewById<View>(R.id.productInfo)
        for (n in 1..times) {
            info.shown(R.id.addToBasketView).performClick()
            // Each click must show its new count before the next one, so eight clicks really give
            // eight pieces.
            Ui.waitFor("$n in the basket") { "$n" in info.shownTexts() }
        }
        return detail
    }

    private fun basket(from: Activity): BasketActivity {
        // Takes the first basket count view in the window, whichever screen it sits on.
        from.window.decorView.all().filterIsInstance<BasketItemCountView>().first().performClick()
        return ShopSteps.started(from, BasketActivity::class.java).get()
    }

    @Test
    fun j24_shortLinesGetASubstituteOrAreReducedOnTheBasket() {
        val main = Ui.launch()
        Ui.logIn(main)
        ShopSteps.chooseDelivery()
        // Eight oil bottles, more than are in stock; 55,92 € below is 8 × 6,99 €.
        addFromDetail(main, "P502", 8)
        val detail = addFromDetail(main, "P302", 1)

        val basket = basket(detail)
        ShopSteps.waitForTexts("Olivenöl extra vergine", "55,92 €", "Basmati Reis") { basket.shownTexts() }
        // Scrolls the basket to its last row before the checkout button is tapped.
        basket.findViewById<RecyclerView>(R.id.recyclerViewBasket).run { scrollToRow(adapter!!.itemCount - 1) }
        basket.window.decorView.shown(R.id.checkoutButtonView).performClick()
        val checkout = ShopSteps.started(basket, DeliveryCheckoutActivity::class.java).get()

        // The checkout reports the shortage in a MaterialDialog before anything else happens.
        Ui.waitFor("the checkout's message") { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.isShowing == true }
        val message = ShadowDialog.getLatestDialog() as MaterialDialog
        assertEquals("Nicht alles vorrätig", message.titleView.text.toString())
        message.getActionButton(DialogAction.POSITIVE).performClick()
        Ui.waitFor("the substitutes screen") { shadowOf(checkout).peekNextStartedActivity() != null }

        val substitutes = ShopSteps.started(checkout, SubstitutesActivity::class.java)
        val screen = substitutes.get()
        ShopSteps.waitForTexts("Olivenöl extra vergine", "Only 3 of 8 available") { screen.shownTexts() }
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        // Only rows currently attached to the RecyclerView are searched, so the oil row must be
        // laid out.
        val oilRow = (0 until list.childCount).map(list::getChildAt).first { "Olivenöl extra vergine" in it.shownTexts() }
        oilRow.shown(R.id.substitute_button).performClick()

        // The checkout's message may still be the latest dialog, so it is ruled out by identity.
        Ui.waitFor("the substitute choice") { ShadowDialog.getLatestDialog()?.let { it.isShowing && it !== message } == true }
        val choice = ShadowDialog.getLatestDialog().window!!.decorView
        ShopSteps.waitForTexts("Olivenöl extra vergine", "Only 3 of 8 available", "Spaghetti") { choice.shownTexts() }
        // The first alternative comes with the missing five preselected.
        assertEquals("5", (choice.all().first { it.id == R.id.productCount && it.isShown }.bringOnScreen() as TextView).text.toString())
        choice.shown(R.id.confirmButton).performClick()

        // A line with a chosen substitute leaves the list.
        Ui.waitFor("the oil line handled") { "Olivenöl extra vergine" !in screen.shownTexts() }
        // The rice line stays, marked as sold out, and is reduced on continuing.
        ShopSteps.waitForTexts("Basmati Reis", "Sold out") { screen.shownTexts() }
        screen.clickText(Ui.app.getString(R.string.substitutes_continue))
        Ui.waitFor("the screen closing") { screen.isFinishing }
        assertEquals(60, shadowOf(screen).resultCode)

        // The detail page from earlier is still alive, so it can open the basket again.
        val after = basket(detail)
        // 3 × 6,99 € = 20,97 € for the oil and 5 × 0,99 € = 4,95 € for the spaghetti.
        ShopSteps.waitForTexts("Olivenöl extra vergine", "20,97 €", "Spaghetti", "4,95 €") { after.shownTexts() }
        assertFalse(after.shownTexts().contains("Basmati Reis"))
        // 20,97 € + 4,95 € = 25,92 €. The total may also be shown inside a longer text, so a
        // partial match is accepted as well.
        assertTrue(after.shownTexts().toString(), after.shownTexts().contains("25,92 €") || after.shownTexts().any { it.contains("25,92") })
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendStandIn()
    }
}
