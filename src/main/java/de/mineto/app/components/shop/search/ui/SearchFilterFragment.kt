/*
 * Shows a filter screen that lists search facets and re-runs a facet search whenever the filter
 * query changes. The host context supplies a Listener for button results and a Repo for the
 * initial facets and query. On the first view creation the fragment seeds its state from Repo and
 * starts a search. A successful search stores the facets and rebuilds the adapter, while a failure
 * swaps the content for an error view with retry. Facet checks, category resets and category picks
 * change facetFilter and trigger fetchFacets, which calls searchWithFacetFilter.
 */
package de.mineto.app.components.shop.search.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.mineto.app.R
import de.mineto.app.components.errorstate.ErrorStateView
import de.mineto.app.components.errorstate.ErrorStates
import de.mineto.app.components.shop.landingpage.ui.AbstractSearchApiFragment
import de.mineto.app.components.shop.search.adapters.AdapterFacetMapper
import de.mineto.app.components.shop.search.adapters.FacetsAdapter
import de.mineto.app.components.shop.search.adapters.ItemRenderBehavior
import de.mineto.app.components.shop.search.adapters.OnFilterChangeListener
import de.mineto.app.components.shop.search.adapters.behavior.DeliveryTypeItemRenderBehavior
import de.mineto.app.components.shop.search.adapters.behavior.FilterItemRenderBehavior
import de.mineto.app.components.shop.search.extensions.findFirstApplied
import de.mineto.app.components.shop.search.models.FacetConstraint
import de.mineto.app.components.shop.search.models.FacetFilterResult
import de.mineto.app.components.shop.search.models.Facets
import de.mineto.app.extensions.runIfAdded
import de.mineto.app.extensions.setGone
import de.mineto.app.inject.components.FragmentComponent
import de.mineto.app.ui.widgets.ReweProgressView
import de.mineto.app.utils.ActionBarUtils
import de.mineto.app.utils.FragmentUtils
import javax.inject.Inject

class SearchFilterFragment : AbstractSearchApiFragment() {

    /**
     * Host callbacks. Apply passes whatever query and facets the fragment holds at click time.
     */
    interface Listener {
        fun onApplyFilterClick(filterResult: FacetFilterResult)
        fun onResetFilterClick()
        fun onCategoryFilterButtonClick(facets: Facets)
    }

    /**
     * Source of starting state, read only while this fragment holds no facets.
     */
    interface Repo {
        val facets: Facets?
        val facetFilter: String?
    }

    @Inject
    lateinit var adapterFacetMapper: AdapterFacetMapper

    /**
     * Filter query sent with every search, and null after a category reset.
     */
    private var facetFilter: String? = null
    private var facets: Facets? = null
    /**
     * Set when a category is chosen while the fragment is not visible. onResume then runs the
     * postponed search, and fetchFacets clears the flag.
     */
    private var shouldUpdateFacets: Boolean = false
    private lateinit var listener: Listener
    /**
     * Always 0, and reported to the base class through getProductItemsPerPage.
     */
    private val productItemsPerPage = 0

    private lateinit var repo: Repo

    /**
     * A missing argument or a missing bundle yields an empty string.
     */
    private val searchTerm get() = arguments?.getString("INTENT_EXTRA_SEARCH_TERM") ?: ""
    private val slug get() = arguments?.getString("INTENT_EXTRA_SLUG") ?: ""
    /**
     * Compared in fetchFacets to pick the shop type, and passed to every FacetsAdapter.
     */
    private val origin
        get() =
            arguments?.getSerializable("INTENT_EXTRA_ORIGIN")
                as SearchFilterActivity.Companion.FilterOrigin
    private val showDeliveryTypes
        get() = arguments?.getBoolean("INTENT_EXTRA_SHOW_DELIVERY_TYPES") ?: false

    /**
     * A getter, so each adapter rebuild receives a new behavior instance.
     */
    private val renderBehavior: ItemRenderBehavior
        get() =
            if (showDeliveryTypes) DeliveryTypeItemRenderBehavior(context) else FilterItemRenderBehavior(context)

