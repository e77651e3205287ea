/*
 * Lists the products of one category on top of AbstractProductCollectionFragment, with its name
 * and tracking values taken from the arguments that newInstance writes. Each resume sets the
 * action bar title, shows the filter container and updates the app index entry for the category
 * filter. Searches use the query "*" with the TOPSELLER_DESC sort and any facet filter already
 * chosen, and the tracking add source switches with the number of active filters.
 */
package de.mineto.app.components.shop.landingpage.ui

import android.view.View
import com.google.firebase.appindexing.FirebaseAppIndex
import com.google.firebase.appindexing.builders.Indexables
import de.mineto.app.components.appindexing.ReweUrl
import de.mineto.app.components.appindexing.ReweUrlBuilder
import de.mineto.app.components.shop.search.extensions.countActiveFilters
import de.mineto.app.inject.components.FragmentComponent
import de.mineto.app.utils.ActionBarUtils
import de.mineto.app.utils.SupportFragmentNullabilityHelperComposite
import de.mineto.common.extensions.urlDecode
import javax.inject.Inject

class ProductsFragment : AbstractProductCollectionFragment(), SupportFragmentNullabilityHelperComposite {
    @Inject
    lateinit var firebaseAppIndex: FirebaseAppIndex

    /**
     * Falls back to an empty title when no name was stored.
     */
    private val categoryName: String
        get() = arguments?.getString(BUNDLE_KEY_CATEGORY_NAME) ?: ""

    /**
     * Null when there are no arguments or no value under this key.
     */
    override val trackingFilterCategory: String?
        get() = arguments?.getString("BUNDLE_KEY_CATEGORY_SLUG")

    override fun onComponentCreated(component: FragmentComponent) {
        super.onComponentCreated(component)
        component.inject(this)
    }

    override fun onResume() {
        super.onResume()
        ActionBarUtils.setTitle(nonNullActivity, categoryName)
        setFilterContainerVisibility(View.VISIBLE)
        // Runs on every resume. The indexed name is the last path segment of the decoded filter,
        // and the URL is built from the filter as given.
        getCategoryFilter(arguments)?.let {
            firebaseAppIndex.update(
                    Indexables.newSimple(it.urlDecode().substringAfterLast("/"), ReweUrl("https", ReweUrlBuilder.buildShopCategoryUrl(it)).toWebUrl()))

        }
    }

    override fun performSearch() {
        val facetFilter = facetFilterResult?.facetFilter
        // The facet filter is null until a filter result exists, so the first search is
        // unfiltered.
        search("*", "TOPSELLER_DESC", facetFilter = facetFilter)
    }

    override val trackingAddSource: String
        get() = if (hasAppliedFilter()) "product-list-filter" else "product-list-navigation"

    private fun hasAppliedFilter(): Boolean {
        val filterResult = facetFilterResult
        // Needs more than one active filter, so with exactly one the source stays
        // "product-list-navigation".
        return (filterResult?.facets).countActiveFilters() > 1
    }

    companion object {
        private const val BUNDLE_KEY_CATEGORY_NAME = "BUNDLE_KEY_CATEGORY_NAME"

        /**
         * The category name is stored apart from newBundle, by putString on the bundle it returns.
         */
        fun newInstance(categoryName: String, categorySlug: String? = null, disableEndlessScrolling: Boolean = false, layoutType: Int = 1, trackingPage: String, addSource: String): ProductsFragment {
            return ProductsFragment().apply {
                arguments = newBundle(
                        categorySlug = categorySlug,
                        disableEndlessScrolling = disableEndlessScrolling,
                        layoutType = layoutType,
                        trackingPage = trackingPage,
                        addSource = addSource).apply {
                    putString(BUNDLE_KEY_CATEGORY_NAME, categoryName)
                }
            }
        }
    }
}
