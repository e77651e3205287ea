/*
 * Runs the Easter campaign screens with the CampaignClock shadow pinned inside or after the
 * campaign window. openLanding sets the clock, launches the app, checks that the hub's banner is
 * visible and taps it into the landing activity. The first test starts the game for a result,
 * reports a win through the view's listener and passes the game's result code back to the landing.
 * It then follows the coupon, the lottery, the manual and the link rows, reading each started
 * intent from the shadow activity. The second test moves the clock past the window after the
 * landing is open, and expects a dialog instead of the game.
 */
package de.mineto.app

import android.content.Context
import android.content.DialogInterface
import android.graphics.PointF
import android.hardware.Sensor
import android.hardware.SensorManager
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import de.mineto.app.components.easter_campaign.coupon.EasterCouponDetailsActivity
import de.mineto.app.components.easter_campaign.coupon.EasterCouponManualFragment
import de.mineto.app.components.easter_campaign.game.EasterGameActivity
import de.mineto.app.components.easter_campaign.game.EasterGameView
import de.mineto.app.components.easter_campaign.landing.EasterCampaignLandingActivity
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSensor
import java.time.Duration

/**
 * J71 from the start: inside the Easter window the hub banner opens the landing page, which starts the canvas game; a
 * win gives the day's coupon, its details and manual; the lottery, prizes and terms hand over to their links.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [CampaignClock::class], instrumentedPackages = ["de.mineto.app.utils.SystemTimeProviderImpl"])
class EasterGameJ71Test {

    /** Launcher → hub's Easter banner → the landing page. */
    private fun openLanding(): EasterCampaignLandingActivity {
        // Set before the launch, so every time the hub reads while starting comes from this
        // instant.
        CampaignClock.now = IN_WINDOW
        val main = Ui.launch().get()
        val banner = main.findViewById<View>(R.id.easterCampaignNoCouponRoot)
        assertEquals(View.VISIBLE, banner.visibility)
        banner.performClick()
        return Ui.next(main, EasterCampaignLandingActivity::class.java).get()
    }

    @Test
    fun j71_bannerLandingGameWonCouponManualAndLinks() {
        val landing = openLanding()
        assertTrue(landing.shownTexts().containsAll(listOf("Play now", "Win a trip to Greece", "How do I play?")))

        // The game steers by the accelerometer, which the device has.
        val sensors = Ui.app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // Without an added accelerometer, the shadow SensorManager reports none for the game to
        // use.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
        landing.clickText("Play now")
        // The request is peeked, not popped, so receiveResult can later be matched with it.
        val request = shadowOf(landing).peekNextStartedActivityForResult().intent
        val game = Ui.next(landing, EasterGameActivity::class.java).get()
        assertTrue(game.findViewById<View>(R.id.easterGameView).onScreen())
        Ui.waitFor("the tutorial") { "Tilt your phone left or right to hop to the next platform." in game.shownTexts() }
        game.clickText("Next")
        Ui.waitFor("the second step") { "Collect the treats on your way to the golden egg." in game.shownTexts() }
        game.clickText("Done")
        assertFalse(game.findViewById<View>(R.id.easterGameTutorialBackground).onScreen())

        // The canvas frames need a surface, which Robolectric has none of: the game reports its win as its frame loop does.
        game.findViewById<EasterGameView>(R.id.easterGameView).gameListener.onGameWon(PointF(100f, 100f))
        // Two seconds of looper time let the win handling finish the game activity.
        advance(Duration.ofSeconds(2))
        assertTrue(game.isFinishing)
        // Robolectric does not pass results between activities by itself; this hands the game's
        // result code to the landing with no data.
        shadowOf(landing).receiveResult(request, shadowOf(game).resultCode, null)

        // The day's coupon (1 April 2020): 1,00 € from 10 €; after 2.5 s the lottery dialog asks to join.
        Ui.waitFor("the coupon") { landing.shownTexts().containsAll(listOf("1,00 euros off", "from a basket of 10 euros")) }
        assertFalse(landing.findViewById<View>(R.id.easterLandingNoCouponContainer).onScreen())
        // Three seconds cover the 2.5 s delay before the lottery dialog.
        advance(Duration.ofSeconds(3))
        // single fails when the nested fragment managers hold no dialog fragment or more than one.
        val lottery = landing.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<DialogFragment>().single()
        lottery.requireDialog().findViewById<View>(R.id.easterLotteryAction).performClick()
        assertEquals(LOTTERY_URL, shadowOf(landing).nextStartedActivity.dataString)

        landing.clickText("Show the coupon")
        val details = Ui.next(landing, EasterCouponDetailsActivity::class.java).get()
        assertTrue(details.shownTexts().containsAll(listOf("Code: 209 535 677 887 9", "Valid until 01.04.20")))

        landing.scrollAndClick("How do I redeem my coupon?")
        Ui.idle()
        // The manual is a dialog fragment in a child fragment manager, not a separate activity.
        val manual = landing.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<EasterCouponManualFragment>().single()
        manual.requireDialog().findViewById<View>(R.id.easterCouponManualClose).performClick()
        Ui.idle()
        // isAdded turning false shows that the close button dismissed the fragment.
        assertFalse(manual.isAdded)

        landing.scrollAndClick("Win a trip to Greece")
        // Only the prefix is checked, so any trip page on that host passes.
        assertTrue(shadowOf(landing).nextStartedActivity.dataString!!.startsWith("https://travel.example/urlaub/"))
        landing.scrollAndClick("Privacy of the lottery")
        assertEquals("https://mobile-api.shop.example/cms/privacy/android", shadowOf(landing).nextStartedActivity.dataString)
        landing.scrollAndClick("Conditions of participation")
        assertEquals("https://www.shop.example/service/teilnahmebedingungen/?app=true", shadowOf(landing).nextStartedActivity.dataString)
    }

    @Test
    fun j71_afterTheCampaignEndedTheLandingSaysSoAndCloses() {
        val landing = openLanding()
        // Moved only after the landing is open, so the banner still showed and just the tap meets
        // the ended campaign.
        CampaignClock.now = AFTER_WINDOW
        landing.clickText("Play now")
        // Taken as the newest dialog created; the cast fails if it is not an AlertDialog.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertTrue(landing.getString(R.string.easter_unavailable_title) in dialog.window!!.decorView.shownTexts())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Ui.idle()
        assertTrue(landing.isFinishing)
        // Null means the tap started no game.
        assertEquals(null, shadowOf(landing).nextStartedActivity)
    }

    companion object {
        /** 1 April 2020, 12:00 in Germany. */
        const val IN_WINDOW = 1585735200000L
        /**
         * One minute past the given instant; only the second test uses it.
         */
        const val AFTER_WINDOW = 1586732400000L + 60_000L
        const val LOTTERY_URL = "https://www.shop.example/aktionen/gewinnspiele/ostern-gewinnen/?app=true"

        @ClassRule
        @JvmField
        val backend = BackendStandIn()
    }
}
