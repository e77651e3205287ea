/*
 * Shows filter groups in a RecyclerView. At construction the mapper turns the facets into
 * FilterContainers, the render behavior drops the unwanted ones, and the result goes into an
 * observable list that refreshes the adapter. Each container's type picks a view through
 * getItemViewType and onCreateViewHolder. Binding then passes the container and the change
 * listener to the matching holder.
 */
package de.mineto.app.components.shop.search.adapters

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import de.mineto.app.components.shop.search.adapters.FilterContainer.Companion.TYPE_BUTTON
import de.mineto.app.components.shop.search.adapters.FilterContainer.Companion.TYPE_CHECK_BOX
import de.mineto.app.components.shop.search.adapters.FilterContainer.Companion.TYPE_RADIO
import de.mineto.app.components.shop.search.adapters.view.ButtonFilterView
import de.mineto.app.components.shop.search.adapters.view.CheckboxFilterGroupView
import de.mineto.app.components.shop.search.adapters.view.RadioFilterGroupView
import de.mineto.app.components.shop.search.models.Facets
import de.mineto.app.components.shop.search.ui.SearchFilterActivity

import kotlin.properties.Delegates

/**
 * [FacetsAdapter] uses the [AdapterFacetMapper] to transform its [Facets] into a List of
 * [FilterContainer]. Every [FilterContainer] has an associated [FilterContainer.type] which
 * indicates which representation on the screen will be displayed to the user.
 */
class FacetsAdapter(
    facetMapper: AdapterFacetMapper,
    facets: Facets,
    origin: SearchFilterActivity.Companion.FilterOrigin,
    private val filterChangeListener: OnFilterChangeListener,
    private val renderBehavior: ItemRenderBehavior
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Any assignment, even of an equal list, triggers a full notifyDataSetChanged.
     */
    private var filterContainers by Delegates.observable(emptyList<FilterContainer>()) { _, _, _ ->
        notifyDataSetChanged()
    }

    init {
        // Positions index the filtered list, so if the mapper yields three containers and one is
        // rejected, getItemCount returns two.
        filterContainers = facetMapper
            .transformToFilterContainer(facets, origin)
            .filter { renderBehavior.shouldRenderItem(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        // Radio and checkbox groups share one holder class; only the view differs.
        TYPE_RADIO -> CompoundButtonViewHolder(RadioFilterGroupView(parent.context))

        TYPE_CHECK_BOX -> CompoundButtonViewHolder(CheckboxFilterGroupView(parent.context))

        TYPE_BUTTON -> ButtonViewHolder(ButtonFilterView(parent.context))

        else -> throw IllegalArgumentException("Failed to create view holder. Unknown view type $viewType.")
    }

    override fun getItemCount(): Int = filterContainers.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val filterContainer = filterContainers[position]
        // Dispatch is by holder class, which onCreateViewHolder chose from the same position's
        // container type.
        when (holder) {
            is CompoundButtonViewHolder -> holder.bind(filterContainer, filterChangeListener)

            is ButtonViewHolder -> holder.bind(filterContainer, filterChangeListener)

            else -> throw IllegalArgumentException("Failed to bind view holder. View holder unknown ${holder::class.java.simpleName}.")
        }
    }

    /**
     * Must be one of the three type constants, or onCreateViewHolder throws.
     */
    override fun getItemViewType(position: Int): Int = filterContainers[position].type
}
