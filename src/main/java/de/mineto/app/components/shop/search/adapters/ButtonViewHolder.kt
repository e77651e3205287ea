/*
 * Binds a FilterContainer to a ButtonFilterView, showing either an applied single-value filter
 * with a reset action or a category button with a count.
 */
package de.mineto.app.components.shop.search.adapters

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import de.mineto.app.components.shop.search.adapters.view.ButtonFilterView

class ButtonViewHolder(
    private val view: ButtonFilterView
) : RecyclerView.ViewHolder(view) {

    fun bind(data: FilterContainer, listener: OnFilterChangeListener) = view.run {

        // Exactly one item shows that constraint's name and resets on click; zero or several items
        // show the header title and the item count instead.
        when (data.contentItems.size) {
            1 -> {
                setTitle(data.contentItems.first().facet.name)
                setOnClickListener {
                    listener.onResetCategoryClick()
                }
                showResetButton()
                isApplied(true)
            }

            else -> {
                setVisibility(View.VISIBLE)
                setTitle(data.headerItem.title)
                setOnClickListener {
                    listener.onCategoryButtonClick()
                }
                isApplied(false)
                setCount(data.contentItems.size)
            }
        }
    }
}
