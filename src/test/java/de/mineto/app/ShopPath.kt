package de.mineto.app

import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import de.mineto.app.components.shop.basket.BasketControllerLoginDecoratorFactory
import de.mineto.app.components.shop.basket.ui.BasketActivity
import de.mineto.app.components.shop.basket.ui.widgets.BasketItemCountView
import de.mineto.app.components.shop.basket.ui.widgets.BasketToolbarCheckoutButton
import de.mineto.app.components.shop.checkout.confirmation.view.CheckoutConfirmationFragment
import de.mineto.app.components.shop.checkout.delivery.DeliveryCheckoutActivity
import de.mineto.app.components.shop.landingpage.ui.LandingPageFragment
import de.mineto.app.components.shop.models.ShopServiceSelection
import de.mineto.app.components.shop.payment.ui.PaymentOverviewActivity
import de.mineto.app.components.shop.timeslot.ui.TimeSlotActivity
import de.mineto.app.start.Ui
import de.mineto.app.start.Ui.all
import de.mineto.app.start.Ui.clickText
import de.mineto.app.start.Ui.shownTexts
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import java.net.URL

/** A form's text field. */
fun Activity.field(id: Int): EditText = findViewById(id)

/** The ways to the timeslot, payment and address screens as a user takes them, shared by their tests. */
object ShopPath {

    /**
     * The app's progress spinner turns forever; with frames that advance the clock by themselves the looper never
     * idles. Paused, frames come only as the test lets the clock run.
     */
    fun pauseFrames() = ShadowChoreographer.setPaused(true)

    /** Waits until [activity] shows [text], saying what it shows instead when it does not. */
    fun waitForText(activity: Activity, text: String) =
        try {
            Ui.waitFor("\"$text\"") { text in activity.shownTexts() }
        } catch (e: AssertionError) {
            throw AssertionError("\"$text\" not shown; shown: ${activity.shownTexts()}")
        }

    /** Launcher → login → delivery chosen (as the service chooser stores it) → drawer "Shop" → the shop start page. */
    fun shopStartPage(): ActivityController<MainActivity> {
        val main = Ui.launch()
        Ui.logIn(main)
        val delivery = ShopServiceSelection.Delivery("840174", "50672", "50672", false, false)
        Ui.component.shopPreferences().shopServiceSelection = delivery
        Ui.component.mutableOrderHolder().shopServiceSelection = delivery
        main.get().findViewById<View>(R.id.navShop).performClick()
        Ui.waitFor("shop start page") { main.get().supportFragmentManager.findFragmentById(R.id.contentView) is LandingPageFragment }
        return main
    }

    /** The shop start page's timeslot button opens the days and their slots. */
    fun timeSlots(main: ActivityController<MainActivity>): ActivityController<TimeSlotActivity> {
        main.get().findViewById<View>(R.id.timeSlotButton).performClick()
        main.pause()
        val slots = Ui.next(main.get(), TimeSlotActivity::class.java)
        waitForText(slots.get(), "12:00 - 14:00 Uhr")
        return slots
    }

    /**
     * From the shop start page: a slot reserved there, coffee into the basket (as a list's "+" does), the toolbar
     * counter opens the basket, "+" up to the minimum order value (each tap once the last one is answered), the basket's checkout button opens the checkout.
     */
    fun checkout(main: ActivityController<MainActivity> = shopStartPage()): ActivityController<DeliveryCheckoutActivity> {
        val slots = timeSlots(main).get()
        slots.clickText("12:00 - 14:00 Uhr")
        Ui.waitFor("the reservation") { slots.isFinishing }
        main.resume()

        val component = Ui.component
        val coffee = component.searchController().searchProducts("Kaffee", page = 0, objectsPerPage = 10).blockingGet().products.first()
        val adder = BasketControllerLoginDecoratorFactory(component.currentAuthProvider()).create(component.basketControllerProvider().basketController)
        Ui.waitFor("the basket id") { component.basketControllerProvider().basketUpdates.test().values().lastOrNull()?.basket?.basket?.id != null }
        adder.addProduct(main.get(), coffee)
        val counter = main.get().window.decorView.all().filterIsInstance<BasketItemCountView>().first()
        Ui.waitFor("the toolbar count") { counter.counter.text.toString() == "1" }
        counter.performClick()
        main.pause()
        val basket = Ui.next(main.get(), BasketActivity::class.java).get()
        waitForText(basket, "12,99 €")
        for (total in listOf("25,98 €", "38,97 €", "51,96 €")) {
            basket.findViewById<View>(R.id.increase).performClick()
            waitForText(basket, total)
            // As a user does, the next tap waits until the row's price is back from the basket service.
            Ui.waitFor("the basket's answer") { basket.findViewById<View>(R.id.priceView).isShown }
        }
        val checkoutButton = basket.window.decorView.all().filterIsInstance<BasketToolbarCheckoutButton>().first()
        Ui.waitFor("the checkout button") { checkoutButton.isEnabled }
        checkoutButton.performClick()
        val checkout = Ui.next(basket, DeliveryCheckoutActivity::class.java)
        Ui.waitFor("the checkout") { checkout.get().findViewById<View>(R.id.orderButton).visibility == View.VISIBLE }
        return checkout
    }

