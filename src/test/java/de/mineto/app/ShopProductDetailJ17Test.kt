package de.mineto.app

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import de.mineto.app.ShopSteps.openLink
import de.mineto.app.ShopSteps.scrollTo
import de.mineto.app.ShopSteps.scrollToRow
import de.mineto.app.ShopSteps.shown
import de.mineto.app.components.products.ui.ImageZoomDialogFragment
import de.mineto.app.components.shop.basket.ui.BasketActivity
import de.mineto.app.components.shop.basket.ui.widgets.BasketItemCountView
import de.mineto.app.components.shop.landingpage.ui.LandingPageFragment
import de.mineto.app.components.shop.partner.deliverycost.PartnerDeliveryCostInfoActivity
import de.mineto.app.components.shop.productdetail.ShopProductDetailActivity
import de.mineto.app.components.shop.themes.ui.ThemesActivity
import de.mineto.app.components.shop.themes.ui.ThemesOverviewActivity
import de.mineto.app.start.BackendStandIn
import de.mineto.app.start.Ui
import de.mineto.app.start.Ui.all
import de.mineto.app.start.Ui.clickText
import de.mineto.app.start.Ui.shownTexts
import de.mineto.app.ui.widgets.accordion.AccordionLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog

/**
 * J17 and J18 from the start: a product's detail page (from a deep link and from a theme's product tile) with the
 * stand-in's product data, its basket buttons against the stand-in's basket; the themes overview and a theme's tiles.
 */
@RunWith(RobolectricTestRunner::class)
class ShopProductDetailJ17Test {

    /**
     * Pauses the choreographer before each test, so frames advance only with Ui.idle; the zoom
     * test unpauses it briefly and pauses it again.
     */
    @Before
    fun frames() = ShopSteps.frameByFrame()

    /** The texts in the detail section headed [headline]: the headline, then its rows' cells. */
    private fun ShopProductDetailActivity.section(headline: String) = window.decorView.all().filterIsInstance<AccordionLayout>()
        .map { it.all().filterIsInstance<TextView>().map { v -> v.text.toString() }.filter(String::isNotEmpty).toList() }
        .first { it.first() == headline }.drop(1)

    /**
     * Returns the activity itself, so it chains after scrollTo; it waits until the window's shown
     * texts hold every one of texts, and the failure message lists what was shown.
     */
    private fun ShopProductDetailActivity.loaded(vararg texts: String) = apply { ShopSteps.waitForTexts(*texts) { shownTexts() } }

    @Test
    fun j17_detailShowsTheProductAndItsButtonsChangeTheBasket() {
        val main = Ui.launch()
        // Logging in makes the basket buttons change the basket; logged out, they show the login
        // prompt, as the nutrition test checks.
        Ui.logIn(main)
        ShopSteps.chooseDelivery()
        main.openLink("rewe://shop/oel/PDP502")
        // Waits for the discount badge first; scrollTo then also waits for the product name before
        // scrolling to the info block.
        val detail = ShopSteps.started(main.get(), ShopProductDetailActivity::class.java).get()
            .loaded("-17%").scrollTo(R.id.productInfo)
            .loaded("Casa Nostra\nOlivenöl extra vergine", "6,99 €", "8,49 €", "750 ml", "Item no. A502", "PAYBACK points")

        // The count is read from the texts of productInfo alone, so a "1" or "2" elsewhere on the
        // page cannot satisfy the waits.
        val info = detail.findViewById<View>(R.id.productInfo)
        info.shown(R.id.addToBasketView).performClick()
        // Each click waits for its count before the next one, so the sequence 1, 2, 1 follows the
        // clicks in order.
        Ui.waitFor("one in the basket") { "1" in info.shownTexts() }
        info.shown(R.id.addToBasketView).performClick()
        Ui.waitFor("two in the basket") { "2" in info.shownTexts() }
        info.shown(R.id.removeFromBasketView).performClick()
        Ui.waitFor("one again") { "1" in info.shownTexts() }

        // The detail table: its headline shows, its rows are in the (closed) section.
        detail.scrollTo(R.id.accordionGroupView).loaded("Produktinformationen")
        // containsAll ignores order and any other rows, so this passes as long as both label–value
        // pairs are among the section's cells.
        assertTrue(detail.section("Produktinformationen").containsAll(listOf("Inhalt", "750 ml", "Artikelnummer", "1000502")))
        // This product has no nutrition section, so its headline must not appear.
        assertFalse("Nährwerte je 100 g/ml" in detail.shownTexts())

        // The stand-in's basket holds what the buttons left.
        detail.window.decorView.all().filterIsInstance<BasketItemCountView>().first().performClick()
        val basket = ShopSteps.started(detail, BasketActivity::class.java).get()
        ShopSteps.waitForTexts("Olivenöl extra vergine", "6,99 €") { basket.shownTexts() }
    }

