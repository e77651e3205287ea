/*
 * Binds a FilterContainer to a collapsible filter group, clearing old items first so recycled
 * views do not keep stale rows.
 */
package de.mineto.app.components.shop.search.adapters

import androidx.recyclerview.widget.RecyclerView

import de.mineto.app.R
import de.mineto.app.components.shop.search.adapters.view.CollapsibleFilterGroupView

class CompoundButtonViewHolder(
    private val view: CollapsibleFilterGroupView
) : RecyclerView.ViewHolder(view) {

    fun bind(data: FilterContainer, listener: OnFilterChangeListener) = view.run {
        clearItemContainer()
        // Delivery-type groups are recognized only by comparing the header title with a localized
        // string.
        if(data.headerItem.title == view.context.getString(R.string.sort_delivery_type)) {
            addDeliveryFilterItems(data.contentItems, listener)
        } else {
            addFilterItems(data.contentItems, listener)
        }

        setTitle(data.headerItem.title)
    }
}
