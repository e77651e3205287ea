package de.mineto.app

import android.app.Activity
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.Spinner
import com.rengwuxian.materialedittext.MaterialEditText
import de.mineto.app.components.appsettings.view.AppSettingsActivity
import de.mineto.app.components.htmlcontent.HtmlPage
import de.mineto.app.components.htmlcontent.ui.HtmlContentActivity
import de.mineto.app.components.htmlcontent.ui.PrivacyFragment
import de.mineto.app.components.hub.ui.more_screen.AdditionalHubActivity
import de.mineto.app.components.hub.ui.more_screen.feedback.FeedbackActivity
import de.mineto.app.start.BackendStandIn
import de.mineto.app.start.Ui
import de.mineto.app.start.Ui.shownTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** J08–J10 from the start: the hub's "More" tile, its items, the feedback form and the legal and help pages. */
@RunWith(RobolectricTestRunner::class)
class MoreMenuJ08Test {

    /** Launcher → hub tile "More". */
    private fun openMore(): Pair<ActivityController<MainActivity>, AdditionalHubActivity> {
        val main = Ui.launch()
        main.get().findViewById<View>(R.id.hub_other_button).performClick()
        return main to Ui.next(main.get(), AdditionalHubActivity::class.java).get()
    }

    private fun Activity.string(id: Int) = getString(id)

    @Test
    fun j08_eachItemOpensItsScreenAndInviteFriendsBuildsTheInvitation() {
        val (_, more) = openMore()
        val items = listOf(
            R.string.feature_app_settings to AppSettingsActivity.newIntent(more),
            R.string.feature_feedback to FeedbackActivity.newIntent(more),
            R.string.feature_faq to HtmlContentActivity.newIntent(more, HtmlPage.FAQ),
            R.string.feature_privacy to PrivacyFragment.newIntent(more),
            R.string.feature_terms to HtmlContentActivity.newIntent(more, HtmlPage.TERMS),
            R.string.feature_agb to HtmlContentActivity.newIntent(more, HtmlPage.AGB),
            R.string.feature_imprint to HtmlContentActivity.newIntent(more, HtmlPage.IMPRINT),
            R.string.feature_licenses to HtmlContentActivity.newIntent(more, HtmlPage.LICENSES)
        )
        for ((title, screen) in items) {
            more.tap(more.string(title))
            assertSameIntent(more.string(title), screen, shadowOf(more).nextStartedActivity)
        }

        more.tap(more.string(R.string.app_invites_title))
        val invite = shadowOf(more).nextStartedActivityForResult
        assertEquals("com.google.android.gms.appinvite.ACTION_APP_INVITE", invite.intent.action)
        val extras = invite.intent.extras!!.keySet().associateWith { invite.intent.extras!!.get(it).toString() }.values
        assertTrue(extras.toString(), extras.containsAll(listOf(
            more.string(R.string.app_invites_title), more.string(R.string.app_invites_message), "rewe://invite"
        )))
    }

    @Test
    fun j09_feedbackRefusesABadEntryThenSendsTheForm() {
        val (_, more) = openMore()
        more.tap(more.string(R.string.feature_feedback))
        val form = Ui.next(more, FeedbackActivity::class.java).get()
        val email = form.findViewById<MaterialEditText>(R.id.email)
        val body = form.findViewById<MaterialEditText>(R.id.body)
        val submit = form.string(R.string.feedback_form_submit)

        // An address without a domain and an empty message: both fields say so, nothing is sent.
        email.setText("anna.berg@")
        form.tap(submit)
        assertEquals(form.string(R.string.form_email_error), email.error?.toString())
        assertEquals(form.getString(R.string.validator_text_length_too_short, 1), body.error?.toString())
        assertTrue(standInState<List<*>>(MoreMenuJ08Test::class.java, "feedback").isEmpty())

        email.setText(Ui.EMAIL)
        body.setText("Die Lieferung kam pünktlich.")
        form.findViewById<Spinner>(R.id.category).setSelection(1)
        Ui.idle()
        form.findViewById<Spinner>(R.id.topic).setSelection(0)
        form.tap(submit)
        Ui.waitFor("the thank-you note") { form.string(R.string.feedback_send_success) in form.shownTexts() }
        val sent = standInState<List<*>>(MoreMenuJ08Test::class.java, "feedback").single() as Map<*, *>
        assertEquals("Feedback: Delivery / Delivery time", sent["subject"])
        assertEquals("Die Lieferung kam pünktlich.", sent["body"])
        assertEquals(Ui.EMAIL, (sent["from"] as Map<*, *>)["mail"])
    }