    @Test
    fun j17_nutritionIsShownWhereTheProductHasIt() {
        // No login here, which is what makes the basket click at the end bring up the login
        // dialog.
        val main = Ui.launch()
        ShopSteps.chooseDelivery()
        main.openLink("rewe://shop/milch/PDP200")
        val detail = ShopSteps.started(main.get(), ShopProductDetailActivity::class.java).get()
            .scrollTo(R.id.productInfo).loaded("Hofgut\nFrische Vollmilch 3,5%", "1,19 €")
        detail.scrollTo(R.id.accordionGroupView).loaded("Produktinformationen", "Nährwerte je 100 g/ml")
        // assertEquals checks the exact order: each label followed by its value.
        assertEquals(listOf("Energie", "268 kJ / 64 kcal", "Fett", "3,5 g", "Kohlenhydrate", "4,8 g", "Eiweiß", "3,4 g"),
            detail.section("Nährwerte je 100 g/ml"))

        // Logged out, the basket button asks for the login instead of changing the basket.
        detail.scrollTo(R.id.productInfo).findViewById<View>(R.id.productInfo).shown(R.id.addToBasketView).performClick()
        Ui.waitFor("the login prompt") { ShadowDialog.getLatestDialog()?.isShowing == true }
    }

    @Test
    fun j17_aPartnerProductShowsItsShippingAndItsCosts() {
        val main = Ui.launch()
        ShopSteps.chooseDelivery()
        main.openLink("rewe://shop/kaffee/PDP402")
        val detail = ShopSteps.started(main.get(), ShopProductDetailActivity::class.java).get()
            .scrollTo(R.id.productDelivery).loaded("Paketdienst", "Lieferung in 2-3 Werktagen", "Shipping costs", "More from Partner-Shop")
        // The partner product shows no PAYBACK row.
        assertFalse("PAYBACK points" in detail.shownTexts())
        detail.clickText("Shipping costs")
        val costs = ShopSteps.started(detail, PartnerDeliveryCostInfoActivity::class.java).get()
        ShopSteps.waitForTexts("Shipped by Rösterei Nord", "Paketdienst", "Versand", "4,95 €", "Versandkostenfrei ab", "29,00 €") { costs.shownTexts() }
    }

