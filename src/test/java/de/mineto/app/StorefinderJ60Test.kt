package de.mineto.app

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import de.mineto.app.ListSteps.scrollUntil
import de.mineto.app.components.storefinder.ui.StorefinderFragment
import de.mineto.app.components.storefinder.ui.StorefinderTextSearchDialogFragment
import de.mineto.app.components.storefinder.ui.marketdetails.StorefinderMarketDetailsActivity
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
import org.robolectric.Shadows.shadowOf

/**
 * J60 and J56 from the start: the storefinder's text search lists the markets the stand-in finds, one is chosen as
 * "my market", and the offers screen then shows that market's weekly offers.
 */
@RunWith(RobolectricTestRunner::class)
class StorefinderJ60Test {

    @Test
    fun j60_searchListsTheStandInsMarketsAndTheChosenOneGetsItsWeeklyOffers() {
        val main = Ui.launch().get()
        main.findViewById<View>(R.id.navStorefinder).performClick()
        Ui.idle()
        val storefinder = main.supportFragmentManager.findFragmentById(R.id.contentView) as StorefinderFragment

        // Text search by ZIP code from the toolbar's search action: the list path, which needs no map.
        shadowOf(main).clickMenuItem(R.id.search)
        Ui.idle()
        val search = storefinder.childFragmentManager.findFragmentByTag("TEXT_SEARCH_DIALOG") as StorefinderTextSearchDialogFragment
        val dialog = search.requireView()
        dialog.findViewById<EditText>(R.id.address_search_bar_query).setText("50672")
        // 50672 is the ZIP code of one market of the stand-in's data.
        Ui.waitFor("the market found") { "Markt Köln Ehrenfeld" in dialog.shownTexts() }

        // The row opens the market's details, whose button makes it "my market".
        val row = dialog.all().first { it.id == R.id.market_suggestion_address }
        var clickable = row
        while (!clickable.isClickable) clickable = clickable.parent as View
        clickable.performClick()
        val details = Ui.next(main, StorefinderMarketDetailsActivity::class.java).get()
        val choose = details.findViewById<View>(R.id.selectButton)
        assertTrue(choose.onScreen())
        assertTrue("Choose market" in details.shownTexts())
        choose.performClick()
        val selected = storefinder.marketPreferences.selectedMarket!!
        assertEquals("840174", selected.id)

        main.findViewById<View>(R.id.navHub).performClick()
        Ui.idle()
        main.findViewById<View>(R.id.navOffers).performClick()
        Ui.idle()
        assertEquals("${selected.type.name} Venloer Straße 210", main.supportActionBar!!.title)
        // The stand-in's weekly offers are its five discounted products.
        val offers = listOf("Äpfel Elstar", "Bio Hafermilch", "Gouda jung am Stück", "Apfelsaft naturtrüb", "Olivenöl extra vergine")
        Ui.waitFor("the weekly offers") { "Äpfel Elstar" in main.shownTexts() }
        assertTrue(main.shownTexts().any { it.startsWith("Offers valid until ") })
        assertTrue(main.findViewById<RecyclerView>(R.id.recyclerView).scrollUntil { false }.containsAll(offers))
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendStandIn()
    }
}
