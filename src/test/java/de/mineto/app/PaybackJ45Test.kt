package de.mineto.app

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Browser
import android.webkit.WebView
import android.widget.TextView
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import de.mineto.app.components.customer.payback.PaybackAccountBindingResponseActivity
import de.mineto.app.components.customer.payback.ebon.PaybackEbonActivity
import de.mineto.app.components.customer.payback.marketingagreement.MarketingAgreementActivity
import de.mineto.app.components.customer.payback.overview.PaybackOverviewActivity
import de.mineto.app.components.customer.payback.overview.main.view.PaybackOverviewMainFragment
import de.mineto.app.components.customer.payback.points.PaybackPointsActivity
import de.mineto.app.components.customer.payback.profile.PaybackProfileActivity
import de.mineto.app.components.customer.payback.serviceinfo.PaybackServiceInfoActivity
import de.mineto.app.start.BackendStandIn
import de.mineto.app.start.Ui
import de.mineto.app.start.Ui.clickText
import de.mineto.app.start.Ui.onScreen
import de.mineto.app.start.Ui.shownTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import java.net.URL

/**
 * J45–J50 from the start: the drawer's Payback entry opens the overview of the logged-in customer (the stand-in's
 * account starts without a Payback number); the number is added, the account linked, and the linked account's
 * screens (points, profile, service info, eBon, marketing consent) work against the stand-in.
 * j45 runs first, on the account without a number; the later tests link it first where it is not linked.
 */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class PaybackJ45Test {

    /**
     * The app's loader (ReweProgressAnimationView, in these screens' progress dialogs) restarts its two flip animations
     * from each other's end; with Robolectric's default choreographer every frame moves the clock on, so idling never
     * ends while a loader shows. Paused, the frames run only as the looper's clock is moved on.
     */
    @Before
    fun framesFollowTheClock() = ShadowChoreographer.setPaused(true)

    private fun text(id: Int) = Ui.app.getString(id)

    private fun dialog() = ShadowDialog.getLatestDialog() as MaterialDialog

    private fun MaterialDialog.click(which: DialogAction) {
        getActionButton(which).performClick()
        Ui.idle()
    }

    private fun waitForDialog(title: Int) =
        Ui.waitFor("the dialog \"${text(title)}\"") { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.titleView?.text?.toString() == text(title) }

    private fun startedIntent(from: Activity): Intent {
        var started: Intent? = null
        Ui.waitFor("what ${from.javaClass.simpleName} starts") { shadowOf(from).nextStartedActivity?.also { started = it } != null }
        return started!!
    }

    /** Launcher → login → the drawer's Payback entry. */
    private fun openOverview(): ActivityController<PaybackOverviewActivity> {
        val main = Ui.launch()
        Ui.logIn(main)
        main.get().findViewById<android.view.View>(R.id.navPayback).performClick()
        main.pause()
        return Ui.next(main.get(), PaybackOverviewActivity::class.java)
    }

    /** The Payback number dialog: enters [number], confirms and returns the dialog's answer. */
    private fun enterNumber(number: String): String {
        val dialog = dialog()
        dialog.inputEditText!!.setText(number)
        dialog.click(DialogAction.POSITIVE)
        Ui.waitFor("the dialog's answer") { dialog.contentView?.text?.isNotEmpty() == true }
        return dialog.contentView!!.text.toString()
    }

    /** The registration offer's "Link PAYBACK account", with a number given first where the account has none. */
    private fun startLinking(overview: Activity) {
        Ui.waitFor("the link action") { text(R.string.payback_link_account) in overview.shownTexts() }
        overview.clickText(text(R.string.payback_link_account))
        if (ShadowDialog.getLatestDialog()?.isShowing == true) {
            assertEquals(text(R.string.payback_profile_account_binding_success_dialog_content), enterNumber(NUMBER))
            dialog().click(DialogAction.POSITIVE)
        }
    }

    /**
     * The binding round trip: the binding URL opens in a Custom Tab (returned); on "success" the partner's page is
     * loaded as the user confirms there; the return link reaches the app and is handed on to the overview.
     */
    private fun bind(overview: ActivityController<PaybackOverviewActivity>, result: String = "success"): Intent {
        val tab = startedIntent(overview.get())
        overview.pause()
        if (result == "success") URL(tab.dataString).readText()
        val back = Intent(Intent.ACTION_VIEW, Uri.parse("rewe://payback-response/$result"))
        assertEquals(PaybackAccountBindingResponseActivity::class.java.name, Ui.app.packageManager.resolveActivity(back, 0)!!.activityInfo.name)
        val response = Robolectric.buildActivity(PaybackAccountBindingResponseActivity::class.java, back).setup().get()
        assertTrue(response.isFinishing)
        val forwarded = shadowOf(response).nextStartedActivity
        assertEquals(PaybackOverviewActivity::class.java.name, forwarded.component!!.className)
        overview.newIntent(forwarded).resume()
        Ui.idle()
        return tab
    }

    /** The overview of a linked account (linked first where it is not). */
    private fun linkedOverview(): ActivityController<PaybackOverviewActivity> {
        val overview = openOverview()
        val activity = overview.get()
        Ui.waitFor("the overview") { text(R.string.payback_link_account) in activity.shownTexts() || text(R.string.payback_ebon) in activity.shownTexts() }
        if (text(R.string.payback_link_account) in activity.shownTexts()) {
            startLinking(activity)
            bind(overview)
        }
        Ui.waitFor("the linked account's overview") {
            activity.supportFragmentManager.fragments.any { it is PaybackOverviewMainFragment && it.isResumed } &&
                text(R.string.payback_ebon) in activity.shownTexts()
        }
        return overview
    }

    /** Taps [label] on [from] and builds the [type] screen it starts; [from] is paused meanwhile. */
    private fun <T : Activity> open(from: ActivityController<*>, label: Int, type: Class<T>): ActivityController<T> {
        from.get().clickText(text(label))
        from.pause()
        return Ui.next(from.get(), type)
    }

    /** [screen] is finished with RESULT_OK; [caller] gets the result and comes back. */
    private fun returnResult(screen: Activity, caller: ActivityController<*>) {
        Ui.waitFor("${screen.javaClass.simpleName} finished") { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        shadowOf(caller.get()).receiveResult(screen.intent, Activity.RESULT_OK, null)
        caller.resume()
        Ui.idle()
    }

    @Test
    fun j45_withoutANumberTheOverviewOffersRegistrationAndTheNumberIsAddedAndDeleted() {
        val overview = openOverview().get()
        Ui.waitFor("the registration offer") { text(R.string.payback_sign_up) in overview.shownTexts() }

        // The stand-in refuses a number that is no Payback number: the dialog shows the code's answer.
        overview.clickText(text(R.string.payback_link_account))
        assertEquals(text(R.string.payback_profile_account_binding_error_dialog_content), enterNumber("4711"))
        dialog().click(DialogAction.POSITIVE)
        assertEquals(text(R.string.payback_profile_account_binding_success_dialog_content), enterNumber(NUMBER))
        dialog().click(DialogAction.POSITIVE)

        // With a number the overview shows the account (not yet linked) instead of the offer.
        Ui.waitFor("the number") { NUMBER in overview.shownTexts() }
        assertFalse(text(R.string.payback_sign_up) in overview.shownTexts())

        overview.clickText(text(R.string.payback_profile_remove_account_title))
        dialog().click(DialogAction.POSITIVE)
        waitForDialog(R.string.payback_profile_remove_account_success_title)
        dialog().click(DialogAction.POSITIVE)
        Ui.waitFor("the offer again") { text(R.string.payback_sign_up) in overview.shownTexts() }
        assertFalse(NUMBER in overview.shownTexts())
    }

    @Test
    fun j46_theBindingUrlOpensInACustomTabAndTheReturnLinkShowsTheLinkedAccount() {
        val overview = openOverview()
        startLinking(overview.get())
        val tab = bind(overview)

        assertEquals(Intent.ACTION_VIEW, tab.action)
        assertTrue(tab.dataString, tab.dataString!!.matches(Regex("http://127\\.0\\.0\\.1:\\d+/payback/binding\\?customer=[-0-9a-f]+")))
        assertTrue(tab.hasExtra("android.support.customtabs.extra.SESSION"))
        assertTrue(tab.getBundleExtra(Browser.EXTRA_HEADERS)!!.getString("Authorization")!!.startsWith("Bearer "))
        waitForDialog(R.string.payback_profile_account_binding_success_dialog_title)
        Ui.waitFor("the linked account's number and points") { overview.get().shownTexts().containsAll(listOf(NUMBER, "1346")) }
    }

    @Test
    fun j46_aRefusedBindingShowsItsReason() {
        val overview = openOverview()
        startLinking(overview.get())
        bind(overview, "number_mismatch")
        waitForDialog(R.string.payback_profile_account_binding_error_dialog_title)
        assertEquals(text(R.string.payback_profile_account_binding_number_mismatch_error_dialog_content), dialog().contentView!!.text.toString())
        Ui.waitFor("the account still unlinked") { text(R.string.payback_link_account) in overview.get().shownTexts() }
    }

    @Test
    fun j47_pointsShowTheOverviewsPoints() {
        val overview = linkedOverview()
        val points = open(overview, R.string.payback_points_details, PaybackPointsActivity::class.java).get()
        val shown = listOf(R.id.totalPointsView, R.id.availablePointsView, R.id.blockedPointsView).map { points.findViewById<TextView>(it) }
        assertTrue(shown.all { it.onScreen() })
        // The account's 1250 points and those of its orders; the open orders' points are blocked.
        assertEquals(listOf("1346", "1283", "63"), shown.map { it.text.toString() })

        points.clickText(text(R.string.payback_points_overview))
        val web = startedIntent(points)
        assertEquals(Intent.ACTION_VIEW, web.action)
        assertTrue(web.dataString, web.dataString!!.endsWith("/payback/points"))
    }

    @Test
    fun j48_theProfileShowsServiceInfoUnlinksAndRemovesTheNumber() {
        val overview = linkedOverview()
        val profile = open(overview, R.string.payback_services, PaybackProfileActivity::class.java)
        Ui.waitFor("the masked number") { "XXXXXX7890" in profile.get().shownTexts() }

        val info = open(profile, R.string.payback_service_info, PaybackServiceInfoActivity::class.java).get()
        info.clickText(text(R.string.payback_service_info_more_info))
        assertEquals("https://www.shop.example/payback/leistungsbeschreibung?app=true", startedIntent(info).dataString)
        info.clickText(text(R.string.payback_service_info_logout_dialog_title))
        dialog().click(DialogAction.POSITIVE)
        waitForDialog(R.string.payback_service_info_remove_binding_success_dialog_title)
        dialog().click(DialogAction.POSITIVE)
        returnResult(info, profile)
        // Unlinked, the profile no longer offers the linked account's services.
        Ui.waitFor("the unlinked profile") {
            profile.get().shownTexts().let {
                "XXXXXX7890" in it && text(R.string.payback_service_info) !in it && text(R.string.payback_profile_remove_account_title) in it
            }
        }

        profile.get().clickText(text(R.string.payback_profile_remove_account_title))
        dialog().click(DialogAction.POSITIVE)
        waitForDialog(R.string.payback_profile_remove_account_success_title)
        dialog().click(DialogAction.POSITIVE)
        assertTrue(profile.get().isFinishing)
        overview.resume()
        Ui.waitFor("the offer without a number") { text(R.string.payback_sign_up) in overview.get().shownTexts() }
    }

    @Test
    fun j49_theEbonIsSubscribedAndUnsubscribed() {
        val overview = linkedOverview()
        val on = text(R.string.payback_overview_main_collect_ebon_right_text)
        assertFalse(on in overview.get().shownTexts())

        var ebon = open(overview, R.string.payback_ebon, PaybackEbonActivity::class.java).get()
        ebon.clickText(text(R.string.payback_ebon_subscribe))
        waitForDialog(R.string.payback_ebon_subscribe_succeeded_dialog_title)
        dialog().click(DialogAction.POSITIVE)
        returnResult(ebon, overview)
        Ui.waitFor("the eBon on") { on in overview.get().shownTexts() }

        ebon = open(overview, R.string.payback_ebon, PaybackEbonActivity::class.java).get()
        ebon.clickText(text(R.string.payback_ebon_unsubscribe_dialog_title))
        dialog().click(DialogAction.POSITIVE)
        waitForDialog(R.string.payback_ebon_unsubscribe_succeeded_dialog_title)
        dialog().click(DialogAction.POSITIVE)
        returnResult(ebon, overview)
        Ui.waitFor("the eBon off") { text(R.string.payback_ebon) in overview.get().shownTexts() && on !in overview.get().shownTexts() }
    }

    @Test
    fun j50_theMarketingConsentShowsItsTextAndSavesTheChoice() {
        val overview = linkedOverview()
        val profile = open(overview, R.string.payback_services, PaybackProfileActivity::class.java)
        val consentRow = text(R.string.payback_marketing_agreement)
        Ui.waitFor("the consent row") { text(R.string.payback_profile_marketing_unsubscribed_description) in profile.get().shownTexts() }

        /** Opens the consent screen; its text is the page in the WebView, shown once the WebView reports it loaded. */
        fun openConsent(): Activity {
            val consent = open(profile, R.string.payback_marketing_agreement, MarketingAgreementActivity::class.java).get()
            val web = consent.findViewById<WebView>(R.id.webview)
            assertEquals("https://www.shop.example/payback/einverstaendniserklaerung?app=true", shadowOf(web).lastLoadedUrl)
            shadowOf(web).webViewClient.onPageFinished(web, shadowOf(web).lastLoadedUrl)
            Ui.idle()
            return consent
        }

        var consent = openConsent()
        consent.clickText(text(R.string.payback_marketing_agreement_accept))
        returnResult(consent, profile)
        Ui.waitFor("the consent given") { text(R.string.payback_profile_marketing_subscribed_description) in profile.get().shownTexts() }

        consent = openConsent()
        consent.clickText(text(R.string.payback_marketing_agreement_revoke))
        dialog().click(DialogAction.POSITIVE)
        waitForDialog(R.string.payback_marketing_agreement_revoke_success_dialog_title)
        dialog().click(DialogAction.POSITIVE)
        returnResult(consent, profile)
        Ui.waitFor("the consent withdrawn") { text(R.string.payback_profile_marketing_unsubscribed_description) in profile.get().shownTexts() }
        assertTrue(consentRow in profile.get().shownTexts())
    }

    companion object {
        private const val NUMBER = "1234567890"

        @ClassRule
        @JvmField
        val backend = BackendStandIn()
    }
}
