package de.mineto.app

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import de.mineto.app.components.coupons_game.details.JubelwochenCouponDetailsActivity
import de.mineto.app.components.coupons_game.details.JubelwochenCouponManualActivity
import de.mineto.app.components.coupons_game.game.GameCard
import de.mineto.app.components.coupons_game.game.JubelwochenGameActivity
import de.mineto.app.components.coupons_game.landing.JubelwochenLandingActivity
import de.mineto.app.components.coupons_game.prizes.JubelwochenPrizesActivity
import de.mineto.app.components.htmlcontent.ui.HtmlContentActivity
import de.mineto.app.start.BackendStandIn
import de.mineto.app.start.Ui
import de.mineto.app.start.Ui.all
import de.mineto.app.start.Ui.clickText
import de.mineto.app.start.Ui.onScreen
import de.mineto.app.start.Ui.shownTexts
import de.mineto.app.utils.SystemTimeProviderImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.time.Duration

/** The campaigns' clock: the app's SystemTimeProvider reads this time while [now] is set (else the real time). */
@Implements(SystemTimeProviderImpl::class)
class CampaignClock {
    @Implementation
    fun getSystemTimeInMillis(): Long = now ?: System.currentTimeMillis()

    companion object {
        var now: Long? = null
    }
}

/** Lets the main looper run [time] on (animations, delayed posts), real time passing alongside for the app's Rx timers. */
fun advance(time: Duration) {
    var left = time.toMillis()
    while (left > 0) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(5)
        left -= 50
    }
}

/** Scrolls [this] window to the tappable view showing [text] (a button, a link row), as a user does, and taps it. */
fun Activity.scrollAndClick(text: String) {
    val view = window.decorView.all().filterIsInstance<TextView>().first { it.isShown && it.text.toString() == text && it.tapTarget() != null }
    view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
    Ui.idle()
    assertTrue("\"$text\" not scrolled into view", view.onScreen())
    view.tapTarget()!!.performClick()
    Ui.idle()
}

private fun View.tapTarget(): View? = if (isClickable) this else (parent as? View)?.tapTarget()

/**
 * J70 from the start: inside the campaign's window the hub banner opens the landing page; the memory game is played and
 * won; the won coupon's details, its manual, the prizes and the lottery page open. Outside the window the banner stays hidden.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [CampaignClock::class], instrumentedPackages = ["de.mineto.app.utils.SystemTimeProviderImpl"])
class CouponGameJ70Test {

    private val cardIds = listOf(R.id.gameCard1, R.id.gameCard2, R.id.gameCard3, R.id.gameCard4, R.id.gameCard5, R.id.gameCard6)

    /** Waits for the shuffled cards, then turns each pair (item and price share their pair), its two cards tapped one right after the other. */
    private fun playAndWin(game: Activity) {
        val cards = cardIds.map { game.findViewById<FrameLayout>(it) }
        var waited = 0
        while (!cards.all { it.hasOnClickListeners() }) {
            advance(Duration.ofMillis(500))
            if (++waited > 60) throw AssertionError("the cards were not dealt; caption: ${game.shownTexts()}")
        }
        cards.groupBy { (it.tag as GameCard).pairId }.values.forEach { pair ->
            pair.forEach { card -> card.performClick() }
            advance(Duration.ofMillis(600))
        }
    }

    @Test
    fun j70_bannerLandingGameWonCouponManualPrizesAndLottery() {
        CampaignClock.now = IN_WINDOW
        val main = Ui.launch().get()
        val banner = main.findViewById<View>(R.id.jubelwochenCampaignBannerRoot)
        assertEquals(View.VISIBLE, banner.visibility)
        banner.performClick()
        val landing = Ui.next(main, JubelwochenLandingActivity::class.java).get()
        assertTrue(landing.shownTexts().containsAll(listOf("Start the game", "Show the prizes", "Conditions of participation")))

        landing.clickText("Start the game")
        val request = shadowOf(landing).peekNextStartedActivityForResult().intent
        val game = Ui.next(landing, JubelwochenGameActivity::class.java).get()
        playAndWin(game)
        Ui.waitFor("the victory") { "You won!" in game.shownTexts() }
        advance(Duration.ofSeconds(5))
        assertTrue(game.isFinishing)
        shadowOf(landing).receiveResult(request, shadowOf(game).resultCode, null)

        // The won screen celebrates, then offers the lottery in a dialog; "later" shows the lottery views.
        advance(Duration.ofSeconds(1))
        assertTrue(landing.shownTexts().containsAll(listOf("Congratulations, you won a coupon!", "0,80 €", "Your coupon for a basket of 10 euros")))
        val dialog = landing.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<DialogFragment>().single()
        dialog.requireDialog().window!!.decorView.all().first { it.id == R.id.lotteryDialogLaterRoot }.performClick()
        Ui.idle()
        assertTrue(landing.findViewById<View>(R.id.lotteryCard).onScreen())

        landing.clickText("Show the coupon")
        val details = Ui.next(landing, JubelwochenCouponDetailsActivity::class.java).get()
        assertTrue(details.shownTexts().containsAll(listOf("0,80 euros off", "Code 2095339646171")))
        assertTrue(details.shownTexts().any { it.startsWith("From a basket of 10 euros, valid until") })
        assertTrue(details.findViewById<View>(R.id.aztecView).onScreen())

        landing.clickText("How do I redeem my coupon?")
        val manual = Ui.next(landing, JubelwochenCouponManualActivity::class.java).get()
        assertTrue(manual.shownTexts().any { it.startsWith("Show the code at the checkout") })

        landing.scrollAndClick("Show the prizes")
        val prizes = Ui.next(landing, JubelwochenPrizesActivity::class.java).get()
        assertTrue(prizes.shownTexts().containsAll(listOf("Trip to the sea", "A week for two", "More at travel.example")))
        prizes.clickText("Trip to the sea")
        assertEquals("https://travel.example/trips/1.html", shadowOf(prizes).nextStartedActivity.dataString)

        landing.scrollAndClick("Join the lottery")
        val lottery = Ui.next(landing, HtmlContentActivity::class.java).get()
        val web = lottery.findViewById<WebView>(R.id.webview)
        Ui.waitFor("the lottery page") { shadowOf(web).lastLoadedUrl == "https://www.shop.example/jubeln/mobile/android" }
    }

    @Test
    fun j70_outsideTheWindowTheBannerStaysHidden() {
        CampaignClock.now = AFTER_WINDOW
        val main = Ui.launch().get()
        assertFalse(main.findViewById<View>(R.id.jubelwochenCampaignBannerRoot).onScreen())
        assertFalse("Play and win" in main.shownTexts())
    }

    companion object {
        /** 25 Sep 2019, 12:00 in Germany: the campaign's fourth day. */
        const val IN_WINDOW = 1569405600000L
        /** A minute after the campaign's end. */
        const val AFTER_WINDOW = 1571003940000L + 60_000L

        @ClassRule
        @JvmField
        val backend = BackendStandIn()
    }
}
