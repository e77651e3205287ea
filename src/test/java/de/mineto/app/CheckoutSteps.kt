package de.mineto.app

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.iid.FirebaseInstanceId
import de.mineto.api.order.history.model.ApiOrderHistory
import de.mineto.app.components.auth.AuthUtils
import de.mineto.app.components.shop.basket.BasketControllerLoginDecoratorFactory
import de.mineto.app.components.shop.basket.ui.BasketActivity
import de.mineto.app.components.shop.basket.ui.widgets.BasketItemCountView
import de.mineto.app.components.shop.models.ShopServiceSelection
import de.mineto.app.components.shop.timeslot.ui.TimeSlotActivity
import de.mineto.app.start.Ui
import de.mineto.app.start.Ui.all
import de.mineto.app.start.Ui.onScreen
import org.robolectric.android.controller.ActivityController

/** The checkout jobs' shared steps (beside [ShopPath]): a filled basket of any service without a timeslot, taps on scrolled views. */
object CheckoutSteps {

    val DELIVERY = ShopServiceSelection.Delivery("840174", "50672", "50672", false, false)
    val PICKUP = ShopServiceSelection.Pickup("840211", "50667", "50667", false)

    /** Launcher, the service as the chooser stores it, login, then the products (by search term) in the basket, which opens. */
    fun filledBasket(selection: ShopServiceSelection, vararg quantities: Pair<String, Int>): ActivityController<BasketActivity> {
        val main = Ui.launch()
        Ui.component.shopPreferences().shopServiceSelection = selection
        Ui.component.mutableOrderHolder().shopServiceSelection = selection
        Ui.logIn(main)
        main.get().findViewById<View>(R.id.navShop).performClick()
        val provider = Ui.component.basketControllerProvider()
        Ui.waitFor("the basket id") { provider.basketUpdates.test().values().lastOrNull()?.basket?.basket?.id != null }
        Ui.waitFor("the shop's basket counter") { main.get().window.decorView.all().any { it is BasketItemCountView } }
        val counter = main.get().window.decorView.all().filterIsInstance<BasketItemCountView>().first()
        // As a list's "+" button adds (ProductDelegate): the login decorator over the shared controller.
        val adder = BasketControllerLoginDecoratorFactory(Ui.component.currentAuthProvider()).create(provider.basketController)
        var count = 0
        for ((term, quantity) in quantities) {
            val product = Ui.component.searchController().searchProducts(term, page = 0, objectsPerPage = 10).blockingGet().products.first()
            adder.addProduct(main.get(), product, quantity).subscribe()
            count += quantity
            Ui.waitFor("$count in the toolbar") { counter.counter.text.toString() == "$count" }
        }
        counter.performClick()
        main.pause()
        val basket = Ui.next(main.get(), BasketActivity::class.java)
        Ui.waitFor("the basket list") { basket.get().findViewById<RecyclerView>(R.id.recyclerViewBasket).childCount > 0 }
        return basket
    }

    /** The basket's own checkout button at the end of its list, scrolled to as a user does. */
    fun <T : Activity> checkout(basket: ActivityController<BasketActivity>, type: Class<T>): ActivityController<T> {
        val list = basket.get().findViewById<RecyclerView>(R.id.recyclerViewBasket)
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        Ui.waitFor("the basket's checkout button") { basket.get().findViewById<View>(R.id.checkoutButtonView)?.onScreen() == true }
        basket.get().findViewById<View>(R.id.checkoutButtonView).performClick()
        basket.pause()
        return Ui.next(basket.get(), type)
    }

    /** The checkout's step [step] opens the timeslot screen; the row [slot] is reserved there and the checkout comes back. */
    fun pickSlot(checkout: ActivityController<out Activity>, step: String, slot: String): TimeSlotActivity {
        checkout.get().tap(step)
        checkout.pause()
        val slots = Ui.next(checkout.get(), TimeSlotActivity::class.java).get()
        slots.tapRow(slot)
        Ui.waitFor("the reservation") { slots.isFinishing }
        ShopPath.backTo(checkout, slots)
        return slots
    }

    private fun View.textView(text: String) =
        all().filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString() == text }

    /** Scrolls [text] into the window as a user does; true when the window then shows it. */
    fun View.sees(text: String): Boolean {
        val view = textView(text) ?: return false
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        Ui.idle()
        return view.onScreen()
    }

    fun Activity.sees(text: String) = window.decorView.sees(text)

    /** Scrolls to the view showing [text] and clicks it, or its nearest clickable parent. */
    fun View.tap(text: String) {
        Ui.waitFor("\"$text\" on screen") { sees(text) }
        var target: View = textView(text)!!
        while (!target.isClickable && target.parent is View) target = target.parent as View
        target.performClick()
        Ui.idle()
    }

    fun Activity.tap(text: String) = window.decorView.tap(text)

    /** Scrolls to the view [id] and clicks it (a checkbox, an icon). */
    fun Activity.tapView(id: Int) {
        val view = findViewById<View>(id)
        Ui.waitFor("the view ${resources.getResourceEntryName(id)} on screen") {
            view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
            Ui.idle()
            view.onScreen()
        }
        view.performClick()
        Ui.idle()
    }

    /** Taps the row (the clickable parent on screen) that holds the text [text]. */
    fun Activity.tapRow(text: String) {
        var row: View? = null
        Ui.waitFor("a row with \"$text\"") {
            row = window.decorView.all().filterIsInstance<TextView>().filter { it.isShown && it.text.toString() == text }
                .mapNotNull { generateSequence(it as View) { v -> v.parent as? View }.firstOrNull { v -> v.isClickable } }
                .firstOrNull { it.onScreen() }
            // Not among the rows shown yet: the list scrolls on, as a user swipes.
            if (row == null) window.decorView.all().filterIsInstance<RecyclerView>().filter { it.canScrollVertically(1) }.forEach { it.scrollBy(0, it.height / 2) }
            row != null
        }
        row!!.performClick()
        Ui.idle()
    }

    /** The logged-in customer's orders as the order history screen asks the stand-in for them. */
    fun orderHistory(): List<ApiOrderHistory> {
        val auth = Ui.component.currentAuthProvider().provideAuthorization().blockingGet()
        return Ui.component.orderHistoryApi().fetch(AuthUtils.createAuthorizationHeaderValue(auth), auth.userId, 20, 1)
            .blockingGet().body()!!.orders
    }

    /**
     * The token FCM (an outside service) hands this device when it registers, kept where the Firebase instance id keeps
     * it; null: the device has none.
     */
    fun fcmToken(token: String?) {
        FirebaseInstanceId.getInstance()
        val store = FirebaseInstanceId::class.java.getDeclaredField("store").apply { isAccessible = true }.get(null)
        val senderId = Ui.app.getString(R.string.gcm_defaultSenderId)
        if (token == null) {
            store.javaClass.getMethod("deleteToken", String::class.java, String::class.java, String::class.java)
                .apply { isAccessible = true }.invoke(store, "", senderId, "*")
        } else {
            @Suppress("DEPRECATION")
            val version = Ui.app.packageManager.getPackageInfo(Ui.app.packageName, 0).versionCode.toString()
            store.javaClass.getMethod("saveToken", String::class.java, String::class.java, String::class.java, String::class.java, String::class.java)
                .apply { isAccessible = true }.invoke(store, "", senderId, "*", token, version)
        }
    }
}
