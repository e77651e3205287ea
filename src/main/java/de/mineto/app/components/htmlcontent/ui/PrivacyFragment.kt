/*
 * Shows the privacy HTML page through AbstractHtmlContentFragment with its own tracking page name.
 */
package de.mineto.app.components.htmlcontent.ui

import android.content.Context
import android.content.Intent
import de.mineto.app.FragmentHolderActivity
import de.mineto.app.components.htmlcontent.HtmlPage
import de.mineto.app.components.tracking.models.TrackingPage

class PrivacyFragment : AbstractHtmlContentFragment() {
    override val htmlPage = HtmlPage.PRIVACY

    override val trackingPage = TrackingPage.create("service:datenschutz")

    companion object {
        // Privacy is launched in FragmentHolderActivity, which gets the fragment class and the
        // localized feature_privacy title, rather than through HtmlContentActivity.
        fun newIntent(context: Context): Intent =
                FragmentHolderActivity.createStartIntent(
                        context = context,
                        activityTitle = context.getString(de.mineto.app.R.string.feature_privacy),
                        fragmentClass = PrivacyFragment::class.java
                )
    }
}
