package de.mineto.app

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import de.mineto.app.components.shop.orderhistory.details.OrderDetailActivity
import de.mineto.app.components.shop.orderhistory.overview.ui.OrderHistoryActivity
import de.mineto.app.start.BACKEND_PORT
import de.mineto.app.start.Ui
import de.mineto.app.start.Ui.clickText
import de.mineto.app.start.Ui.shownTexts
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL

/** The steps the order jobs' tests share: the ways to the order history, an order, and what the screens show. */
object OrderSteps {

    /** Launcher → login → shop with a delivery service chosen → the landing page's orders button. */
    fun historyFromShop(main: ActivityController<MainActivity> = ShopPath.shopStartPage()): ActivityController<OrderHistoryActivity> {
        main.get().findViewById<View>(R.id.ordersButton).performClick()
        main.pause()
        return Ui.next(main.get(), OrderHistoryActivity::class.java)
    }

    /** Launcher → login → drawer profile → its order history entry. */
    fun historyFromProfile(email: String = Ui.EMAIL, password: String = Ui.PASSWORD): ActivityController<OrderHistoryActivity> {
        val main = Ui.launch()
        val login = Ui.logIn(main, email, password)
        Ui.waitFor("the login") { login.isFinishing }
        main.resume()
        Ui.idle()
        main.get().findViewById<View>(R.id.navProfile).performClick()
        main.pause()
        val profile = Ui.next(main.get(), FragmentHolderActivity::class.java)
        Ui.waitFor("profile") { profile.get().findViewById<View>(R.id.orderHistoryButton) != null }
        profile.get().findViewById<View>(R.id.orderHistoryButton).performClick()
        profile.pause()
        return Ui.next(profile.get(), OrderHistoryActivity::class.java)
    }

    /** Scrolls the screen to the text, as a user does, then taps it. */
    fun Activity.tap(text: String) {
        scrollTo(text)
        clickText(text)
    }

    /** The views under this one as they are now (a list's rows change while it scrolls). */
    fun View.views(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).mapNotNull(g::getChildAt).flatMap { it.views() } } ?: emptyList())

    /** Scrolls the screen (a list a page at a time) until the text is on it and laid out, as a user does. */
    fun Activity.scrollTo(text: String) {
        repeat(20) {
            val view = window.decorView.views().filterIsInstance<TextView>().firstOrNull { it.isShown && it.height > 0 && it.text.toString() == text }
            if (view != null) {
                view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
                Ui.idle()
                return
            }
            window.decorView.views().filterIsInstance<RecyclerView>().filter { it.isShown && it.canScrollVertically(1) }
                .forEach { it.scrollBy(0, it.height / 2) }
            Ui.idle()
        }
        throw AssertionError("\"$text\" not on the screen; shown: ${shownTexts()}")
    }

    /** What a list shows row by row while the user scrolls it down to its end. */
    fun RecyclerView.scrolledTexts(): List<String> {
        val rows = sortedMapOf<Int, List<String>>()
        do {
            val more = canScrollVertically(1)
            (0 until childCount).mapNotNull(::getChildAt).forEach { row ->
                val texts = row.shownTexts()
                if (texts.size >= (rows[getChildAdapterPosition(row)]?.size ?: 0)) rows[getChildAdapterPosition(row)] = texts
            }
            scrollBy(0, height / 2)
            Ui.idle()
        } while (more)
        return rows.values.flatten()
    }

    fun Activity.waitForText(vararg texts: String) =
        Ui.waitFor(texts.joinToString()) { window.decorView.views().filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }.containsAll(texts.toList()) }

    fun latestDialog() = ShadowDialog.getLatestDialog() as MaterialDialog

    fun openOrder(history: ActivityController<OrderHistoryActivity>, id: String): ActivityController<OrderDetailActivity> {
        Ui.waitFor("orders") { history.get().findViewById<RecyclerView>(R.id.orderRecyclerView).adapter!!.itemCount > 0 }
        history.get().tap(id)
        history.pause()
        return Ui.next(history.get(), OrderDetailActivity::class.java)
    }

    /** A call to the stand-in as the web shop or another device makes it (setup for a test, not a check). */
    fun call(method: String, path: String, body: String? = null, token: String? = null): String {
        val connection = URL("http://127.0.0.1:${System.getProperty(BACKEND_PORT)}/$path").openConnection() as HttpURLConnection
        connection.requestMethod = method
        token?.let { connection.setRequestProperty("Authorization", "Bearer $it") }
        if (body != null) {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        return (if (connection.responseCode < 400) connection.inputStream else connection.errorStream)?.use { it.readBytes().toString(Charsets.UTF_8) } ?: ""
    }

    /** The same customer, logged in elsewhere. */
    fun elsewhere(): String = Regex("\"access_token\":\"([^\"]+)\"").find(call("POST", "mobile/customer/login",
        "{\"username\":\"${Ui.EMAIL}\",\"password\":\"${Ui.PASSWORD}\"}"))!!.groupValues[1]

    fun register(email: String, password: String) =
        call("POST", "mobile/customer/register", "{\"email\":\"$email\",\"password\":\"$password\",\"firstName\":\"Ben\",\"lastName\":\"Kurz\",\"salutation\":\"HERR\",\"recaptchaToken\":\"web.site-key.signup\"}")

}
