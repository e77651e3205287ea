package de.mineto.app

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.EditText
import android.view.View
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import de.mineto.app.components.login.ui.LoginActivity
import de.mineto.app.components.shop.models.ShopServiceSelection
import de.mineto.app.components.shop.campaign.CampaignDeepLinkHandlerController
import de.mineto.app.components.shop.campaign.ui.CampaignDeepLinkHandlerActivity
import de.mineto.app.start.BackendStandIn
import de.mineto.app.start.Ui
import de.mineto.app.start.Ui.shownTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.xmlpull.v1.XmlPullParser

/**
 * J54 and J55 from the start: a promotion link offers its coupon and redeems it in the stand-in's basket (once); the
 * partner campaign's link (its own manifest filter) logs in first, adds the campaign's coupon and returns its result.
 */
@RunWith(RobolectricTestRunner::class)
class PromotionJ54Test {

    /** The app's Remote Config defaults with [values] over them, as a campaign's fetched config sets them. */
    private fun remoteConfig(vararg values: Pair<String, Any>) {
        val config = HashMap<String, Any>()
        Ui.app.resources.getXml(R.xml.firebase_default_config).use { p ->
            var key = ""
            while (p.next() != XmlPullParser.END_DOCUMENT) {
                if (p.eventType == XmlPullParser.START_TAG && p.name == "key") key = p.nextText()
                if (p.eventType == XmlPullParser.START_TAG && p.name == "value") config[key] = p.nextText()
            }
        }
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(config + values)
    }

    /** A link opened from outside, as Android resolves it through the manifest's filters. */
    private fun link(uri: String, handler: Class<out Activity>): Intent {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        assertEquals(handler.name, Ui.app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
        return intent
    }

    /** The promotion's dialog (other dialogs of the shop start page may show too). */
    private fun latestDialog(what: String, after: android.app.Dialog?): MaterialDialog {
        val title = Ui.app.getString(R.string.promotion_dialog_cyberweek_title)
        fun find() = ShadowDialog.getShownDialogs().filterIsInstance<MaterialDialog>()
            .lastOrNull { it !== after && it.isShowing && it.titleView.text.toString() == title }
        Ui.waitFor(what) { find() != null }
        return find()!!
    }

    @Test
    fun j54_promotionLinkRedeemsItsCouponOnceThenSaysAlreadyRedeemed() {
        // A new customer (the promotion is for those without orders) with a basket: registered, logged in, delivery
        // chosen, on the shop start page.
        OrderSteps.register("neu.kunde@example.org", "Einkauf2025")
        val launched = ShopPath.shopStartPage("neu.kunde@example.org", "Einkauf2025")
        val main = launched.get()
        Ui.waitFor("the basket") { Ui.component.basketControllerProvider().basketUpdates.test().values().lastOrNull()?.basket?.basket?.id != null }
        remoteConfig("cyberweek2016" to true)

        launched.newIntent(link("rewe://promotion/cyberweek", MainActivity::class.java))
        val dialog = latestDialog("the promotion dialog", null)
        assertEquals(main.getString(R.string.promotion_dialog_cyberweek_title), dialog.titleView.text.toString())
        dialog.getActionButton(DialogAction.POSITIVE).performClick()
        Ui.waitFor("the success note") { main.getString(R.string.promotion_coupon_success) in main.shownTexts() }

        // The stand-in refuses the same coupon a second time (422): the app says it was already redeemed.
        launched.newIntent(link("rewe://promotion/cyberweek", MainActivity::class.java))
        latestDialog("the dialog again", dialog).getActionButton(DialogAction.POSITIVE).performClick()
        Ui.waitFor("the already-redeemed note") { main.getString(R.string.promotion_coupon_already_redeemed) in main.shownTexts() }
    }

    @Test
    fun j54_withoutTheCampaignFlagOrForAnUnknownPromotionNoDialogOpens() {
        val launched = Ui.launch()
        Ui.logIn(launched)
        launched.newIntent(link("rewe://promotion/cyberweek", MainActivity::class.java))
        remoteConfig("cyberweek2016" to true)
        launched.newIntent(link("rewe://promotion/easter", MainActivity::class.java))
        repeat(20) { Ui.idle() }
        assertNull(ShadowDialog.getLatestDialog())
    }

    /** The partner's link while logged out: the handler asks for the login and, once logged in, goes on. */
    private fun partnerLinkLoggedOut(password: String): Pair<ActivityController<CampaignDeepLinkHandlerActivity>, LoginActivity> {
        Ui.launch()
        // Delivery chosen, as the service chooser stores it: the coupon goes into that basket.
        val delivery = ShopServiceSelection.Delivery("840174", "50672", "50672", false, false)
        Ui.component.shopPreferences().shopServiceSelection = delivery
        Ui.component.mutableOrderHolder().shopServiceSelection = delivery
        val handler = Robolectric.buildActivity(CampaignDeepLinkHandlerActivity::class.java,
            link("rewe://campaign/mondelez/success", CampaignDeepLinkHandlerActivity::class.java)).setup()
        val request = shadowOf(handler.get()).peekNextStartedActivityForResult().intent
        val login = Ui.next(handler.get(), LoginActivity::class.java).get()
        login.findViewById<EditText>(R.id.loginFormEmail).setText(Ui.EMAIL)
        login.findViewById<EditText>(R.id.loginFormPassword).setText(password)
        login.findViewById<View>(R.id.loginFormSubmit).performClick()
        if (password == Ui.PASSWORD) Ui.waitFor("the login") { login.isFinishing } else login.finish()
        shadowOf(handler.get()).receiveResult(request, shadowOf(login).resultCode, null)
        return handler to login
    }

    @Test
    fun j55_partnerLinkLogsInAddsTheCampaignCouponThenReportsItRedeemed() {
        val (handler, _) = partnerLinkLoggedOut(Ui.PASSWORD)
        Ui.waitFor("the coupon added") { handler.get().isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(handler.get()).resultCode)

        // Logged in now: the same link adds nothing twice; the stand-in's 422 comes back as "already redeemed".
        val again = Robolectric.buildActivity(CampaignDeepLinkHandlerActivity::class.java,
            link("rewe://campaign/mondelez/success", CampaignDeepLinkHandlerActivity::class.java)).setup().get()
        Ui.waitFor("the second answer") { again.isFinishing }
        assertEquals(CampaignDeepLinkHandlerController.RESULT_CODE_MONDELEZ_COUPON_ALREADY_REDEEMED, shadowOf(again).resultCode)
    }

    @Test
    fun j55_failureLinkAndAnAbandonedLoginReturnTheirResults() {
        val failure = Robolectric.buildActivity(CampaignDeepLinkHandlerActivity::class.java,
            link("rewe://campaign/mondelez/failure", CampaignDeepLinkHandlerActivity::class.java)).setup().get()
        assertEquals(true, failure.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(failure).resultCode)

        val (handler, _) = partnerLinkLoggedOut("")
        Ui.waitFor("the login failure") { handler.get().isFinishing }
        assertEquals(CampaignDeepLinkHandlerController.RESULT_CODE_MONDELEZ_LOGIN_FAILED, shadowOf(handler.get()).resultCode)
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendStandIn()
    }
}
