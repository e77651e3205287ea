package de.mineto.app

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import de.mineto.app.components.benefits.code.view.AztecView
import de.mineto.app.components.benefits.code.view.BenefitsCodeActivity
import de.mineto.app.components.benefits.common.view.BenefitStateButton
import de.mineto.app.components.benefits.detail.view.BenefitsDetailActivity
import de.mineto.app.components.benefits.faq.view.BenefitsFaqActivity
import de.mineto.app.start.BackendStandIn
import de.mineto.app.start.Ui
import de.mineto.app.start.Ui.all
import de.mineto.app.start.Ui.clickText
import de.mineto.app.start.Ui.onScreen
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

/** J51–J53 from the start: the drawer's coupons item lists the stand-in's benefits, a row opens its detail, the redeem button the Aztec code. */
@RunWith(RobolectricTestRunner::class)
class BenefitsJ51Test {

    /** Launcher → drawer "coupons" (nav 1017): the overview with the stand-in's first benefit at the top. */
    private fun openBenefits(): ActivityController<MainActivity> {
        val launched = Ui.launch()
        val main = launched.get()
        main.findViewById<View>(R.id.navCouponing).performClick()
        Ui.waitFor("the benefits") { "10 % auf Obst" in main.shownTexts() }
        return launched
    }

    /** Scrolls the list, as a user does, until the whole row of the benefit titled [title] shows, and returns that row. */
    private fun MainActivity.row(title: String): View {
        val list = findViewById<RecyclerView>(R.id.recyclerView)
        fun find(): View? {
            // Takes the first TextView whose text equals the title exactly, then climbs to the
            // RecyclerView's direct child, which is the row itself; null while no bound row has
            // that title.
            var row: View = list.all().filterIsInstance<TextView>().firstOrNull { it.text.toString() == title } ?: return null
            while (row.parent !== list) row = row.parent as View
            return row
        }
        Ui.waitFor("the row of $title") {
            val row = find()
            // An unbound row scrolls half a list height on; a bound one scrolls by its overhang.
            // For example, with a list 1000 high, a row bottom at 1150 scrolls 150 down, a top at
            // -80 scrolls 80 up, and a fully visible row scrolls 0.
            if (row == null) list.scrollBy(0, list.height / 2)
            else list.scrollBy(0, if (row.bottom > list.height) row.bottom - list.height else minOf(row.top, 0))
            // The wait ends only when the row's state button and its title are both on screen, so
            // a later click hits a visible view.
            row?.stateButton()?.onScreen() == true && row.all().filterIsInstance<TextView>().first { it.text.toString() == title }.onScreen()
        }
        // Finds the row again because the last scroll may have rebound it; the successful wait
        // means a row was found.
        return find()!!
    }

    /**
     * single() throws unless the row holds exactly one state button.
     */
    private fun View.stateButton() = all().filterIsInstance<BenefitStateButton>().single()

    /**
     * Only buttons on screen count, so the detail test's single() sees just the detail's own
     * button.
     */
    private fun Activity.stateButtons() = window.decorView.all().filterIsInstance<BenefitStateButton>().filter { it.onScreen() }.toList()

    private val MainActivity.redeemButton get() = findViewById<Button>(R.id.redeemBenefitsButton)

