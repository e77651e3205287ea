/*
 * Opens the Easter campaign landing screen as a translucent activity with its action bar hidden,
 * and shows the landing fragment inside it.
 */
package de.mineto.app.components.easter_campaign.landing

import android.content.Context
import android.content.Intent
import android.os.Bundle
import de.mineto.app.BaseFragmentActivity
import de.mineto.app.R
import de.mineto.app.inject.components.ActivityComponent

class EasterCampaignLandingActivity : BaseFragmentActivity() {

    companion object {
        /**
         * Callers should start this screen through this explicit intent, which carries no extras.
         */
        fun newIntent(context: Context): Intent =
            Intent(context, EasterCampaignLandingActivity::class.java)
    }

    override var themeStyleRes: Int = R.style.AppTheme_Translucent

    override fun onComponentCreated(component: ActivityComponent) {
        super.onComponentCreated(component)
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        // The lambda creates the fragment only when the helper decides a fragment is needed.
        replaceFragmentIfEmpty { EasterCampaignLandingFragment.newInstance() }
    }

}
