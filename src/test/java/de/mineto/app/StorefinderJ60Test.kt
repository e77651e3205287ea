package de.mineto.app

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import de.mineto.app.components.stationary.ui.StationaryFragment
import de.mineto.app.components.stationary.ui.StationaryOfferFragment
import de.mineto.app.components.storefinder.ui.StorefinderFragment
import de.mineto.app.components.storefinder.ui.StorefinderTextSearchDialogFragment
import de.mineto.app.components.storefinder.ui.marketdetails.StorefinderMarketDetailsActivity
import de.mineto.app.start.BackendStandIn
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem

/**
 * J60 and J56 from the start: the storefinder's text search lists the markets the stand-in finds, one is chosen as
 * "my market", and the offers screen then shows that market's weekly offers.
 */
@RunWith(RobolectricTestRunner::class)
class StorefinderJ60Test {

    private val app get() = RuntimeEnvironment.getApplication()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Idles the main looper until [done] holds; the stand-in answers on OkHttp's threads. */
    private fun awaitMain(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        assertEquals(true, done())
    }

    private fun RecyclerView.laidOut() = apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    @Test
    fun j60_searchListsTheStandInsMarketsAndTheChosenOneGetsItsWeeklyOffers() {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        idle()
        main.findViewById<View>(R.id.navStorefinder).performClick()
        idle()
        val storefinder = main.supportFragmentManager.findFragmentById(R.id.contentView) as StorefinderFragment

        // Text search by ZIP code: the list path, which needs no map.
        storefinder.onOptionsItemSelected(RoboMenuItem(R.id.search))
        idle()
        val search = storefinder.childFragmentManager.findFragmentByTag("TEXT_SEARCH_DIALOG") as StorefinderTextSearchDialogFragment
        search.requireView().findViewById<EditText>(R.id.address_search_bar_query).setText("50672")
        search.onActionClick(0)
        val markets = search.requireView().findViewById<RecyclerView>(R.id.markets)
        awaitMain { (markets.adapter?.itemCount ?: 0) > 0 }
        // 50672 is the ZIP code of one market of the stand-in's data.
        assertEquals(1, markets.adapter!!.itemCount)

        // The row opens the market's details, whose button makes it "my market".
        markets.laidOut().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val details = Robolectric.buildActivity(StorefinderMarketDetailsActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        idle()
        details.findViewById<View>(R.id.selectButton).performClick()
        val selected = storefinder.marketPreferences.selectedMarket!!
        assertEquals("840174", selected.id)

        main.findViewById<View>(R.id.navHub).performClick()
        idle()
        main.findViewById<View>(R.id.navOffers).performClick()
        idle()
        val stationary = main.supportFragmentManager.findFragmentById(R.id.contentView) as StationaryFragment
        assertEquals("${selected.type.name} Venloer Straße 210", main.supportActionBar!!.title)
        val offers = { stationary.childFragmentManager.fragments.filterIsInstance<StationaryOfferFragment>().singleOrNull()?.view }
        awaitMain { (offers()?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount ?: 0) > 0 }
        // The stand-in's weekly offers are its five discounted products.
        assertEquals(5, offers()!!.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendStandIn()
    }
}
