package de.mineto.app

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ScrollView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import de.mineto.app.components.shop.models.ShopServiceSelection
import de.mineto.app.components.shop.productdetail.ShopProductDetailActivity
import de.mineto.app.start.Ui
import de.mineto.app.start.Ui.all
import de.mineto.app.start.Ui.onScreen
import de.mineto.app.start.Ui.shownTexts
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer

/** Steps the shop jobs' tests (J14, J17, J18, J20, J24, J27) share, beside [Ui]. */
object ShopSteps {

    /**
     * Frames run as the clock moves ([Ui.idle]), as on a device; the app's own progress view spins for as long as it is
     * shown, which would otherwise keep the main looper busy for good.
     */
    fun frameByFrame() = ShadowChoreographer.setPaused(true)

    /** The delivery service of the Cologne market, as the service chooser stores it. */
    fun chooseDelivery() {
        val delivery = ShopServiceSelection.Delivery("840174", "50672", "50672", false, false)
        Ui.component.shopPreferences().shopServiceSelection = delivery
        Ui.component.mutableOrderHolder().shopServiceSelection = delivery
    }

    /** A deep link as the system hands it to the running launcher activity. */
    fun ActivityController<MainActivity>.openLink(link: String) {
        newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        Ui.idle()
    }

    /** The activity of [type] that [from] started (skipping others it started before), built and shown. */
    fun <T : Activity> started(from: Activity, type: Class<T>): ActivityController<T> {
        var intent: Intent? = null
        Ui.waitFor("${from.javaClass.simpleName} starting ${type.simpleName}") {
            intent = shadowOf(from).nextStartedActivity
            while (intent != null && intent!!.component?.className != type.name) intent = shadowOf(from).nextStartedActivity
            intent != null
        }
        val controller = Robolectric.buildActivity(type, intent).setup()
        Ui.idle()
        return controller
    }

    /** Waits until [shown] (what a window or a row shows) holds all [texts]; says what it holds if not. */
    fun waitForTexts(vararg texts: String, shown: () -> List<String>) {
        try {
            Ui.waitFor(texts.joinToString()) { shown().containsAll(texts.toList()) }
        } catch (e: AssertionError) {
            throw AssertionError("${e.message}; shown: ${shown()}")
        }
    }

    /** On a product's detail page, once its data is there: scrolls (as a thumb does) until [view]'s top is at the top. */
    fun ShopProductDetailActivity.scrollTo(view: Int) = apply {
        Ui.waitFor("the product") { findViewById<TextView>(R.id.productNameView).text.isNotEmpty() }
        Ui.idle()
        findViewById<ScrollView>(R.id.scrollView).scrollTo(0, findViewById<View>(view).top)
        Ui.idle()
    }

    /** Brings [view] onto the screen as its scrolling parents do for a focused view. */
    fun View.bringOnScreen() = apply {
        requestRectangleOnScreen(android.graphics.Rect(0, 0, width, height), true)
        Ui.idle()
    }

    /** Scrolls [list] (as a thumb does) until its row at [position] is on the screen. */
    fun RecyclerView.scrollToRow(position: Int) {
        scrollToPosition(position)
        Ui.idle()
    }

    /** The view with [id] inside [parent] (a row, a dialog's window) that is shown on the screen. */
    fun View.shown(id: Int): View = all().firstOrNull { it.id == id && it.onScreen() } ?: throw AssertionError("no view ${resources.getResourceEntryName(id)} on screen")
}
