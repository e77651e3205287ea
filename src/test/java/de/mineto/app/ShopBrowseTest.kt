/*
 * Covers the shop's landing page, categories, filters and search under Robolectric. Every test
 * starts from landingPage, which stores a Delivery selection and then opens the shop from the
 * drawer. filterScreen and apply form the round trip to SearchFilterActivity: open it from the
 * list's sort-and-filter bar with the list paused, then hand its result back through
 * ShopPath.backTo, which resumes the list. The local scrollUntil gathers every text seen while
 * swiping, so assertions also cover rows already scrolled out of view.
 */
package de.mineto.app

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import de.mineto.app.components.login.ui.LoginActivity
import de.mineto.app.components.shop.landingpage.ui.LandingPageFragment
import de.mineto.app.components.shop.models.ShopServiceSelection
import de.mineto.app.components.shop.search.ui.SearchActivity
import de.mineto.app.components.shop.search.ui.SearchFilterActivity
import de.mineto.app.start.BackendStandIn
import de.mineto.app.start.Ui
import de.mineto.app.start.Ui.clickText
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

/** J13, J15 and J16 from the start: the shop's landing page, its categories and the product search against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class ShopBrowseTest {

    /** Launcher → drawer "Shop" with a chosen delivery service → the landing page with the stand-in's categories. */
    private fun landingPage(): MainActivity {
        val main = Ui.launch().get()
        // Stored before the drawer tap so the shop entry finds a service and the wait below gets
        // the landing page.
        Ui.component.shopPreferences().shopServiceSelection =
            ShopServiceSelection.Delivery("840174", "50672", "50672", false, false)
        main.findViewById<View>(R.id.navShop).performClick()
        Ui.waitFor("landing page") { main.supportFragmentManager.findFragmentById(R.id.contentView) is LandingPageFragment }
        // Elvis binds tighter than ">", so a missing adapter counts as 0; more than two items
        // means categories are in.
        Ui.waitFor("categories") { main.findViewById<RecyclerView>(R.id.recyclerView).adapter?.itemCount ?: 0 > 2 }
        return main
    }

    /** Swipes the list up a third of its height at a time, as a finger does, until [done]; the texts shown on the way. */
    private fun RecyclerView.scrollUntil(done: RecyclerView.() -> Boolean): Set<String> {
        val seen = shownTexts().toMutableSet()
        repeat(30) {
            if (done()) return seen
            scrollBy(0, height / 3)
            Ui.idle()
            seen += shownTexts()
        }
        throw AssertionError("list end not reached; shown: $seen")
    }

    /** The list's sort-and-filter bar opens the filter screen, which offers [offered] once the stand-in answered. */
    private fun filterScreen(list: ActivityController<out Activity>, vararg offered: String): SearchFilterActivity {
        list.get().findViewById<View>(R.id.sortingDisabled).performClick()
        // The list is paused because the filter screen covers it; backTo resumes it.
        list.pause()
        val filter = Ui.next(list.get(), SearchFilterActivity::class.java).get()
        ShopSteps.waitForTexts(*offered) { filter.shownTexts() }
        return filter
    }

    /** The filter screen's "Apply" hands the filter back to [list]. */
    private fun apply(filter: SearchFilterActivity, list: ActivityController<out Activity>) {
        filter.clickText(filter.getString(R.string.apply))
        // Without backTo the list would never get the filter, because the result is delivered by
        // hand.
        ShopPath.backTo(list, filter)
    }

    @Test
    fun j13_j15_landingPageCategoryOpensItsSubcategoriesAndTheirProductsWithPrices() {
        val main = landingPage()
        // The quick buttons (orders, delivery times, my products) show their words above the categories.
        assertTrue(main.shownTexts().toString(), main.shownTexts().containsAll(listOf("My orders", "Delivery times", "My products")))
        main.findViewById<RecyclerView>(R.id.recyclerView).scrollUntil { "Molkereiprodukte" in shownTexts() }
        main.clickText("Molkereiprodukte")

        // The controller, not only the activity, is kept because filterScreen and apply pause and
        // resume it.
        val holderController = Ui.next(main, FragmentHolderWithBasketActivity::class.java)
        val holder = holderController.get()
        Ui.waitFor("subcategories") { holder.shownTexts().containsAll(listOf("Milch", "Käse")) }
        holder.clickText("Milch")

        Ui.waitFor("milk products") { "Frische Vollmilch 3,5%" in holder.shownTexts() }
        // !canScrollVertically(1) holds once the list's bottom is reached, so every product row is
        // collected.
        val shown = holder.findViewById<RecyclerView>(R.id.productRecyclerView).scrollUntil { !canScrollVertically(1) }
        assertTrue(shown.toString(), shown.containsAll(listOf("Frische Vollmilch 3,5%", "1,19 €", "Bio Hafermilch", "1,79 €")))
        // Gouda belongs to "Käse", so the "Milch" list must not include it.
        assertFalse(shown.contains("Gouda jung am Stück"))

        // Its filter offers the category, the brand and the attributes with their counts; "Vegan" leaves the oat milk.
        val filter = filterScreen(holderController, "Milch", "Hofgut (2)", "Organic (1)", "Vegan (1)")
        filter.clickText("Vegan (1)")
        // After "Vegan" the brand count drops from 2 to 1, proving the filter screen recounts
        // before "Apply".
        ShopSteps.waitForTexts("Hofgut (1)") { filter.shownTexts() }
        apply(filter, holderController)
        Ui.waitFor("the filtered list") { "Bio Hafermilch" in holder.shownTexts() }
        assertFalse(holder.shownTexts().toString(), "Frische Vollmilch 3,5%" in holder.shownTexts())
    }

    @Test
    fun j13_quickButtonsAskALoggedOutCustomerToLogIn() {
        val main = landingPage()
        main.clickText("Delivery times")
        // The dialog is read right after the click with no wait, so it must be shown within the
        // click.
        val timeSlots = ShadowDialog.getLatestDialog() as MaterialDialog
        assertEquals("Delivery times: please log in first.", timeSlots.contentView!!.text.toString())
        timeSlots.dismiss()

        main.clickText("My orders")
        val orders = ShadowDialog.getLatestDialog() as MaterialDialog
        assertEquals(main.getString(R.string.order_history_open_orders_login_message), orders.contentView!!.text.toString())
        orders.getActionButton(DialogAction.POSITIVE).performClick()
        // The dialog's positive button leads to the login screen.
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun j16_searchFromTheLandingPageShowsOnlyMatchingProducts() {
        val main = landingPage()
        shadowOf(main).clickMenuItem(com.rewedigital.shop.R.id.search)

        val search = Ui.next(main, SearchActivity::class.java).get()
        search.findViewById<EditText>(R.id.searchEditText).setText("tomaten")
        val results = search.findViewById<RecyclerView>(R.id.searchResultsRecyclerView)
        Ui.waitFor("results") { "Tomaten" in search.shownTexts() }

        val shown = results.scrollUntil { !canScrollVertically(1) }
        assertTrue(shown.toString(), shown.containsAll(listOf("Tomaten", "Passierte Tomaten")))
        // The adapter count rules out matches that scrolling might miss.
        assertEquals(2, results.adapter!!.itemCount)
        assertFalse(shown.contains("Spaghetti"))
    }

    @Test
    fun j15_j16_aSearchOffersCategoryBrandAndAttributeFiltersAndAChosenCategoryNarrowsIt() {
        val main = landingPage()
        shadowOf(main).clickMenuItem(com.rewedigital.shop.R.id.search)
        val search = Ui.next(main, SearchActivity::class.java)
        search.get().findViewById<EditText>(R.id.searchEditText).setText("casa nostra")
        Ui.waitFor("results") { "Parmesan gerieben" in search.get().shownTexts() }

        // "(2)" is its own text, the count beside "Category", unlike the brand and attribute
        // counts.
        val filter = filterScreen(search, "Category", "(2)", "Vegan (2)", "Casa Nostra (5)")
        filter.clickText("Category")
        // Category counts 1 and 4 add up to the 5 products of the brand.
        ShopSteps.waitForTexts("Molkereiprodukte", "(1)", "Nudeln & Reis", "(4)") { filter.shownTexts() }
        filter.clickText("Molkereiprodukte")
        // After choosing the category, the brand count narrows from 5 to 1.
        ShopSteps.waitForTexts("Molkereiprodukte", "Casa Nostra (1)") { filter.shownTexts() }
        apply(filter, search)
        Ui.waitFor("the filtered results") { "Parmesan gerieben" in search.get().shownTexts() }
        // The shown texts are the failure message; the filtered results must hold exactly one
        // product.
        assertEquals(search.get().shownTexts().toString(), 1, search.get().findViewById<RecyclerView>(R.id.searchResultsRecyclerView).adapter!!.itemCount)
    }

    @Test
    fun j16_aTermClearedBeforeItsSearchStartsLeavesNoLoader() {
        val main = landingPage()
        shadowOf(main).clickMenuItem(com.rewedigital.shop.R.id.search)
        val search = Ui.next(main, SearchActivity::class.java).get()
        // A stale search would show the turning loader, whose frames then follow the looper's clock.
        ShopSteps.frameByFrame()
        search.findViewById<EditText>(R.id.searchEditText).setText("tomaten")
        search.findViewById<View>(R.id.resetButton).performClick()
        // Longer than the pause after typing that starts a search, and than the stand-in's answer.
        repeat(50) { Ui.idle(); Thread.sleep(20) }
        // An empty adapter shows that no search ran after the reset.
        assertEquals(0, search.findViewById<RecyclerView>(R.id.searchResultsRecyclerView).adapter!!.itemCount)
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendStandIn()
    }
}