    /** The checkout's payment box, or while no method is chosen its "choose payment" step, opens the payment methods. */
    fun paymentMethods(checkout: ActivityController<DeliveryCheckoutActivity>): ActivityController<PaymentOverviewActivity> {
        val box = checkout.get().findViewById<View>(R.id.paymentView)
        (if (box.isShown) box else checkout.get().findViewById(R.id.stepButton)).performClick()
        checkout.pause()
        val payment = Ui.next(checkout.get(), PaymentOverviewActivity::class.java)
        waitForText(payment.get(), "PayPal")
        return payment
    }

    /** A method's row, then the list's "Apply" button, which ends the screen with the choice. */
    fun choose(payment: Activity, method: String) {
        payment.clickText(method)
        payment.clickText(Ui.app.getString(R.string.apply))
        Ui.waitFor("the choice") { payment.isFinishing }
    }

    /** The result of [done], which [caller] started for one, goes back to [caller], which resumes. */
    fun backTo(caller: ActivityController<*>, done: Activity) {
        shadowOf(caller.get()).receiveResult(done.intent, shadowOf(done).resultCode, shadowOf(done).resultIntent)
        caller.resume()
        Ui.idle()
    }

    /** The activity [from] starts once its answer is in; [from] pauses then, as it does when that one shows. */
    fun <T : Activity> started(from: ActivityController<*>, type: Class<T>): ActivityController<T> {
        Ui.waitFor("${type.simpleName} started") { shadowOf(from.get()).peekNextStartedActivity() != null }
        from.pause()
        return Ui.next(from.get(), type)
    }

    /** The checkout's terms ticked and its order button tapped. */
    fun order(checkout: ActivityController<DeliveryCheckoutActivity>) {
        val activity = checkout.get()
        Ui.waitFor("the terms and the order button") {
            activity.findViewById<View>(R.id.termsView).visibility == View.VISIBLE && activity.findViewById<View>(R.id.orderButton).visibility == View.VISIBLE
        }
        activity.findViewById<View>(R.id.termsView).findViewById<CompoundButton>(R.id.termsCheckBox).isChecked = true
        Ui.idle()
        activity.findViewById<View>(R.id.orderButton).performClick()
        Ui.idle()
    }

    /** The checkout has placed the order when its confirmation replaces it. */
    fun ordered(checkout: FragmentActivity) = Ui.waitFor("the order confirmation") {
        checkout.supportFragmentManager.fragments.any { it is CheckoutConfirmationFragment }
    }

    /** As the payment page's WebView follows a link: the request reaches the host, then its client hears the page finished. */
    fun browse(webView: WebView, url: String) {
        URL(url).readBytes()
        webView.loadUrl(url)
        val client = shadowOf(webView).webViewClient
        client.onPageStarted(webView, url, null)
        client.onPageFinished(webView, url)
        Ui.idle()
    }

    /** The address of the link with [id] on the page at [url]. */
    fun link(url: String, id: String): String =
        Regex("id=\"$id\" href=\"([^\"]+)\"").find(URL(url).readText())?.groupValues?.get(1) ?: throw AssertionError("no $id link on $url")
}
