package de.mineto.app

import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ListView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import de.mineto.app.ListSteps.chooseMarket
import de.mineto.app.ListSteps.drawn
import de.mineto.app.ListSteps.scrollTo
import de.mineto.app.ListSteps.scrollUntil
import de.mineto.app.ListSteps.onTheList
import de.mineto.app.components.handout.HandoutActivity
import de.mineto.app.components.handout.ui.HandoutDetailFragment
import de.mineto.app.components.handout.ui.HandoutListFragment
import de.mineto.app.components.products.recall.ProductRecallsActivity
import de.mineto.app.components.shop.models.ShopServiceSelection
import de.mineto.app.components.stationary.ui.StationarySelectedMarketFragment
import de.mineto.app.components.storefinder.ui.StorefinderActivity
import de.mineto.app.start.BackendStandIn
import de.mineto.app.start.Ui
import de.mineto.app.start.Ui.clickText
import de.mineto.app.start.Ui.onScreen
import de.mineto.app.start.Ui.shownTexts
import de.mineto.app.ui.productdetail.ProductDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/**
 * J56, J57, J58, J59 and J61 from the start: without a market the nationwide offers show; the weekly offers of the
 * chosen market open an offer's detail and the flyer, the market tab shows the market, and the recall notice lists the
 * stand-in's product recalls.
 */
@RunWith(RobolectricTestRunner::class)
class StationaryJ57Test {

    /**
     * The app's loader (offers or a flyer page loading) turns forever; with frames that move the clock
     * on by themselves the looper never idles. Paused, frames come only as the test lets the clock run.
     */
    private fun framesFollowTheClock() = ShadowChoreographer.setPaused(true)

    /** Launcher → drawer "Offers", with the weekly offers shown. */
    private fun openOffers(): ActivityController<MainActivity> {
        val main = Ui.launch()
        main.get().findViewById<View>(R.id.navOffers).performClick()
        Ui.waitFor("the weekly offers") { "Äpfel Elstar" in main.get().shownTexts() }
        return main
    }

    private fun Fragment?.shows(text: String) = this?.view?.shownTexts()?.contains(text) == true

