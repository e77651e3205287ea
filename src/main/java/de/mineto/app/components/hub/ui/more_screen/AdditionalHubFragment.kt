/*
 * Builds the more screen, a fixed list of text rows where each one opens another screen. The views
 * come from the inflated layout, and each row gets a click listener that passes that row's own
 * TextView to onItemClick. onItemClick switches on the view id to build an intent, then starts it.
 * The one exception is the app invites row, which starts for a result with its own request code.
 * The companion newInstance takes no arguments.
 */
package de.mineto.app.components.hub.ui.more_screen

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import de.mineto.app.Constants.RequestCodes
import de.mineto.app.R
import de.mineto.app.base.BaseFragment
import de.mineto.app.components.appsettings.view.AppSettingsActivity
import de.mineto.app.components.htmlcontent.HtmlPage
import de.mineto.app.components.htmlcontent.ui.HtmlContentActivity
import de.mineto.app.components.htmlcontent.ui.PrivacyFragment
import de.mineto.app.components.hub.ui.more_screen.feedback.FeedbackActivity
import de.mineto.app.utils.IntentUtils

class AdditionalHubFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_more_screen, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All nine rows are looked up on the fragment's root view; a row missing from the layout
        // yields null and makes the `!!` below throw.
        val items = listOf(
            this.view?.findViewById<TextView>(R.id.appSettings),
            this.view?.findViewById<TextView>(R.id.feedback),
            this.view?.findViewById<TextView>(R.id.faq),
            this.view?.findViewById<TextView>(R.id.appInvites),
            this.view?.findViewById<TextView>(R.id.privacy),
            this.view?.findViewById<TextView>(R.id.terms),
            this.view?.findViewById<TextView>(R.id.agb),
            this.view?.findViewById<TextView>(R.id.imprint),
            this.view?.findViewById<TextView>(R.id.licenses)
        )

        // Each listener captures its own TextView, so onItemClick can branch on that view's id
        // rather than on a position.
        items.forEach { clickedView ->
            clickedView!!.setOnClickListener { onItemClick(clickedView) }
        }
    }

    private fun onItemClick(view: TextView) {
        // A detached fragment has no context, and the click is then dropped without any effect.
        val context = context ?: return

        // Example: tapping the faq row takes the FAQ branch, builds an HtmlContentActivity intent
        // for HtmlPage.FAQ, and falls through to startActivity below.
        val intent = when (view.id) {
            R.id.agb -> HtmlContentActivity.newIntent(context, HtmlPage.AGB)
            R.id.appSettings -> AppSettingsActivity.newIntent(context)
            R.id.faq -> HtmlContentActivity.newIntent(context, HtmlPage.FAQ)
            R.id.feedback -> FeedbackActivity.newIntent(context)
            R.id.imprint -> HtmlContentActivity.newIntent(context, HtmlPage.IMPRINT)
            R.id.licenses -> HtmlContentActivity.newIntent(context, HtmlPage.LICENSES)
            R.id.privacy -> PrivacyFragment.newIntent(context)
            R.id.terms -> HtmlContentActivity.newIntent(context, HtmlPage.TERMS)
            // Handled inline and returned early, so startActivity is skipped and this intent
            // starts with RequestCodes.APP_INVITES instead.
            R.id.appInvites -> {
                startActivityForResult(IntentUtils.createAppInviteIntent(context), RequestCodes.APP_INVITES)
                return
            }
            else -> throw IllegalStateException("Unexpected item clicked: ${view.text}, no click logic defined for it!")
        }

        startActivity(intent)
    }

    companion object {

        fun newInstance(): AdditionalHubFragment {
            return AdditionalHubFragment()
        }
    }
}
