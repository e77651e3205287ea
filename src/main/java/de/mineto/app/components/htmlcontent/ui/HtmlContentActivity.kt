/*
 * Hosts one static content screen chosen by an HtmlPage passed in the launch intent. newIntent
 * stores the page as a serializable extra, the lazy type reads it back, and onCreate maps it to a
 * fragment that it hands to replaceFragmentIfEmpty.
 */
package de.mineto.app.components.htmlcontent.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import de.mineto.app.BaseFragmentActivity
import de.mineto.app.components.coupons_game.web.JubelwochenLotteryWebFragment
import de.mineto.app.components.htmlcontent.HtmlPage
import de.mineto.app.inject.components.ActivityComponent

class HtmlContentActivity : BaseFragmentActivity() {

    companion object {
        private const val KEY_SCREEN_TYPE = "screen_type"
        fun newIntent(context: Context, page: HtmlPage): Intent {
            val bundle = Bundle().apply {
                putSerializable(KEY_SCREEN_TYPE, page)
            }
            return Intent(context, HtmlContentActivity::class.java)
                    .apply {
                        putExtras(bundle)
                    }
        }
    }

    /**
     * Read once on first access; yields null if the extra is missing or is not an HtmlPage, which
     * onCreate turns into an exception.
     */
    private val type: HtmlPage? by lazy {
        intent?.extras
                ?.getSerializable(KEY_SCREEN_TYPE)
                ?.let { it as? HtmlPage }
    }

    override fun onComponentCreated(component: ActivityComponent) {
        super.onComponentCreated(component)
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (type == null) {
            throw IllegalArgumentException("Unregistered screen type")
        }
        // The else branch is needed because a delegated property is not smart-cast after the null
        // check; it also catches PRIVACY, which this activity does not map.
        val fragment = when (type) {
            HtmlPage.FAQ -> FaqFragment.newInstance()
            HtmlPage.TERMS -> TermsOfUseFragment.newInstance()
            HtmlPage.AGB -> AgbsFragment.newInstance()
            HtmlPage.IMPRINT -> ImprintFragment.newInstance()
            HtmlPage.LICENSES -> LicenseFragment.newInstance()
            HtmlPage.JUBELWOCHEN_LOTTERY -> JubelwochenLotteryWebFragment.newInstance()
            else -> throw IllegalArgumentException("Unregistered screen type")
        }
        replaceFragmentIfEmpty { fragment }
    }
}