    @Test
    fun j17_theZoomedImageStaysOpenWhenTheScreenTurns() {
        val main = Ui.launch()
        ShopSteps.chooseDelivery()
        main.openLink("rewe://shop/oel/PDP502")
        // The controller is kept, not only the activity, so that recreate can turn the screen
        // later.
        val launched = ShopSteps.started(main.get(), ShopProductDetailActivity::class.java)
        launched.get().loaded("-17%")
        // The zoom dialog fragment is a child of a top-level fragment, so this searches each one's
        // child fragments; it gives null if none is there.
        fun ShopProductDetailActivity.zoom() = supportFragmentManager.fragments
            .flatMap { it.childFragmentManager.fragments }.filterIsInstance<ImageZoomDialogFragment>().firstOrNull()
        launched.get().findViewById<ViewPager>(R.id.productImagesViewPager).getChildAt(0).performClick()
        Ui.waitFor("the zoomed image") { launched.get().zoom()?.dialog?.isShowing == true }

        // Turned, the zoom is made anew without the page it grew from; it stays open until closed.
        ShadowChoreographer.setPaused(false)
        // Frames run again for this idle, so any pending drawing finishes before recreation.
        Ui.idle()
        // recreate replaces the activity, so turned is a new instance with its own fragment
        // manager.
        val turned = launched.recreate().get()
        ShopSteps.frameByFrame()
        // The dialog is checked once after 25 idle rounds instead of with a wait, so a dialog that
        // closes during them fails the test.
        repeat(25) { Ui.idle() }
        assertTrue(turned.zoom()?.dialog?.isShowing == true)
    }

    @Test
    fun j17_anUnknownProductShowsTheErrorState() {
        val main = Ui.launch()
        ShopSteps.chooseDelivery()
        main.openLink("rewe://shop/x/PDP999")
        val detail = ShopSteps.started(main.get(), ShopProductDetailActivity::class.java).get()
        ShopSteps.waitForTexts("Something went wrong", "Try again") { detail.shownTexts() }
    }

    @Test
    fun j18_themesOverviewThenAThemesTilesThenAProduct() {
        val main = Ui.launch()
        ShopSteps.chooseDelivery()
        main.get().findViewById<View>(R.id.navShop).performClick()
        // The themes tile is looked for only once the landing page fragment fills the content
        // view.
        Ui.waitFor("the landing page") { main.get().supportFragmentManager.findFragmentById(R.id.contentView) is LandingPageFragment }
        Ui.waitFor("the themes tile") { "Themes" in main.get().shownTexts() }
        main.get().clickText("Themes")

        val overview = ShopSteps.started(main.get(), ThemesOverviewActivity::class.java).get()
        ShopSteps.waitForTexts("Theme: Themen", "Pasta-Abend", "Theme: Marken", "Frühstück") { overview.shownTexts() }
        val shown = overview.shownTexts()
        // shownTexts keeps screen order, so this checks that the tiles of the first group come
        // before the second group's header; both texts are known to be present from the wait
        // above.
        assertTrue(shown.toString(), shown.indexOf("Pasta-Abend") < shown.indexOf("Theme: Marken"))
        overview.clickText("Pasta-Abend")

        val theme = ShopSteps.started(overview, ThemesActivity::class.java).get()
        // The banner (its texts once its picture is in), then the mood tile, then the product tiles.
        ShopSteps.waitForTexts(" Pasta-Abend ", " Alles für italienische Klassiker ", "Alles für italienische Klassiker", "5 Produkte für Pasta-Abend") { theme.shownTexts() }
        // The action bar title is the bare theme name, without the spaces the banner texts carry.
        assertEquals("Pasta-Abend", theme.supportActionBar?.title)
        // Row 2 is the first product tile, after the banner and the mood tile.
        theme.findViewById<RecyclerView>(R.id.themeRecyclerView).scrollToRow(2)
        ShopSteps.waitForTexts("Penne Rigate", "0,99 €") { theme.shownTexts() }
        theme.clickText("Penne Rigate")

        // Tapping a product tile opens that product's detail page, like the deep link does.
        ShopSteps.started(theme, ShopProductDetailActivity::class.java).get().scrollTo(R.id.productInfo).loaded("Casa Nostra\nPenne Rigate", "500 g")
    }

    @Test
    fun j18_anUnknownThemeShowsTheErrorState() {
        val main = Ui.launch()
        ShopSteps.chooseDelivery()
        main.openLink("rewe://shop/themenwelt/unbekannt")
        val theme = ShopSteps.started(main.get(), ThemesActivity::class.java).get()
        ShopSteps.waitForTexts("Something went wrong", "Try again") { theme.shownTexts() }
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendStandIn()
    }
}
