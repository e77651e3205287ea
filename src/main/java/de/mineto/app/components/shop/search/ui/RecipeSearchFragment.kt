/*
 * Runs the recipe variant of the shared search screen: it builds a recipe result adapter, injects
 * the recipe controller and fills the search field from its fragment arguments. The base search
 * fragment drives the flow, calling searchRequest to load a page, onExpandSearchViewEnd once the
 * search view opens, and trackSearch to report result counts. Arguments, when present, also decide
 * whether the keyboard opens and which category, sort and term are tracked. A tapped result opens
 * the recipe details screen.
 */
package de.mineto.app.components.shop.search.ui

import android.os.Bundle
import android.view.View
import de.mineto.app.R
import de.mineto.app.components.recipes.RecipeUtils
import de.mineto.app.components.recipes.RecipesController
import de.mineto.app.components.recipes.adapter.RecipesSearchAdapter
import de.mineto.app.components.recipes.models.Recipe
import de.mineto.app.components.recipes.ui.RecipeDetailsActivity
import de.mineto.app.components.tracking.models.TrackingPage
import de.mineto.app.components.tracking.models.TrackingRecipeSearch
import de.mineto.app.extensions.setStatusBarColorIfAvailable
import de.mineto.app.extensions.setToolbarColorIfAvailable
import de.mineto.app.inject.components.FragmentComponent
import de.mineto.app.rx.extensions.observeOnMainThread
import de.mineto.app.ui.widgets.SearchView
import de.mineto.app.utils.SupportFragmentNullabilityHelperComposite
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.component_search_view.view.*
import javax.inject.Inject

class RecipeSearchFragment : AbstractSearchFragment<Recipe>(), SupportFragmentNullabilityHelperComposite,
    RecipesSearchAdapter.ClickListener {

    @Inject internal lateinit var recipesSearchController: RecipesController

    companion object {
        const val BUNDLE_KEY_SEARCH_TERM = "BUNDLE_KEY_SEARCH_TERM"
        const val BUNDLE_KEY_CATEGORIES = "BUNDLE_KEY_CATEGORIES"
        const val BUNDLE_KEY_ORDER = "BUNDLE_KEY_ORDER"
        const val BUNDLE_SHOW_KEYBOARD = "BUNDLE_SHOW_KEYBOARD"

        // Arguments are only set when a search term is given
        fun newInstance(searchTerm: String? = null, categories: String? = null, order: String? = null, showKeyBoard: Boolean = true) =
            RecipeSearchFragment().apply {
                // Because the bundle depends only on the term, categories, order and showKeyBoard
                // = false are all dropped when no term is given, and the fragment then shows the
                // keyboard.
                arguments = searchTerm?.let { term ->
                    Bundle(4).apply {
                        putString(BUNDLE_KEY_SEARCH_TERM, term)
                        putString(BUNDLE_KEY_CATEGORIES, categories)
                        putString(BUNDLE_KEY_ORDER, order)
                        putBoolean(BUNDLE_SHOW_KEYBOARD, showKeyBoard)
                    }
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        trackingPage = TrackingPage.create("rezeptwelt:ergebnis_rezeptsuche")
        // This fragment is passed for both listener arguments, and onSearchResultClick below is
        // its ClickListener callback.
        searchAdapter = RecipesSearchAdapter(
            nonNullContext,
            this,
            this
        )
        searchAdapter.setLoadingLayoutResId(R.layout.component_search_loader_item)
    }

    override fun onComponentCreated(component: FragmentComponent) {
        super.onComponentCreated(component)
        // Must run before searchRequest, because recipesSearchController is lateinit and throws if
        // read before injection.
        component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This is called inside onViewCreated, so requireView has a view to return.
        requireView().findViewById<SearchView>(R.id.searchView).apply {
            val recipeHint = getString(R.string.recipes_search)
            setHint(recipeHint)

            arguments?.let { args ->
                searchEditText.apply {
                    args.getString(BUNDLE_KEY_SEARCH_TERM)?.let { searchTerm ->
                        setText(searchTerm)
                        // Puts the cursor after the prefilled text, so a term of "pasta" gives
                        // selection 5.
                        setSelection(searchTerm.length)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Applied on every resume, so the turquoise colors come back after returning from another
        // screen.
        setToolbarColorIfAvailable(R.color.app_turquoise)
        setStatusBarColorIfAvailable(R.color.app_turquoise_dark)
    }

    override fun onSearchResultClick(recipeId: String, colors: RecipeUtils.DetailColors) {
        startActivity(RecipeDetailsActivity.newIntent(nonNullContext, recipeId, colors))
    }

    /**
     * The controller result is destructured with recipes as its first part and the total count as
     * its third, while the second part is ignored. The returned Disposable goes back to the
     * caller.
     */
    override fun searchRequest(): Disposable =
        recipesSearchController.recipesSearch(searchTerm, currentPageToLoad)
            .observeOnMainThread()
            .subscribe({ (recipes, _, totalCount) ->
                handleSearchResult(totalCount, recipes)
            }, { error ->
                handleSearchError(error)
            })

    override fun onExpandSearchViewEnd() {
        super.onExpandSearchViewEnd()

        // Short-circuit evaluation means the !! runs only when arguments exist, and a missing key
        // defaults to true.
        if (arguments == null || arguments!!.getBoolean(BUNDLE_SHOW_KEYBOARD, true)) {
            showKeyBoard()
        }
    }

    override fun trackSearch(numberOfResults: Int) {
        // When arguments exist, the tracked term stays the initial argument term even after the
        // user types a new one. Missing category or sort is sent as an empty string.
        tracker.trackRecipeSearch(TrackingRecipeSearch(
            category =  arguments?.getString(BUNDLE_KEY_CATEGORIES) ?: "",
            sort =  arguments?.getString(BUNDLE_KEY_ORDER) ?: "",
            term = arguments?.getString(BUNDLE_KEY_SEARCH_TERM) ?: searchTerm,
            nrOfResults    = numberOfResults.toString()
        )).publish()
    }

}
