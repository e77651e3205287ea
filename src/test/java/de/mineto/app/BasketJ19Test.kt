/*
 * Adds a product to the basket the way a list's add button does, then changes its quantity in the
 * basket screen until the basket is empty. First a delivery selection is stored and the user logs
 * in. The product is then found through the search controller and added through the login
 * decorator wrapped around the shared basket controller. Later steps wait on the shown texts,
 * because the basket updates asynchronously.
 */
package de.mineto.app

import android.graphics.Rect
import android.view.View
import android.widget.TextView
import de.mineto.app.components.shop.basket.BasketControllerLoginDecoratorFactory
import de.mineto.app.components.shop.basket.ui.BasketActivity
import de.mineto.app.components.shop.basket.ui.widgets.BasketItemCountView
import de.mineto.app.components.shop.models.ShopServiceSelection
import de.mineto.app.start.BackendStandIn
import de.mineto.app.start.Ui
import de.mineto.app.start.Ui.all
import de.mineto.app.start.Ui.onScreen
import de.mineto.app.start.Ui.shownTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J21 and J19 from the start: a list's add button puts a product in the stand-in's basket; the basket screen edits it. */
@RunWith(RobolectricTestRunner::class)
class BasketJ19Test {

    /**
     * The view's visible bounds in global coordinates, used to compare a row against the toolbar.
     */
    private fun View.screenRect() = Rect().also { getGlobalVisibleRect(it) }

    @Test
    fun j19_j21_addFromAListThenChangeAndRemoveInTheBasket() {
        val launched = Ui.launch()
        val main = launched.get()
        val component = Ui.component
        // As the service chooser stores its choice: in the preferences and the order in hand.
        val delivery = ShopServiceSelection.Delivery("840174", "50672", "50672", false, false)
        component.shopPreferences().shopServiceSelection = delivery
        // Both copies are set to the same selection, as the chooser leaves them.
        component.mutableOrderHolder().shopServiceSelection = delivery
        Ui.logIn(launched)
        main.findViewById<View>(R.id.navShop).performClick()
        // blockingGet waits for the search, and its first hit is the product added below.
        val bananas = component.searchController().searchProducts("Bananen", page = 0, objectsPerPage = 10).blockingGet().products.first()

        // As a list's "+" button does (ProductDelegate.onIncreaseProductClick): the login decorator over the shared controller.
        val controller = component.basketControllerProvider().basketController
        val adder = BasketControllerLoginDecoratorFactory(component.currentAuthProvider()).create(controller)
        // test() subscribes and reads the latest basket update. The add waits until that update
        // carries a basket id.
        Ui.waitFor("the basket id") { component.basketControllerProvider().basketUpdates.test().values().lastOrNull()?.basket?.basket?.id != null }
        adder.addProduct(main, bananas)
        // The first count view in the window is the counter that opens the basket.
        val counter = main.window.decorView.all().filterIsInstance<BasketItemCountView>().first()
        Ui.waitFor("the toolbar count") { counter.onScreen() && "1" in main.shownTexts() }

        counter.performClick()
        val basket = Ui.next(main, BasketActivity::class.java).get()
        Ui.waitFor("the line item and its total") { "Bananen" in basket.shownTexts() && "1,29 €" in basket.shownTexts() }
        // The basket's rows start below its toolbar.
        val name = basket.window.decorView.all().filterIsInstance<TextView>().first { it.onScreen() && it.text.toString() == "Bananen" }
        assertTrue(name.screenRect().top >= basket.findViewById<View>(com.rewedigital.shop.R.id.toolbar).screenRect().bottom)

        basket.findViewById<View>(R.id.increase).performClick()
        // One more unit doubles the line total: 2 × 1,29 € = 2,58 €.
        Ui.waitFor("the doubled total") { "2,58 €" in basket.shownTexts() }
        assertEquals("2", basket.findViewById<TextView>(R.id.productCount).text.toString())

        basket.findViewById<View>(R.id.decrease).performClick()
        Ui.waitFor("one left") { "1,29 €" in basket.shownTexts() }
        basket.findViewById<View>(R.id.decrease).performClick()
        // Removing the last unit leaves the empty-basket view on screen.
        Ui.waitFor("the empty basket") { basket.findViewById<View>(R.id.emptyBasketView).onScreen() }
    }

    companion object {
        /**
         * A single backend serves the class, exposed as the static field JUnit's ClassRule
         * requires.
         */
        @ClassRule
        @JvmField
        val backend = BackendStandIn()
    }
}
