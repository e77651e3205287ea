/*
 * Hosts CampaignWebViewFragment for a URL, with an optional action bar title, both taken from the
 * launching intent.
 */
package de.mineto.app.components.shop.campaign.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle

import de.mineto.app.BaseFragmentActivity
import de.mineto.app.components.shop.campaign.Constants.BUNDLE_KEY_TITLE
import de.mineto.app.components.shop.campaign.Constants.BUNDLE_KEY_URL
import de.mineto.app.components.shop.campaign.getUrl
import de.mineto.app.inject.components.ActivityComponent
import de.mineto.app.utils.ActionBarUtils
import de.mineto.app.utils.SnackUtils

import javax.inject.Inject

/**
 * Shows a campaign page in a WebView. Start it only through newIntent, which sets the URL.
 */
class CampaignWebViewActivity : BaseFragmentActivity() {

    @Inject
    lateinit var snackUtils: SnackUtils

    /**
     * Injection happens once the activity component exists, which fills snackUtils.
     */
    override fun onComponentCreated(component: ActivityComponent) {
        super.onComponentCreated(component)
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        useUpAsBack = true
        // A null title, for example from newIntent without one, is passed to setTitle as is.
        ActionBarUtils.setTitle(this, intent.getStringExtra(BUNDLE_KEY_TITLE))
        // The URL is read with !!, so a launch without it fails here, before any fragment exists.
        replaceFragmentIfEmpty { CampaignWebViewFragment.newInstance(intent.getUrl()!!) }
    }

    companion object {
        /**
         * Puts the url and title under the keys that the activity and fragment read.
         */
        fun newIntent(context: Context, url: String, title: String? = null): Intent =
            Intent(context, CampaignWebViewActivity::class.java)
                .putExtra(BUNDLE_KEY_URL, url)
                .putExtra(BUNDLE_KEY_TITLE, title)
    }
}
