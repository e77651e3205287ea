package de.mineto.app

import android.app.Application
import android.content.Context
import android.view.View
import androidx.test.platform.app.InstrumentationRegistry
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import de.mineto.app.components.shop.models.ShopServiceSelection
import de.mineto.app.start.BackendStandIn
import de.mineto.app.start.Ui
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * J11 from the start: the surveys the backend runs for signed-in customers are fetched when the app starts, so they
 * show from the next start on; each opens in a Custom Tab, and answering or muting it is kept.
 */
@RunWith(RobolectricTestRunner::class)
class SurveysJ11Test {

    /** The next start of the app on this device: a new process (a new ReweApp on the same storage) through its real onCreate. */
    private fun nextStart(): MainActivity {
        val next = ReweApp()
        ReflectionHelpers.callInstanceMethod<Any>(Application::class.java, next, "attach",
            ClassParameter.from(Context::class.java, Ui.app.baseContext))
        // The package's application (what getApplicationContext() answers) and the host's current one are the new one.
        ReflectionHelpers.setField(ReflectionHelpers.getField<Any>(Ui.app.baseContext, "mPackageInfo"), "mApplication", next)
        RuntimeEnvironment.setApplicationSupplier { next }
        @Suppress("DEPRECATION")
        RuntimeEnvironment.application = next
        next.onCreate()
        return Ui.launch().get()
    }

    /** The survey dialog with [title], once it is up. */
    private fun survey(title: String): MaterialDialog {
        fun shown() = ShadowDialog.getShownDialogs().filterIsInstance<MaterialDialog>().lastOrNull { it.isShowing && it.titleView.text == title }
        Ui.waitFor("the survey \"$title\"") { shown() != null }
        return shown()!!
    }

    @Test
    fun j11_surveysShowOnHubShopAndOffersOpenInACustomTabAndMutingIsKept() {
        // First start: not signed in, so no survey; the customer signs in.
        val first = Ui.launch()
        val login = Ui.logIn(first)
        assertFalse(ShadowDialog.getLatestDialog() is MaterialDialog)
        with(InstrumentationRegistry.getInstrumentation()) { callActivityOnPause(login); callActivityOnStop(login); callActivityOnDestroy(login) }
        first.pause().stop().destroy()

        // Next start: the hub asks; taking part opens the survey in a Custom Tab and is not asked again.
        val main = nextStart()
        val hub = survey("Wie gefällt dir die App?")
        assertEquals("Zwei Minuten für deine Meinung", hub.contentView?.text.toString())
        hub.getActionButton(DialogAction.POSITIVE).performClick()
        Ui.waitFor("the Custom Tab") { shadowOf(main).peekNextStartedActivity()?.dataString?.endsWith("/surveys/hub-start") == true }

        // The shop start asks its own survey; "not now" keeps it quiet for a day.
        val pickup = ShopServiceSelection.Pickup("840211", "50667", "50667", false)
        Ui.component.shopPreferences().shopServiceSelection = pickup
        Ui.component.mutableOrderHolder().shopServiceSelection = pickup
        main.findViewById<View>(R.id.navShop).performClick()
        val shop = survey("Wie findest du den Onlineshop?")
        assertEquals(main.getString(R.string.surveys_mute_button_text), shop.getActionButton(DialogAction.NEUTRAL).text.toString())
        shop.getActionButton(DialogAction.NEUTRAL).performClick()

        // The offers of the chosen market ask theirs; "no, thanks" mutes it for good.
        Ui.component.marketPreferences().selectedMarket =
            Ui.component.marketApi().search("Innenstadt", null, null).blockingGet().body()!!.items.single()
        main.findViewById<View>(R.id.navOffers).performClick()
        val offers = survey("Wie gefallen dir unsere Angebote?")
        offers.getActionButton(DialogAction.NEGATIVE).performClick()

        // Back on each screen no survey is asked again, and the answers are stored.
        fun surveysAsked() = ShadowDialog.getShownDialogs().filterIsInstance<MaterialDialog>().count { it.titleView.text.startsWith("Wie ") }
        val asked = surveysAsked()
        for (item in listOf(R.id.navHub, R.id.navShop, R.id.navOffers)) {
            main.findViewById<View>(item).performClick()
            repeat(20) { Ui.idle() }
        }
        assertEquals(3, asked)
        assertEquals(asked, surveysAsked())
        val mutes = Ui.component.surveysSharedPreferences()
        assertEquals(0L, mutes.getLong("MUTE_TIMESTAMP_hub-start", -1))
        assertEquals(0L, mutes.getLong("MUTE_TIMESTAMP_offers", -1))
        assertTrue(mutes.getLong("MUTE_TIMESTAMP_shop-start", -1) > 0)
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendStandIn()
    }
}
