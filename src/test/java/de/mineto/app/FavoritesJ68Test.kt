package de.mineto.app

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.WindowManagerGlobal
import android.widget.AbsListView
import android.widget.TextView
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import de.mineto.app.OrderSteps.call
import de.mineto.app.OrderSteps.elsewhere
import de.mineto.app.OrderSteps.latestDialog
import de.mineto.app.OrderSteps.scrollTo
import de.mineto.app.OrderSteps.scrolledTexts
import de.mineto.app.OrderSteps.tap
import de.mineto.app.OrderSteps.waitForText
import de.mineto.app.components.shop.favorites.ui.FavListsActivity
import de.mineto.app.components.shop.favorites.ui.FavoritesChooserDialogFragment
import de.mineto.app.components.shop.landingpage.myproducts.view.MyProductsActivity
import de.mineto.app.components.tracking.Tracker
import de.mineto.app.components.tracking.TrackingEventBuilder
import de.mineto.app.start.BackendStandIn
import de.mineto.app.start.Ui
import de.mineto.app.OrderSteps.views
import androidx.fragment.app.Fragment
import de.mineto.app.start.Ui.shownTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import java.lang.reflect.Proxy

/** J68 and J69 from the start: the favourite lists behind the shop's "my products" button and the products bought before. */
@RunWith(RobolectricTestRunner::class)
class FavoritesJ68Test {

    /** Launcher → login → shop with a delivery service chosen → the landing page's "my products" button. */
    private fun favLists(): ActivityController<FavListsActivity> {
        // Starts at the shop start page; clicking its "my products" button is what starts the
        // lists screen.
        val main = ShopPath.shopStartPage()
        main.get().findViewById<View>(R.id.myProductsButton).performClick()
        // The start page is paused before the lists screen is taken over, as the system does when
        // a new screen covers it.
        main.pause()
        // Waits until the rows "Meine Produkte" and "Meine Favoriten" are shown, so callers can
        // look rows up by name at once.
        return Ui.next(main.get(), FavListsActivity::class.java).also { it.get().waitForText("Meine Produkte", "Meine Favoriten") }
    }

    /**
     * Opens the bought products from the lists screen and waits until the product list has at
     * least one child, so row lookups find items. The lists controller is only paused, so a test
     * can resume it later to read counts.
     */
    private fun myProducts(lists: ActivityController<FavListsActivity>): ActivityController<MyProductsActivity> {
        lists.get().tap("Meine Produkte")
        lists.pause()
        return Ui.next(lists.get(), MyProductsActivity::class.java).also { my ->
            Ui.waitFor("bought products") { my.get().findViewById<RecyclerView>(R.id.productRecyclerView).childCount > 0 }
        }
    }

    /**
     * Looks only at rows bound right now; first() throws NoSuchElementException if no item root
     * shows [name].
     */
    private fun FavListsActivity.row(name: String): View =
        findViewById<RecyclerView>(R.id.favoritesRecyclerView).views().first { it.id == R.id.itemRootView && name in it.shownTexts() }

    /** What the list's row shows, nothing while the lists load again. */
    private fun FavListsActivity.rowTexts(name: String): List<String> =
        findViewById<RecyclerView>(R.id.favoritesRecyclerView).views().firstOrNull { it.id == R.id.itemRootView && name in it.shownTexts() }?.shownTexts().orEmpty()

    /**
     * Works on the latest dialog: types [name], presses the positive button and lets the looper
     * run. It returns the dialog so a caller can check whether it stayed open.
     */
    private fun nameDialog(name: String): MaterialDialog = latestDialog().apply {
        customView!!.findViewById<EditText>(R.id.name).setText(name)
        getActionButton(DialogAction.POSITIVE).performClick()
        Ui.idle()
    }

