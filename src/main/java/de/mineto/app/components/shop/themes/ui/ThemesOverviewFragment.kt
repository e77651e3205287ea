/*
 * Shows a list of theme items handed in through the fragment's arguments, and opens a theme screen
 * when one is tapped. newInstance packs the list into a Bundle as a parcelable array list, and
 * onViewCreated reads it back under the same key to build the adapter. MainMenuDelegate is
 * injected in onComponentCreated and then handles both creating and selecting options menu items,
 * so injection has to happen before the menu callbacks run.
 */
package de.mineto.app.components.shop.themes.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import de.mineto.app.R
import de.mineto.app.api.responses.shop.themes.ApiThemeItem
import de.mineto.app.components.shop.MainMenuDelegate
import de.mineto.app.components.shop.themes.ThemesOverviewAdapter
import de.mineto.app.components.shop.ui.AbstractBasketHolderFragment
import de.mineto.app.inject.components.FragmentComponent
import de.mineto.app.ui.decorations.DividerItemDecoration
import de.mineto.app.utils.ActionBarUtils
import de.mineto.app.utils.SupportFragmentNullabilityHelperComposite
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_themes_overview.*

class ThemesOverviewFragment : AbstractBasketHolderFragment(), SupportFragmentNullabilityHelperComposite {

    // Set only by component.inject in onComponentCreated; as a lateinit field, any menu callback
    // reaching it earlier throws.
    @Inject
    lateinit var mainMenuDelegate: MainMenuDelegate

    override fun onComponentCreated(component: FragmentComponent) {
        super.onComponentCreated(component)
        component.inject(this)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        mainMenuDelegate.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_themes_overview, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ActionBarUtils.setTitle(nonNullActivity, R.string.shop_landing_page_themes)
        // The !! requires the fragment to come from newInstance; a missing argument throws here,
        // and toList gives the adapter its own list.
        val themes = nonNullArguments.getParcelableArrayList<ApiThemeItem>(BUNDLE_KEY_THEMES)!!.toList()

        themesList.apply {
            DividerItemDecoration.apply(this)
            layoutManager = LinearLayoutManager(context)
            // The adapter supplies the id, name and category of the tapped theme, which are passed
            // straight to ThemesActivity.newIntent.
            adapter = ThemesOverviewAdapter(themes) { themeId, themeName, themeCategory ->
                startActivity(ThemesActivity.newIntent(context, themeId, themeName, themeCategory))
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The delegate's result is returned as is, and super is not called.
        return mainMenuDelegate.onOptionsItemSelected(nonNullContext, item)
    }

    companion object {

        private const val BUNDLE_KEY_THEMES = "BUNDLE_KEY_THEMES"

        /**
         * The list is wrapped in an ArrayList because putParcelableArrayList takes that type, and
         * Bundle(1) is sized for the single entry.
         */
        fun newInstance(themes: List<ApiThemeItem>) =
            ThemesOverviewFragment().apply {
                arguments = Bundle(1).apply {
                    putParcelableArrayList(BUNDLE_KEY_THEMES, ArrayList(themes))
                }
            }
    }
}
