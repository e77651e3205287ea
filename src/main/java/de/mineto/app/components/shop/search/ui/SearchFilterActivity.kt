package de.mineto.app.components.shop.search.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import de.mineto.app.BaseFragmentActivity
import de.mineto.app.components.shop.search.Constants.ACTIVITY_RESULT_CLEAR_FILTER
import de.mineto.app.components.shop.search.models.FacetConstraint
import de.mineto.app.components.shop.search.models.FacetFilterResult
import de.mineto.app.components.shop.search.models.Facets
import de.mineto.app.inject.components.ActivityComponent

/**
 * Activity for filtering search or product list results.
 *
 * It will show [SearchFilterFragment] and [SearchFilterCategoryFragment].
 * It will remember the selected filters internally.
 */
class SearchFilterActivity : BaseFragmentActivity(), SearchFilterFragment.Listener,
  SearchFilterFragment.Repo, SearchFilterCategoryFragment.Listener {

  companion object {
    /**
     * Identifies this activity and usages of the filter.
     */
    enum class FilterOrigin {
      DEFAULT,
      PRODUCT_LIST,
      SEARCH,
      ORDER_MODIFICATION;
    }

    /**
     * Shared by every instance and kept for the lifetime of the process, so a filter outlives the
     * activity that set it. Keyed by origin, so each caller keeps its own filter.
     */
    var filterMap = HashMap<FilterOrigin, FacetFilterResult>(FilterOrigin.values().size)

    /**
     * Return the currently used filter for the given origin.
     */
    fun getFilters(origin: FilterOrigin) = filterMap[origin]

    /**
     * Clear any set filter for the given origin.
     */
    fun clearFilter(origin: FilterOrigin) {
      filterMap.remove(origin)
    }

    /**
     * Create a new [Intent] for this activity.
     *
     * @param searchTerm the search term to use during the filter, can be empty
     * @param slug the slug of category to use during the filter, can be `null` or empty
     * @param origin the origin of the filter, *not* `null`
     * @param showDeliveryTypes `true` if the delivery type should be shown
     */
    fun newIntent(context: Context, searchTerm: String, slug: String? = null,
                  origin: FilterOrigin, showDeliveryTypes: Boolean = false) =
      Intent(context, SearchFilterActivity::class.java).also {
        it.putExtras(newBundle(searchTerm, slug, origin, showDeliveryTypes))
      }

    private fun newBundle(searchTerm: String, slug: String?, origin: FilterOrigin, showDeliveryTypes: Boolean) =
      Bundle(4).also {
        it.putString(INTENT_EXTRA_SEARCH_TERM, searchTerm)
        it.putString(INTENT_EXTRA_SLUG, slug)
        it.putSerializable(INTENT_EXTRA_ORIGIN, origin)
        it.putBoolean(INTENT_EXTRA_SHOW_DELIVERY_TYPES, showDeliveryTypes)
      }

    /**
     * Origin of the filter.
     *
     * Is used to identify the caller and differentiate different filter.
     */
    const val INTENT_EXTRA_ORIGIN = "INTENT_EXTRA_ORIGIN"

    /**
     * Slug of the category to be filtered.
     */
    const val INTENT_EXTRA_SLUG = "INTENT_EXTRA_SLUG"

    /**
     * Search term to be filtered by.
     */
    const val INTENT_EXTRA_SEARCH_TERM = "INTENT_EXTRA_SEARCH_TERM"

    /**
     * switch to show the delivery types ui in [SearchFilterFragment].
     */
    const val INTENT_EXTRA_SHOW_DELIVERY_TYPES = "INTENT_EXTRA_SHOW_DELIVERY_TYPES"

    /**
     * The result extra that the calling [Activity] will receive when the activity is closed.
     *
     * Will contain the selected filters as a [FacetFilterResult] object.
     * If filter are reset the result is left empty and the result code will be 2.
     */
    const val INTENT_EXTRA_FACET_FILTER = "INTENT_EXTRA_FACET_FILTER"

    /**
     * Used when adding the first fragment and when looking it up again in
     * onCategoryFilterSelected, so both places must use the same tag.
     */
    private const val SEARCH_FILTER_FRAGMENT_TAG = "showDeliveryTypes"
  }

  /**
   * Read from the launch intent on each access. Throws if the activity was not started with extras
   * built by newIntent.
   */
  private val origin: FilterOrigin
    get() = intent.extras!!.getSerializable(INTENT_EXTRA_ORIGIN) as FilterOrigin

  /**
   * newIntent always puts a non-null search term, so this non-null assertion holds only for
   * intents built by newIntent.
   */
  private val searchTerm
    get() = intent.extras!!.getString(INTENT_EXTRA_SEARCH_TERM)!!

  private val slug
    get() = intent.extras!!.getString(INTENT_EXTRA_SLUG)

  private val showDeliveryTypes
    get() = intent.extras!!.getBoolean(INTENT_EXTRA_SHOW_DELIVERY_TYPES)

  override fun onComponentCreated(component: ActivityComponent) {
    super.onComponentCreated(component)
    component.inject(this)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    replaceFragmentIfEmpty({ SearchFilterFragment.newInstance(intent.extras!!) }, SEARCH_FILTER_FRAGMENT_TAG)
  }

  override fun onOptionsItemSelected(item: MenuItem) =
    if (item.itemId == android.R.id.home && supportFragmentManager.backStackEntryCount > 0) {
      // go back in back stack if we can
      supportFragmentManager.popBackStack()
      true
    } else super.onOptionsItemSelected(item)

  override fun onApplyFilterClick(filterResult: FacetFilterResult) {
    // Stored before finishing so getFacets and getFacetFilter return this filter the next time the
    // same origin opens the filter.
    filterMap[origin] = filterResult
    // set Result for receiver
    setResult(Activity.RESULT_OK, Intent().apply {
      putExtra(INTENT_EXTRA_FACET_FILTER, filterResult)
    })
    // close activity
    finish()
  }

  /**
   * Result code 2 carries no data and differs from RESULT_OK (-1), RESULT_CANCELED (0) and
   * RESULT_FIRST_USER (1), so callers must test for it separately.
   */
  override fun onResetFilterClick() {
    clearFilter(origin)
    // activity result 2 indicates filter reset
    setResult(ACTIVITY_RESULT_CLEAR_FILTER)
    finish()
  }

  /**
   * The pop must run first. It removes the category fragment, so the tag lookup then finds the
   * filter fragment if it is still present.
   */
  override fun onCategoryFilterSelected(category: FacetConstraint) {
    fun replaceFilterFragment() {
      // Rebuilds the same arguments the activity was launched with.
      val fragment = newBundle(searchTerm, slug, origin, showDeliveryTypes).let { SearchFilterFragment.newInstance(it) }
      replaceFragment(fragment)
    }

    // remove current mainCategoryFragment from back stack
    supportFragmentManager.popBackStack()
    // if filter fragment is still in back stack notify it otherwise replace it
    (findFragmentByTag(SEARCH_FILTER_FRAGMENT_TAG) as? SearchFilterFragment)
      ?.onCategoryFilterSelected(category)
      ?: replaceFilterFragment()
  }

  override fun onCategoryFilterButtonClick(facets: Facets) {
    val fragment = SearchFilterCategoryFragment.newInstance(facets.category)
    // Added to the back stack so that a category selection or the home button can pop it again.
    replaceFragment(fragment, addToBackStack = true)
  }

  /**
   * Null until a filter has been applied for this origin, and again after it is reset.
   */
  override val facets: Facets? get() = filterMap[origin]?.facets

  override val facetFilter: String? get() = filterMap[origin]?.facetFilter
}
