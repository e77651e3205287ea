/*
 * Shows the theme list with a header row before each category's first theme. The rows are built
 * once by ThemesOverviewMapper in the constructor, so a new adapter is needed for changed data.
 * Each row's sealed subtype picks its view type, and that type picks the view holder.
 */
package de.mineto.app.components.shop.themes

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import de.mineto.app.R
import de.mineto.app.api.responses.shop.themes.ApiThemeItem

/**
 * Overview of available themes.
 *
 * @param themes list of themes.
 * @param clickListener listener for item selection.
 */
class ThemesOverviewAdapter(
    themes: List<ApiThemeItem>,
    val clickListener: ((String, String, String) -> Unit)? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items: List<ThemesOverviewItem> =
        ThemesOverviewMapper.map(themes)

    /**
     * The when has no else branch because ThemesOverviewItem is sealed.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is ThemesOverviewItem.Header -> VIEW_TYPE_HEADER
        is ThemesOverviewItem.Item -> VIEW_TYPE_ITEM
    }

    override fun getItemCount(): Int = items.size

    /**
     * The casts rely on getItemViewType and onCreateViewHolder pairing Header rows with header
     * holders.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (viewHolder) {
            is ThemesOverviewHeaderViewHolder -> (item as ThemesOverviewItem.Header)
                .let { viewHolder.title = viewHolder.parent.context.getString(R.string.theme_header_title_format, it.title) }
            is ThemesOverviewViewHolder -> viewHolder.bindData(item as ThemesOverviewItem.Item)
            else -> throw IllegalArgumentException("Unknown view holder")
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = when (viewType) {
        VIEW_TYPE_HEADER -> ThemesOverviewHeaderViewHolder(parent)
        // The optional click listener is passed to every item holder.
        VIEW_TYPE_ITEM -> ThemesOverviewViewHolder(parent, clickListener)
        else -> throw IllegalArgumentException("Unknown view type $viewType")
    }

    private companion object {
        private const val VIEW_TYPE_HEADER = 0
        private const val VIEW_TYPE_ITEM = 1
    }
}
