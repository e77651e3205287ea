package de.mineto.app

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import de.mineto.app.components.shop.landingpage.ui.LandingPageFragment
import de.mineto.app.components.shop.models.ShopServiceSelection
import de.mineto.app.components.shop.search.ui.SearchActivity
import de.mineto.app.start.BackendStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J13, J15 and J16 from the start: the shop's landing page, its categories and the product search against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class ShopBrowseTest {

    private val app get() = RuntimeEnvironment.getApplication()

    private fun waitFor(what: String, check: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /** The texts a view shows. */
    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /** The list laid out on a phone screen, so its rows are bound. */
    private fun RecyclerView.laidOut() = apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    private fun RecyclerView.rows() = laidOut().let { (0 until childCount).map(::getChildAt) }

    private fun Activity.list(id: Int) = findViewById<RecyclerView>(id)

    /** Launcher → drawer "Shop" with a chosen delivery service → the landing page with the stand-in's categories. */
    private fun landingPage(): MainActivity {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val main = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        (app as ReweApp).component.shopPreferences().shopServiceSelection =
            ShopServiceSelection.Delivery("840174", "50672", "50672", false, false)
        main.findViewById<View>(R.id.navShop).performClick()
        waitFor("landing page") { main.supportFragmentManager.findFragmentById(R.id.contentView) is LandingPageFragment }
        waitFor("categories") { main.list(R.id.recyclerView)?.laidOut()?.texts()?.contains("Molkereiprodukte") == true }
        return main
    }

    private fun RecyclerView.click(text: String) = rows().first { text in it.texts() }.performClick()

    @Test
    fun j13_j15_landingPageCategoryOpensItsSubcategoriesAndTheirProductsWithPrices() {
        val main = landingPage()
        main.list(R.id.recyclerView).click("Molkereiprodukte")

        val holder = Robolectric.buildActivity(FragmentHolderWithBasketActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        waitFor("subcategories") { holder.list(R.id.categoriesRecyclerView)?.laidOut()?.texts()?.containsAll(listOf("Milch", "Käse")) == true }
        holder.list(R.id.categoriesRecyclerView).click("Milch")

        val products = { holder.list(R.id.productRecyclerView)?.laidOut()?.texts().orEmpty() }
        waitFor("milk products") { products().containsAll(listOf("Frische Vollmilch 3,5%", "Bio Hafermilch")) }
        val shown = products()
        assertTrue(shown.toString(), shown.any { it.contains("1,19") } && shown.any { it.contains("1,79") })
        assertFalse(shown.contains("Gouda jung am Stück"))
    }

    @Test
    fun j16_searchFromTheLandingPageShowsOnlyMatchingProducts() {
        val main = landingPage()
        shadowOf(main).clickMenuItem(com.rewedigital.shop.R.id.search)
        val started = shadowOf(main).nextStartedActivity
        assertEquals(SearchActivity::class.java.name, started.component!!.className)

        val search = Robolectric.buildActivity(SearchActivity::class.java, started).setup().get()
        search.findViewById<EditText>(R.id.searchEditText).setText("tomaten")
        waitFor("results") { search.list(R.id.searchResultsRecyclerView)?.laidOut()?.texts()?.contains("Passierte Tomaten") == true }

        val shown = search.list(R.id.searchResultsRecyclerView).laidOut().texts()
        assertTrue(shown.toString(), shown.contains("Tomaten"))
        assertEquals(2, search.list(R.id.searchResultsRecyclerView).adapter!!.itemCount)
        assertFalse(shown.contains("Spaghetti"))
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendStandIn()
    }
}
