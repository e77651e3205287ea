/*
 * Shows the themes overview. The caller's theme list travels as a parcelable ArrayList extra and
 * is passed to a ThemesOverviewFragment.
 */
package de.mineto.app.components.shop.themes.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle

import de.mineto.app.BaseFragmentActivity
import de.mineto.app.api.responses.shop.themes.ApiThemeItem
import de.mineto.app.inject.components.ActivityComponent

class ThemesOverviewActivity : BaseFragmentActivity() {

    /**
     * A getter, so the extras are read again on each access. A missing list throws
     * IllegalStateException, but an empty list passes.
     */
    private val themes: List<ApiThemeItem>
        get() = intent.extras?.getParcelableArrayList<ApiThemeItem>("BUNDLE_KEY_THEMES") ?: throw IllegalStateException("Themes need to carry at least on element")

    override fun onComponentCreated(component: ActivityComponent) {
        super.onComponentCreated(component)
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        replaceFragmentIfEmpty {
            ThemesOverviewFragment.newInstance(this.themes)
        }
    }

    companion object {

        fun newIntent(
            context: Context,
            themes: List<ApiThemeItem>
        ) = Intent(context, ThemesOverviewActivity::class.java).apply {
            putExtras(Bundle(1).apply {
                // Copied into an ArrayList because putParcelableArrayList accepts only an
                // ArrayList.
                putParcelableArrayList("BUNDLE_KEY_THEMES", ArrayList(themes))
            })
        }
    }
}
