package de.mineto.app

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.google.android.material.appbar.AppBarLayout
import androidx.recyclerview.widget.RecyclerView
import de.mineto.app.start.Ui
import de.mineto.app.start.Ui.all
import de.mineto.app.start.Ui.onScreen
import de.mineto.app.start.Ui.shownTexts
import io.reactivex.schedulers.Schedulers

/** Steps the offers, shopping list and recipes tests share (on top of [Ui]). */
object ListSteps {

    /** The market the storefinder stores as "my market": its search result for the ZIP code. */
    fun chooseMarket(zip: String) {
        Ui.component.marketPreferences().selectedMarket =
            Ui.component.mobileApiProvider().marketApi.search(zip, null, null).blockingGet().body()!!.items.single()
    }

    /** The titles on the app's own shopping list (its local table). */
    fun onTheList(): List<String> = Ui.component.database().shoppingListItemsDao().getSortedByTitle()
        .subscribeOn(Schedulers.io()).blockingFirst().filter { !it.deleted }.map { it.title }

    /** Scrolls the list as a thumb does until [done] holds; returns every text it showed on the way. */
    fun RecyclerView.scrollUntil(done: () -> Boolean): Set<String> {
        val seen = shownTexts().toMutableSet()
        while (!done() && canScrollVertically(1)) {
            scrollBy(0, height / 3)
            Ui.idle()
            seen += shownTexts()
        }
        return seen
    }

    /** Scrolls the scroll view that holds [text] (as a thumb does) until the text is at the top of what it shows. */
    fun Activity.scrollTo(text: String) {
        fun View.inScroll(): Boolean = parent.let { it is NestedScrollView || it is ScrollView || (it is View && it.inScroll()) }
        var view: View = window.decorView.all().filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString() == text && it.inScroll() }
            ?: throw AssertionError("\"$text\" not in a scroll view of the window; shown: ${shownTexts()}")
        var y = 0
        while (view.parent !is NestedScrollView && view.parent !is ScrollView) {
            y += view.top
            view = view.parent as View
        }
        // The thumb's scroll first collapses a collapsing app bar above the content.
        window.decorView.all().filterIsInstance<AppBarLayout>().forEach { it.setExpanded(false, false) }
        (view.parent as View).scrollTo(0, y + view.top)
        Ui.idle()
    }

    /** Lets the window draw a few frames, as the screen does: a pager's or a scroll's settling moves on while drawn. */
    fun Activity.drawn() = repeat(20) {
        window.decorView.draw(Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)))
        Ui.idle()
    }

    /** Clicks the row or button inside this view that shows [text] (the nearest clickable parent of it). */
    fun View.clickText(text: String) {
        var target: View = all().filterIsInstance<TextView>().firstOrNull { it.onScreen() && it.text.toString() == text }
            ?: throw AssertionError("\"$text\" not shown; shown: ${shownTexts()}")
        while (!target.isClickable && target.parent is View) target = target.parent as View
        target.performClick()
        Ui.idle()
    }
}