    @Test
    fun j10_legalAndHelpPagesShowTheirHtmlAndALinkInsideRoutesAsADeepLink() {
        val (main, more) = openMore()
        fun page(title: Int): WebView {
            more.tap(more.string(title))
            val started = shadowOf(more).peekNextStartedActivity()
            val screen = if (started.component?.className == FragmentHolderActivity::class.java.name)
                Ui.next(more, FragmentHolderActivity::class.java).get() else Ui.next(more, HtmlContentActivity::class.java).get()
            assertEquals(more.string(title), screen.supportActionBar?.title?.toString())
            // The page loads and shows in place of the progress (no browser engine here: the test reports the load as
            // the engine would, and the host's WebView takes no size, so it is checked as shown).
            val web = screen.findViewById<WebView>(R.id.webview)
            shadowOf(web).webViewClient.onPageFinished(web, shadowOf(web).lastLoadedUrl)
            Ui.idle()
            assertTrue(web.isShown)
            assertFalse(screen.findViewById<View>(R.id.reweProgressView).isShown)
            return web
        }

        // The imprint from the cache, refreshed from the backend's static-content at the start, with the app's version.
        Ui.waitFor("the refreshed imprint") {
            Ui.component.htmlPagePreferences().getHtmlPage("imprint")?.contains("Beispiel Lebensmittelhandel") == true
        }
        val imprint = shadowOf(page(R.string.feature_imprint)).lastLoadDataWithBaseURL
        assertTrue(imprint.data, imprint.data.contains("Impressum: Beispiel Lebensmittelhandel GmbH"))
        assertEquals("file:///android_asset/html/", imprint.baseUrl)
        // The licences come from the app's own assets.
        assertTrue(shadowOf(page(R.string.feature_licenses)).lastLoadDataWithBaseURL.data.contains("<html", ignoreCase = true))
        // FAQ, terms, AGB and privacy are web pages.
        assertEquals(HtmlPage.FAQ.webUrl, shadowOf(page(R.string.feature_faq)).lastLoadedUrl)
        assertEquals(HtmlPage.TERMS.webUrl, shadowOf(page(R.string.feature_terms)).lastLoadedUrl)
        assertEquals(HtmlPage.AGB.webUrl, shadowOf(page(R.string.feature_agb)).lastLoadedUrl)
        val privacy = page(R.string.feature_privacy)
        assertEquals(HtmlPage.PRIVACY.webUrl, shadowOf(privacy).lastLoadedUrl)

        // A rewe:// link in the page leaves the WebView as a VIEW intent that the system hands to MainActivity (J03).
        val client = shadowOf(privacy).webViewClient
        assertTrue(client.shouldOverrideUrlLoading(privacy, "rewe://kontaktanliegen"))
        val screen = privacy.context as Activity
        val link = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, link.action)
        val target = Ui.app.packageManager.queryIntentActivities(link, 0).single().activityInfo
        assertEquals(MainActivity::class.java.name, target.name)
        main.newIntent(Intent(link).setClassName(target.packageName, target.name))
        Ui.idle()
        assertSameIntent("feedback link", FeedbackActivity.newIntent(main.get()), shadowOf(main.get()).nextStartedActivity)
        // Links to the app's own site (the AGB and terms pages) load in the page: nothing is started, the page stays.
        assertFalse(client.shouldOverrideUrlLoading(privacy, HtmlPage.AGB.webUrl!!))
        assertFalse(client.shouldOverrideUrlLoading(privacy, HtmlPage.TERMS.webUrl!!))
        assertNull(shadowOf(screen).nextStartedActivity)
        assertFalse(screen.isFinishing)
        // Other sites open in a Custom Tab in place of the page.
        assertTrue(client.shouldOverrideUrlLoading(privacy, "https://partner.example/info"))
        assertEquals("https://partner.example/info", shadowOf(screen).nextStartedActivity.dataString)
        assertTrue(screen.isFinishing)
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendStandIn()
    }
}
