/*
 * Hosts the deep link controller without showing any UI. Each launch or new intent is handed to
 * the controller, which sets a result and finishes this activity. Injection in onComponentCreated
 * must happen before onCreate uses the controller. Login results go to the controller first and
 * reach the default handling only when it declines them.
 */
package de.mineto.app.components.shop.campaign.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import de.mineto.app.components.shop.campaign.CampaignDeepLinkHandlerController
import de.mineto.app.components.shop.campaign.Constants.BUNDLE_KEY_URL
import de.mineto.app.inject.InjectableActivity
import de.mineto.app.inject.components.ActivityComponent
import javax.inject.Inject

/**
 * This activity doesn't show any UI for the user but executes an action.
 */
class CampaignDeepLinkHandlerActivity : InjectableActivity() {

    @Inject
    internal lateinit var controller: CampaignDeepLinkHandlerController

    override fun onComponentCreated(component: ActivityComponent) {
        super.onComponentCreated(component)
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Called in both onCreate and onPause, so neither entering nor leaving this invisible
        // activity plays a transition.
        disableAnimation()
        controller.handleDeeplinkIntent(this, intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        controller.handleDeeplinkIntent(this, intent)
    }

    override fun onPause() {
        disableAnimation()
        super.onPause()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request codes that the controller does not claim fall through to the default
        // handling.
        if (!controller.onActivityResult(this, requestCode, resultCode)) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun disableAnimation() {
        overridePendingTransition(0, 0)
    }

    companion object {

        /**
         * Builds the intent read by handleDeeplinkIntent, which prefers this URL extra over the
         * intent's data.
         */
        fun newIntent(context: Context, url: String): Intent {
            val intent = Intent(context, CampaignDeepLinkHandlerActivity::class.java)
            intent.putExtra(BUNDLE_KEY_URL, url)
            return intent
        }
    }
}