    @Test
    fun j51_overviewActivatesBenefitsCountsThemAndOpensTheFaq() {
        val main = openBenefits().get()
        assertTrue(main.shownTexts().containsAll(listOf("Nur diese Woche", "Gültig bis Samstag")))
        // Nothing is activated yet, so the redeem button must be hidden before the counts below
        // begin.
        Ui.waitFor("nothing to redeem yet") { !main.redeemButton.onScreen() }

        main.row("10 % auf Obst").stateButton().performClick()
        // The label counts activated benefits, with the singular for one.
        Ui.waitFor("one activated") { main.redeemButton.onScreen() && main.redeemButton.text == "Redeem 1 benefit" }
        val coffee = main.row("2 € auf Kaffee")
        assertTrue(coffee.shownTexts().containsAll(listOf("Ab 2 Packungen", "Gültig bis Sonntag", "Activate")))
        coffee.stateButton().performClick()
        Ui.waitFor("two activated") { main.redeemButton.text == "Redeem 2 benefits" && "Activated" in coffee.shownTexts() }

        // Deactivating both leaves nothing to redeem: the button goes.
        main.row("2 € auf Kaffee").stateButton().performClick()
        main.row("10 % auf Obst").stateButton().performClick()
        Ui.waitFor("the button hidden") { !main.redeemButton.onScreen() }
        assertTrue("Activate" in main.row("10 % auf Obst").shownTexts())

        val list = main.findViewById<RecyclerView>(R.id.recyclerView)
        // Scrolls back by the current offset to reach the top, where the FAQ link sits.
        list.scrollBy(0, -list.computeVerticalScrollOffset())
        main.clickText("How do benefits work?")
        val faq = Ui.next(main, BenefitsFaqActivity::class.java).get()
        faq.clickText("Open the benefits FAQ")
        // The FAQ link leaves the app as an ACTION_VIEW intent, read from the shadow's queue of
        // started activities.
        val tab = shadowOf(faq).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, tab.action)
        assertEquals(faq.getString(R.string.benefits_faq_link_how_do_i_get_url), tab.dataString)
    }

    @Test
    fun j52_aBenefitOpensItsDetailWhereItIsActivated() {
        val overview = openBenefits()
        val main = overview.get()
        main.row("2 € auf Kaffee")
        main.clickText("2 € auf Kaffee")
        // Pausing the overview here means the resume below runs its resume path, as on a device.
        overview.pause()
        // peek leaves the request queued for Ui.next; its intent is kept so the result can be
        // matched to it later.
        val request = shadowOf(main).peekNextStartedActivityForResult().intent
        val detail = Ui.next(main, BenefitsDetailActivity::class.java).get()
        Ui.waitFor("the detail") { "2 € Rabatt beim Kauf von zwei Packungen Kaffee." in detail.shownTexts() }
        Ui.waitFor("the benefit's texts") { detail.shownTexts().containsAll(listOf("2 € auf Kaffee", "Gültig bis Sonntag", "Activate")) }

        detail.stateButtons().single().performClick()
        Ui.waitFor("activated") { "Activated" in detail.shownTexts() }

        // Back hands the benefit's id to the overview, which shows its new state and, resumed, counts it.
        detail.onBackPressed()
        // Robolectric does not pass results between activities on its own; this delivers the
        // detail's result code and intent to the overview.
        shadowOf(main).receiveResult(request, shadowOf(detail).resultCode, shadowOf(detail).resultIntent)
        overview.resume()
        Ui.waitFor("the overview updated") { main.redeemButton.text == "Redeem 1 benefit" && "Activated" in main.row("2 € auf Kaffee").shownTexts() }
    }

    @Test
    fun j53_redeemShowsTheAppsCodeAsAztec() {
        val main = openBenefits().get()
        main.row("10 % auf Obst").stateButton().performClick()
        Ui.waitFor("the redeem button") { main.redeemButton.onScreen() }
        main.redeemButton.performClick()
        val code = Ui.next(main, BenefitsCodeActivity::class.java).get()
        // The stand-in's code is the loyalty id it handed to this app with the benefits (16 digits, shown in fours).
        Ui.waitFor("the code") { code.findViewById<TextView>(R.id.codeView).text.matches(Regex("\\d{4} \\d{4} \\d{4} \\d{4}")) }
        val aztec = code.findViewById<AztecView>(R.id.aztecView)
        assertTrue(aztec.onScreen())
        // Drawing encodes the code (ZXing's Aztec writer, 27 x 27 tiles); a code too long for it would throw here.
        aztec.draw(Canvas(Bitmap.createBitmap(aztec.width, aztec.height, Bitmap.Config.ARGB_8888)))
        // The progress view must be gone once the code has loaded.
        assertFalse(code.findViewById<View>(R.id.progressView).onScreen())
        assertTrue(code.getString(R.string.benefits_code_title) in code.shownTexts())
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendStandIn()
    }
}
