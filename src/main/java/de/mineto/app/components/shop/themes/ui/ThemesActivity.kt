/*
 * Hosts the theme detail screen. It reads the theme id, tracking page, category and optional name
 * from the launching intent and puts a ThemesFragment built from them into its container.
 * newIntent writes the extras under the same keys that these lazy properties read, so the keys
 * must match.
 */
package de.mineto.app.components.shop.themes.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle

import de.mineto.app.BaseFragmentActivity
import de.mineto.app.R
import de.mineto.app.inject.components.ActivityComponent
import de.mineto.app.utils.ActionBarUtils
import de.mineto.app.utils.BundleUtils
import de.mineto.app.utils.DeviceUtils

class ThemesActivity : BaseFragmentActivity() {

    /**
     * Read on first access. A missing extra is handed to BundleUtils.missingBundleData.
     */
    private val themeId: String by lazy {
        intent.extras?.getString("BUNDLE_KEY_THEME_ID")
            ?: BundleUtils.missingBundleData("BUNDLE_KEY_THEME_ID")
    }

    private val trackingPage: String by lazy {
        intent.extras?.getString("BUNDLE_KEY_TRACKING_PAGE")
            ?: BundleUtils.missingBundleData("BUNDLE_KEY_TRACKING_PAGE")
    }

    private val themeCategory: String by lazy {
        intent.extras?.getString("BUNDLE_KEY_THEME_CATEGORY")
            ?: BundleUtils.missingBundleData("BUNDLE_KEY_THEME_CATEGORY")
    }

    /**
     * The only optional extra. When it is absent, onCreate sets no action bar title.
     */
    private val themeName: String? by lazy {
        intent.extras?.getString("BUNDLE_KEY_THEME_NAME")
    }

    override val layoutResId: Int
        get() = if (DeviceUtils.isTablet(this)) {
            R.layout.activity_base_fragment_full
        } else {
            R.layout.activity_base_fragment
        }

    override fun onComponentCreated(component: ActivityComponent) {
        super.onComponentCreated(component)
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        useUpAsBack = true

        themeName?.let {
            ActionBarUtils.setTitle(this, it)
        }

        replaceFragmentIfEmpty {
            ThemesFragment.newInstance(
                themeId = themeId,
                trackingPage = trackingPage,
                themeCategory = themeCategory
            )
        }
    }

    companion object {

        fun newIntent(
            context: Context,
            themeId: String,
            themeName: String? = null,
            themeCategory: String,
            trackingPage: String = "shop:themenwelt"
        ) = Intent(context, ThemesActivity::class.java).apply {
            putExtra("BUNDLE_KEY_THEME_ID", themeId)
            putExtra("BUNDLE_KEY_THEME_NAME", themeName)
            putExtra("BUNDLE_KEY_THEME_CATEGORY", themeCategory)
            putExtra("BUNDLE_KEY_TRACKING_PAGE", trackingPage)
        }
    }
}