    @Test
    fun j57_anOfferOpensItsDetailAndGoesOnAndOffTheShoppingList() {
        chooseMarket("50672")
        val launched = openOffers()
        val main = launched.get()
        assertTrue(main.shownTexts().any { it.startsWith("Offers valid until ") })

        main.clickText("Äpfel Elstar")
        val detail = Ui.next(main, ProductDetailActivity::class.java).get()
        Ui.waitFor("the offer") { "2,49 €" in detail.shownTexts() }
        assertTrue("Äpfel Elstar" in detail.shownTexts())
        detail.scrollTo("Shopping list")
        val pin = detail.findViewById<View>(R.id.pinButtonContainer)
        assertTrue(pin.onScreen())
        pin.performClick()
        Ui.waitFor("the offer on the list") { "Äpfel Elstar" in onTheList() }
        Thread.sleep(600) // the pin takes one click per half second
        pin.performClick()
        Ui.waitFor("the offer off the list") { "Äpfel Elstar" !in onTheList() }

        // The offer's image opens the zoom, which loads the offer by its id.
        detail.findViewById<View>(R.id.contentWrapper).scrollTo(0, 0)
        Ui.idle()
        detail.findViewById<View>(R.id.productImageView).performClick()
        Ui.waitFor("the image zoom") { detail.supportFragmentManager.fragments.any { it.childFragmentManager.findFragmentByTag("imageZoomDialogFragment") != null } }

        // The deep link opens an offer by its id.
        launched.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("rewe://angebote/1000211")))
        val byId = Ui.next(main, ProductDetailActivity::class.java).get()
        Ui.waitFor("the offer by id") { byId.shownTexts().containsAll(listOf("Gouda jung am Stück", "3,49 €")) }

        // An unknown offer's link shows the error; the loader goes, and nothing in its frame is drawn over the error.
        framesFollowTheClock()
        launched.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("rewe://angebote/1000999")))
        val unknown = Ui.next(main, ProductDetailActivity::class.java).get()
        val error = unknown.findViewById<View>(R.id.errorStateView)
        Ui.waitFor("the error") { error.onScreen() && "Something went wrong" in unknown.shownTexts() }
        Ui.waitFor("the loader to go") { !unknown.findViewById<View>(R.id.reweProgressView).onScreen() }
        val frame = error.parent as ViewGroup
        assertTrue((frame.indexOfChild(error) + 1 until frame.childCount).none { frame.getChildAt(it).onScreen() })
    }

    @Test
    fun j58_theFlyerListsItsPagesAndOpensOne() {
        chooseMarket("50672")
        val main = openOffers().get()
        main.clickText("Leaflet")
        val flyer = Ui.next(main, FragmentHolderActivity::class.java).get()
        assertTrue(flyer.supportFragmentManager.fragments.any { it is HandoutListFragment })
        val pages = flyer.findViewById<ListView>(R.id.handoutListView)
        Ui.waitFor("the flyer pages") { pages.adapter.count == 4 && pages.getChildAt(0)?.onScreen() == true }

        pages.performItemClick(pages.getChildAt(1), 1, 1)
        framesFollowTheClock()
        val page = Ui.next(flyer, HandoutActivity::class.java).get()
        assertTrue(page.supportFragmentManager.fragments.any { it is HandoutDetailFragment })
        // The page's image goes to the web view (a host); once it reports the page loaded, the loader goes.
        val web = page.findViewById<WebView>(R.id.handoutDetail)
        val html = shadowOf(web).lastLoadData.data
        assertTrue(html, html.startsWith("<body><img src=\"") && "img/flyer-840174-" in html)
        shadowOf(web).webViewClient.onPageFinished(web, "about:blank")
        // The host's WebView takes no size here, so it is checked as shown.
        Ui.waitFor("the flyer page") { web.isShown && !page.findViewById<View>(R.id.progressView).isShown }
        assertTrue(page.shownTexts().toString(), "Page 2 of 4" in page.shownTexts())
    }

    @Test
    fun j59_theMarketTabShowsTheChosenMarket() {
        chooseMarket("50672")
        val launched = openOffers()
        val main = launched.get()
        main.clickText("Market")
        main.drawn()
        val market = { main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<StationarySelectedMarketFragment>().singleOrNull() }
        Ui.waitFor("the market's details") { market().shows("Markt Köln Ehrenfeld") }
        assertTrue(market()!!.requireView().shownTexts().any { it.startsWith("Geöffnet bis") || it == "Geschlossen" })
        // The sheet scrolls (as a thumb does) through the address, opening hours, phone and services.
        listOf("Venloer Straße 210\n50672 Köln", "Mo - Sa", "07:00 - 22:00", "0221 5551000", "Lieferservice", "Abholservice").forEach {
            main.scrollTo(it)
            assertTrue(it, it in market()!!.requireView().shownTexts())
        }

        // Another market chosen shows its own offers and prices (apples at 2,29 € instead of 2,49 €).
        chooseMarket("50667")
        main.findViewById<View>(R.id.navHub).performClick()
        main.findViewById<View>(R.id.navOffers).performClick()
        Ui.waitFor("the other market's offers") { "Bananen" in main.shownTexts() }
        val offers = main.findViewById<RecyclerView>(R.id.recyclerView).scrollUntil { false }
        assertTrue(offers.toString(), offers.containsAll(listOf("0,99 €", "Äpfel Elstar", "2,29 €", "Passierte Tomaten")) && "Bio Hafermilch" !in offers && "2,49 €" !in offers)

        // The market deep link shows another market on its own.
        launched.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("rewe://marktsuche/840211")))
        val other = Ui.next(main, FragmentHolderActivity::class.java).get()
        Ui.waitFor("the other market") { "Markt Köln Innenstadt" in other.shownTexts() }
        other.scrollTo("Abholservice")
        assertTrue(other.shownTexts().toString(), "Abholservice" in other.shownTexts())
    }

    @Test
    fun j56_withoutAMarketTheNationwideOffersShow() {
        framesFollowTheClock()
        val main = Ui.launch().get()
        main.findViewById<View>(R.id.navOffers).performClick()
        // Without a market the pager opens on the market page; a right swipe, as a finger does it, leads to the offers.
        Ui.waitFor("the market page") { main.findViewById<View>(R.id.marketButton)?.onScreen() == true }
        val pager = main.findViewById<ViewPager>(R.id.viewPager)
        val start = SystemClock.uptimeMillis()
        fun event(action: Int, x: Float, at: Long) =
            MotionEvent.obtain(start, start + at, action, x, pager.height / 2f, 0).also { pager.dispatchTouchEvent(it); it.recycle() }
        event(MotionEvent.ACTION_DOWN, pager.width * 0.1f, 0)
        (1..10).forEach { event(MotionEvent.ACTION_MOVE, pager.width * (0.1f + it * 0.08f), it * 10L) }
        event(MotionEvent.ACTION_UP, pager.width * 0.9f, 110)
        Ui.waitFor("the nationwide offers") { "Äpfel Elstar" in main.shownTexts() }
        assertTrue(main.shownTexts().any { it.startsWith("Nationwide offers until ") })
    }

    @Test
    fun j59_withoutAMarketTheOffersLeadToTheStorefinder() {
        framesFollowTheClock()
        val main = Ui.launch().get()
        main.findViewById<View>(R.id.navOffers).performClick()
        Ui.waitFor("the market button") { main.findViewById<View>(R.id.marketButton)?.onScreen() == true }
        assertTrue("Choose market" in main.shownTexts())
        main.findViewById<View>(R.id.marketButton).performClick()
        assertEquals(StorefinderActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun j59_aMarketThatIsGoneAsksForAnotherOne() {
        val known = Ui.component.mobileApiProvider().marketApi.search("50672", null, null).blockingGet().body()!!.items.single()
        Ui.component.marketPreferences().selectedMarket = known.copy(id = "999999")
        val main = Ui.launch().get()
        main.findViewById<View>(R.id.navOffers).performClick()
        Ui.idle()
        main.clickText("Market")
        // The stand-in answers "Not Found" for the market; the code then starts the market selection.
        Ui.waitFor("the market selection") { shadowOf(main).peekNextStartedActivity() != null }
        Ui.next(main, StorefinderActivity::class.java)
    }

    @Test
    fun j61_theShopStartPagesRecallNoticeListsTheRecallsAndOpensOne() {
        val main = Ui.launch().get()
        // As the service chooser stores its choice.
        val delivery = ShopServiceSelection.Delivery("840174", "50672", "50672", false, false)
        Ui.component.shopPreferences().shopServiceSelection = delivery
        Ui.component.mutableOrderHolder().shopServiceSelection = delivery
        main.findViewById<View>(R.id.navShop).performClick()
        Ui.waitFor("the recall notice") { main.findViewById<View>(R.id.recallView)?.onScreen() == true }
        main.findViewById<View>(R.id.recallView).performClick()
        val recalls = Ui.next(main, ProductRecallsActivity::class.java).get()
        Ui.waitFor("the recalls") { "Gewürzmischung Orient 50 g" in recalls.shownTexts() }
        // Each row shows the product as its title and the reason below it.
        assertTrue(recalls.shownTexts().containsAll(listOf("Mögliche Verunreinigung mit Sesam", "Bio Zitronen 500 g", "Rückstände über dem Grenzwert")))

        recalls.clickText("Bio Zitronen 500 g")
        val opened = shadowOf(recalls).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://recall.example/zitronen", opened.dataString)
    }

    @Test
    fun j61_theOffersShowTheRecallNoticeToo() {
        chooseMarket("50672")
        val main = openOffers().get()
        main.clickText("Product recall")
        val recalls = Ui.next(main, ProductRecallsActivity::class.java).get()
        Ui.waitFor("the recalls") { recalls.shownTexts().containsAll(listOf("Gewürzmischung Orient 50 g", "Bio Zitronen 500 g")) }
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendStandIn()
    }
}