    /** The row's "Edit" opens its popup menu; taps the entry [title] in it. */
    private fun FavListsActivity.menuOf(name: String, title: String) {
        // The popup menu opens in a window of its own, outside the activity's view tree, so it is
        // searched among all windows afterwards.
        row(name).findViewById<View>(R.id.favListItemContextMenu).performClick()
        Ui.idle()
        // Reads the window manager's private list of root views by reflection; that list includes
        // the popup's window.
        val windows = ReflectionHelpers.getField<List<View>>(WindowManagerGlobal.getInstance(), "mViews")
        // Newest windows are searched first, so the just-opened popup's entry wins over an equal
        // text elsewhere.
        val entry = windows.asReversed().asSequence().flatMap { it.views() }.filterIsInstance<TextView>().first { it.isShown && it.text.toString() == title }
        var row: View = entry
        // Walks up from the entry's text to the child of the AbsListView holding it; the item
        // listener is reached only through the list, not through the text view.
        while (row.parent !is AbsListView) row = row.parent as View
        val list = row.parent as AbsListView
        val position = list.getPositionForView(row)
        // performItemClick calls the list's item listener with the row's position and id, as a tap
        // on the entry does.
        list.performItemClick(row, position, list.getItemIdAtPosition(position))
        Ui.idle()
    }

    /**
     * Searches only the children attached to the product list, so a row scrolled off screen is not
     * found and first() throws.
     */
    private fun MyProductsActivity.row(title: String): View =
        findViewById<RecyclerView>(R.id.productRecyclerView).let { list -> (0 until list.childCount).map(list::getChildAt).first { title in it.shownTexts() } }