    companion object {
        fun newInstance(bundle: Bundle): SearchFilterFragment {
            val fragment = SearchFilterFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onComponentCreated(component: FragmentComponent) {
        super.onComponentCreated(component)
        component.inject(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Both interfaces are taken from the attaching context, so the hosting activity is
        // expected to implement Listener and Repo.
        listener = FragmentUtils.assertImplements(context, Listener::class.java)
        repo = FragmentUtils.assertImplements(context, Repo::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_search_filter, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val facetsRecyclerView = view.findViewById<RecyclerView>(R.id.facetsRecyclerView)
        facetsRecyclerView.layoutManager = LinearLayoutManager(facetsRecyclerView.context)
        view.findViewById<TextView>(R.id.applyFilterButton).setOnClickListener {
            listener.onApplyFilterClick(FacetFilterResult(facetFilter, facets))
        }
        view.findViewById<TextView>(R.id.resetFilterButton).setOnClickListener { listener.onResetFilterClick() }

        // Facets stay null until a search succeeds, so this branch runs on first creation and also
        // after a view recreation with no result yet.
        if (facets == null) {
            facets = repo.facets
            facetFilter = repo.facetFilter
            fetchFacets()
        } else {
            updateRecyclerView()
        }
    }

    override fun onResume() {
        super.onResume()
        ActionBarUtils.setTitle(nonNullActivity, R.string.search_filter_title)
        if (shouldUpdateFacets) {
            fetchFacets()
        }
    }

    override fun getProductItemsPerPage() = productItemsPerPage

    /**
     * runIfAdded keeps a late result from touching views after the fragment is no longer added.
     */
    override fun onFacetsSearchSuccess(facets: Facets) {
        runIfAdded {
            this.facets = facets
            updateRecyclerView()
            requireView().findViewById<View>(R.id.progressView)?.setGone()
            requireView().findViewById<RelativeLayout>(R.id.contentContainer).visibility = View.VISIBLE
        }
    }

    override fun onSearchFailure(throwable: Throwable) {
        super.onSearchFailure(throwable)
        runIfAdded {
            // The retry action on the error view simply calls fetchFacets again.
            ErrorStates.setUpErrorStateViewFromNetworkState(nonNullContext, requireView().findViewById(R.id.errorStateView)) {
                fetchFacets()
            }
            requireView().findViewById<ReweProgressView>(R.id.progressView).visibility = View.GONE
            requireView().findViewById<RelativeLayout>(R.id.contentContainer).visibility = View.GONE
            requireView().findViewById<ErrorStateView>(R.id.errorStateView).visibility = View.VISIBLE
        }
    }

    fun onCategoryFilterSelected(category: FacetConstraint) {
        // Re-selecting the category that is already applied does nothing, which avoids a redundant
        // search.
        if (facets?.category?.findFirstApplied() == category) return
        facetFilter = category.filterQuery
        // fetchFacets needs the view through requireView, so when the fragment is hidden the
        // search is deferred to onResume.
        if (isVisible) {
            fetchFacets()
        } else {
            shouldUpdateFacets = true
        }
    }

    fun fetchFacets() {
        // Order modifications only search within the REWE shop type
        val type = if (origin == SearchFilterActivity.Companion.FilterOrigin.ORDER_MODIFICATION) "REWE" else null
        // Cleared before searching so the next onResume does not start a second request.
        shouldUpdateFacets = false
        requireView().findViewById<ErrorStateView>(R.id.errorStateView).visibility = View.GONE
        requireView().findViewById<ReweProgressView>(R.id.progressView).visibility = View.VISIBLE
        searchWithFacetFilter(searchTerm, facetFilter, slug, type)
    }

    private fun updateRecyclerView() {
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.facetsRecyclerView)
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        // The position is read before the adapter is swapped, because a new adapter resets
        // scrolling.
        val lastPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
        recyclerView.setHasFixedSize(true)
        // If facets is null, the current adapter stays in place and only the scroll call below
        // runs.
        facets?.let {
            recyclerView.adapter = FacetsAdapter(adapterFacetMapper, it, origin,
                object : OnFilterChangeListener {
                    override fun onFacetCheckedChange(facetConstraint: FacetConstraint) {
                        facetFilter = facetConstraint.filterQuery
                        fetchFacets()
                    }

                    override fun onCategoryButtonClick() {
                        // Passes the facets captured when this adapter was built, not any newer
                        // ones.
                        listener.onCategoryFilterButtonClick(it)
                    }

                    override fun onResetCategoryClick() {
                        // Dropping the query removes every facet constraint, not only the
                        // category.
                        facetFilter = null
                        fetchFacets()
                    }
                }, renderBehavior)
        }
        // Keep the scroll position after the adapter has been replaced
        layoutManager.scrollToPosition(lastPosition)
    }
}
