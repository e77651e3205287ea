package de.mineto.app

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import de.mineto.app.components.login.ui.LoginActivity
import de.mineto.app.components.shop.basket.BasketControllerLoginDecoratorFactory
import de.mineto.app.components.shop.basket.ui.BasketActivity
import de.mineto.app.components.shop.basket.ui.widgets.BasketItemCountView
import de.mineto.app.components.shop.models.ShopServiceSelection
import de.mineto.app.start.BackendStandIn
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** J21 and J19 from the start: a list's add button puts a product in the stand-in's basket; the basket screen edits it. */
@RunWith(RobolectricTestRunner::class)
class BasketJ19Test {

    private val app get() = RuntimeEnvironment.getApplication()
    private val component get() = (app as ReweApp).component

    private fun waitFor(what: String, check: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (check()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    private fun View.all(): Sequence<View> =
        sequenceOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { g.getChildAt(it).all() } } ?: emptySequence())

    private fun Activity.texts() = window.decorView.all().filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }.toList()

    @Test
    fun j19_j21_addFromAListThenChangeAndRemoveInTheBasket() {
        val launched = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        val main = launched.get()
        // As the service chooser stores its choice: in the preferences and the order in hand.
        val delivery = ShopServiceSelection.Delivery("840174", "50672", "50672", false, false)
        component.shopPreferences().shopServiceSelection = delivery
        component.mutableOrderHolder().shopServiceSelection = delivery
        // Logged out, the drawer's profile item opens the login screen.
        main.findViewById<View>(R.id.navProfile).performClick()
        launched.pause()
        val login = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        login.findViewById<EditText>(R.id.loginFormEmail).setText("anna.berg@example.org")
        login.findViewById<EditText>(R.id.loginFormPassword).setText("Einkauf2024")
        login.findViewById<View>(R.id.loginFormSubmit).performClick()
        waitFor("the login") { login.isFinishing }
        launched.resume()
        main.findViewById<View>(R.id.navShop).performClick()
        val bananas = component.searchController().searchProducts("Bananen", page = 0, objectsPerPage = 10).blockingGet().products.first()

        // As a list's "+" button does (ProductDelegate.onIncreaseProductClick): the login decorator over the shared controller.
        val controller = component.basketControllerProvider().basketController
        val adder = BasketControllerLoginDecoratorFactory(component.currentAuthProvider()).create(controller)
        waitFor("the basket id") { component.basketControllerProvider().basketUpdates.test().values().lastOrNull()?.basket?.basket?.id != null }
        adder.addProduct(main, bananas)
        val counter = main.window.decorView.all().filterIsInstance<BasketItemCountView>().first()
        waitFor("the toolbar count") { counter.counter.text.toString() == "1" }

        counter.performClick()
        val basket = Robolectric.buildActivity(BasketActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        waitFor("the line item and its total") { "Bananen" in basket.texts() && "1,29 €" in basket.texts() }

        basket.findViewById<View>(R.id.increase).performClick()
        waitFor("the doubled total") { "2,58 €" in basket.texts() }
        assertEquals("2", basket.findViewById<TextView>(R.id.productCount).text.toString())

        basket.findViewById<View>(R.id.decrease).performClick()
        waitFor("one left") { "1,29 €" in basket.texts() }
        basket.findViewById<View>(R.id.decrease).performClick()
        waitFor("the empty basket") { basket.findViewById<View>(R.id.emptyBasketView).isShown }
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendStandIn()
    }
}
