/*
 * Shows a list of category facet constraints and passes the one the user picks to the host through
 * Listener. newInstance stores the list in the arguments, onCreate reads it back (preferring saved
 * state), onSaveInstanceState writes it again, and onViewCreated binds it to a CategoriesAdapter
 * together with the listener. onAttach runs before onViewCreated, so the adapter always receives
 * an initialized listener.
 */
package de.mineto.app.components.shop.search.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.mineto.app.R
import de.mineto.app.base.BaseFragment
import de.mineto.app.components.shop.search.adapters.CategoriesAdapter
import de.mineto.app.components.shop.search.models.FacetConstraint
import de.mineto.app.ui.decorations.DividerItemDecoration
import de.mineto.app.utils.ActionBarUtils
import de.mineto.app.utils.FragmentUtils
import de.mineto.app.utils.SupportFragmentNullabilityHelperComposite

class SearchFilterCategoryFragment : BaseFragment(), SupportFragmentNullabilityHelperComposite {

  companion object {

    private const val BUNDLE_ARGS_CATEGORIES = "BUNDLE_ARGS_CATEGORIES"

    fun newInstance(categories: List<FacetConstraint>) = SearchFilterCategoryFragment().apply {
      arguments = Bundle(1).apply {
        // Copied into an ArrayList because putParcelableArrayList takes an ArrayList, not any
        // List.
        putParcelableArrayList(BUNDLE_ARGS_CATEGORIES, ArrayList(categories))
      }
    }

  }

  private lateinit var listener: Listener
  private lateinit var categories: List<FacetConstraint>

  override fun onAttach(context: Context) {
    super.onAttach(context)
    listener = FragmentUtils.assertImplements(context, Listener::class.java)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Saved state wins over the arguments; if neither holds the list, categories becomes empty and
    // the list shows nothing.
    categories = (savedInstanceState ?: arguments)
      ?.getParcelableArrayList(BUNDLE_ARGS_CATEGORIES)
      ?: emptyList()
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    // Stored under the same key as the arguments, so onCreate reads either bundle the same way.
    outState.putParcelableArrayList(BUNDLE_ARGS_CATEGORIES, ArrayList(categories))
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
    inflater.inflate(R.layout.fragment_search_filter_category, container, false)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    requireView().findViewById<RecyclerView>(R.id.categoriesRecyclerView).also { recyclerView ->
      recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
      // When the host is SearchFilterActivity, a selected category pops this fragment off the back
      // stack.
      recyclerView.adapter = CategoriesAdapter(categories, listener)
      DividerItemDecoration.apply(recyclerView)
    }
  }

  override fun onResume() {
    super.onResume()
    ActionBarUtils.setTitle(nonNullActivity, R.string.search_filter_category_title)
  }

  interface Listener {

    fun onCategoryFilterSelected(category: FacetConstraint)

  }

}