    /** The chooser the product's heart opened, its injected tracker recording what it tracks (and still tracking). */
    private fun MyProductsActivity.chooser(events: MutableList<Pair<String, TrackingEventBuilder>>): FavoritesChooserDialogFragment {
        // A dialog fragment may sit inside a child fragment manager, so the search walks every
        // fragment, depth-first.
        fun all(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
        Ui.waitFor("the list chooser") { all(supportFragmentManager.fragments).any { it is FavoritesChooserDialogFragment } }
        // single() fails if no chooser or more than one chooser is present.
        val chooser = all(supportFragmentManager.fragments).filterIsInstance<FavoritesChooserDialogFragment>().single()
        val real = chooser.tracker
        // The proxy forwards every Tracker call to the chooser's own tracker, so tracking still
        // happens. Each call returning a TrackingEventBuilder is recorded under the method's name.
        // A call without arguments arrives with null args, hence the empty array.
        chooser.tracker = Proxy.newProxyInstance(Tracker::class.java.classLoader, arrayOf(Tracker::class.java)) { _, method, args ->
            method.invoke(real, *(args ?: emptyArray())).also { if (it is TrackingEventBuilder) events += method.name to it }
        } as Tracker
        return chooser
    }

    /** A left swipe across the row, as a finger does it. */
    private fun RecyclerView.swipeLeft(row: View) {
        // The gesture runs along the row's vertical middle, in the RecyclerView's coordinates.
        val y = row.top + row.height / 2f
        val start = SystemClock.uptimeMillis()
        // Every event shares the down time [start] and is offset by [at] ms; each is dispatched to
        // this RecyclerView and recycled right after.
        fun event(action: Int, x: Float, at: Long) = MotionEvent.obtain(start, start + at, action, x, y, 0).also { dispatchTouchEvent(it); it.recycle() }
        // Ten moves of 8% each take the finger from 90% of the width to 10% (0.9 − 10 × 0.08) over
        // 100 ms, a swipe of 80% of the width to the left.
        event(MotionEvent.ACTION_DOWN, width * 0.9f, 0)
        (1..10).forEach { event(MotionEvent.ACTION_MOVE, width * (0.9f - it * 0.08f), it * 10L) }
        // The up event comes at 110 ms, at the last move's x.
        event(MotionEvent.ACTION_UP, width * 0.1f, 110)
        Ui.idle()
    }

    @Test
    fun j68_aListIsCreatedRenamedFilledThroughTheChooserPutIntoTheBasketAndDeleted() {
        // A new list is made through the name dialog and has to appear as a row.
        val lists = favLists()
        lists.get().findViewById<View>(R.id.newListButton).performClick()
        nameDialog("Grillabend")
        lists.get().waitForText("Grillabend")

        // Renaming goes through the row's popup menu, using the localized entry title; afterwards
        // the old name must be gone from the screen.
        lists.get().menuOf("Grillabend", lists.get().getString(R.string.rename))
        nameDialog("Grillparty")
        lists.get().waitForText("Grillparty")
        assertFalse("Grillabend" in lists.get().shownTexts())

        // With two lists the heart of a bought product asks which list it goes to; the choice is tracked.
        val my = myProducts(lists)
        // The heart sits in the product row's favIconContainer.
        my.get().row("Bananen").findViewById<View>(R.id.favIconContainer).performClick()
        val events = mutableListOf<Pair<String, TrackingEventBuilder>>()
        // The recorder goes in before a list is picked, so the tracking call of the pick is
        // caught.
        my.get().chooser(events)
        val dialog = ShadowDialog.getLatestDialog()
        // The chooser loads its lists after it opens, so the test waits for the row.
        Ui.waitFor("the lists in the chooser") { "Grillparty" in dialog.window!!.decorView.shownTexts() }
        dialog.window!!.decorView.views().first { it is de.mineto.app.components.shop.favorites.ui.widgets.FavoriteListItemView && "Grillparty" in it.shownTexts() }.performClick()
        Ui.waitFor("added") { my.get().getString(R.string.favorites_item_added) in my.get().shownTexts() }
        // Exactly one increase call is expected; its event data is built and read synchronously.
        val tracked = events.single { it.first == "trackFavoritesIncreaseProduct" }.second.buildEventData().blockingGet()
        assertEquals("Grillparty", tracked["favlist.name"])
        // The renamed list was empty, so after adding Bananen its product count is 1.
        assertEquals("1", tracked["favlist.nrOfProducts"])

        // The list shows the product and puts all of it into the basket.
        my.pause(); my.stop()
        // The products screen is paused and stopped before the lists screen resumes, as on going
        // back. The lists then reload, so the new count is awaited.
        lists.resume()
        Ui.waitFor("the count") { lists.get().rowTexts("Grillparty").contains("1 Produkte") }
        lists.get().tap("Grillparty")
        lists.get().waitForText("Bananen")
        lists.get().findViewById<View>(R.id.addAllToBasketView).performClick()
        // "Add all" asks for confirmation before anything goes into the basket.
        latestDialog().getActionButton(DialogAction.POSITIVE).performClick()
        Ui.waitFor("in the basket") { lists.get().getString(R.string.favorites_add_all_to_basket_success_message) in lists.get().shownTexts() }
        // The basket stream is read through a test observer; its last value must hold exactly one
        // product, the list's only entry.
        Ui.waitFor("the basket") { Ui.component.basketControllerProvider().basketUpdates.test().values().lastOrNull()?.basket?.basket?.productCount == 1 }

        // Back leaves the list's detail for the overview. rowTexts is empty while the lists
        // reload, so the row is awaited.
        lists.get().onBackPressed()
        Ui.waitFor("the list's row again") { lists.get().rowTexts("Grillparty").isNotEmpty() }
        lists.get().menuOf("Grillparty", lists.get().getString(R.string.delete))
        latestDialog().getActionButton(DialogAction.POSITIVE).performClick()
        // Deletion counts as done only when the row is gone while another row is shown; this tells
        // a removed row from a reload in progress.
        Ui.waitFor("deleted") { lists.get().rowTexts("Grillparty").isEmpty() && lists.get().rowTexts("Meine Favoriten").isNotEmpty() }
    }

    @Test
    fun j68_anEmptyListNameIsRefusedAndTheDialogStays() {
        val lists = favLists()
        // The adapter's item count before the attempt is what a refused name must leave unchanged.
        val before = lists.get().findViewById<RecyclerView>(R.id.favoritesRecyclerView).adapter!!.itemCount
        lists.get().findViewById<View>(R.id.newListButton).performClick()
        val dialog = nameDialog("   ")

        // The dialog is still open after the positive button was pressed.
        assertTrue(dialog.isShowing)
        // Several idle rounds give any asynchronous creation time to show before the counts are
        // compared.
        repeat(10) { Ui.idle() }
        assertEquals(before, lists.get().findViewById<RecyclerView>(R.id.favoritesRecyclerView).adapter!!.itemCount)
    }

    @Test
    fun j68_theChooserTracksTheChoiceWithTheThemeItsCallerPasses() {
        // Creates the list "Pasta" on the backend through call with elsewhere(), not through the
        // app's screens; the app sees it when it loads lists.
        call("POST", "mobile/favoritelists", "{\"name\":\"Pasta\"}", elsewhere())
        val my = myProducts(favLists()).get()
        // The product is fetched through the search controller, so the chooser gets the same
        // product object the app works with.
        val product = Ui.component.searchController().searchMyProducts(1, 30).blockingGet().products.first { it.name == "Spaghetti" }
        // As the theme page opens it for a product of its theme.
        FavoritesChooserDialogFragment.newInstance(product, "shop:themen:pasta", "Pasta-Abend", "Themen")
            .show(my.supportFragmentManager, null)
        // The chooser was shown directly with the theme's values, not through a heart.
        val events = mutableListOf<Pair<String, TrackingEventBuilder>>()
        my.chooser(events)
        val dialog = ShadowDialog.getLatestDialog()
        Ui.waitFor("the lists in the chooser") { "Pasta" in dialog.window!!.decorView.shownTexts() }
        dialog.window!!.decorView.views().first { it is de.mineto.app.components.shop.favorites.ui.widgets.FavoriteListItemView && "Pasta" in it.shownTexts() }.performClick()
        Ui.waitFor("added") { my.getString(R.string.favorites_item_added) in my.shownTexts() }

        // The theme name and category given to newInstance have to reach the tracked data. The
        // category arrives lowercased ("Themen" becomes "themen").
        val tracked = events.single { it.first == "trackFavoritesIncreaseProduct" }.second.buildEventData().blockingGet()
        assertEquals("Pasta-Abend", tracked["themeworld.name"])
        assertEquals("themen", tracked["themeworld.category"])
        assertEquals("Pasta", tracked["favlist.name"])
    }

    @Test
    fun j69_myProductsShowsWhatWasBoughtAndASwipeDeletesOne() {
        val lists = favLists()
        // The count is the number before " Produkte" in the row, e.g. "7 Produkte" gives 7; after
        // one deletion the row must show one less.
        val count = lists.get().row("Meine Produkte").shownTexts().first { it.matches(Regex("\\d+ Produkte")) }.substringBefore(' ').toInt()
        val my = myProducts(lists).get()
        val list = my.findViewById<RecyclerView>(R.id.productRecyclerView)
        // The texts go into the assertion message, so a failure shows what was seen.
        val bought = list.scrolledTexts()
        assertTrue(bought.toString(), bought.containsAll(listOf("Bananen", "Bio Zitronen", "Äpfel Elstar", "Frische Vollmilch 3,5%", "Kaffee ganze Bohne")))
        // Scrolling back to the top brings Bananen among the attached rows again, which row()
        // needs.
        list.scrollToPosition(0)
        Ui.idle()
        // Only the partner's coffee carries the partner delivery banner.
        val banner = my.getString(R.string.shop_product_partner_delivery)
        assertFalse(banner in my.row("Bananen").shownTexts())
        // The coffee row is scrolled into view first, since row() only sees attached rows.
        my.scrollTo("Kaffee ganze Bohne")
        assertTrue(my.row("Kaffee ganze Bohne").shownTexts().toString(), banner in my.row("Kaffee ganze Bohne").shownTexts())
        list.scrollToPosition(0)
        Ui.idle()

        list.swipeLeft(my.row("Bananen"))
        // After each check the list scrolls back to the top, so every check starts from the same
        // place.
        Ui.waitFor("Bananen gone") { "Bananen" !in list.scrolledTexts().also { list.scrollToPosition(0); Ui.idle() } }
        // The products screen is finished and the lists resume, which reloads the count.
        my.finish()
        lists.resume()
        Ui.waitFor("one less") { lists.get().rowTexts("Meine Produkte").contains("${count - 1} Produkte") }
    }

    @Test
    fun j69_aProductDeletedElsewhereShowsTheErrorAndStays() {
        val my = myProducts(favLists()).get()
        // The product is deleted on the backend after the list has loaded, so the screen still
        // shows it.
        call("DELETE", "mobile/products/personal/P500/articles/A500", token = elsewhere())
        val list = my.findViewById<RecyclerView>(R.id.productRecyclerView)

        my.scrollTo("Spülmittel Zitrone")
        // Swiping it makes the app's delete fail: the generic error snack shows and the row stays
        // in the list.
        list.swipeLeft(my.row("Spülmittel Zitrone"))
        Ui.waitFor("error snack") { my.getString(R.string.error_snack_other) in my.shownTexts() }
        assertTrue("Spülmittel Zitrone" in list.shownTexts())
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendStandIn()
    }
}
