/*
 * Holds a `FavoriteListItemView` for a RecyclerView row. Its `Binder` fills the row from a
 * `FavoriteList` and its adapter position, and wires row and menu clicks to the adapter's click
 * listener.
 */
package de.mineto.app.components.shop.favorites.viewholders

import androidx.recyclerview.widget.RecyclerView
import de.mineto.app.api.models.shop.favorites.FavoriteList
import de.mineto.app.components.shop.favorites.adapters.FavoritesOverviewAdapter
import de.mineto.app.components.shop.favorites.ui.widgets.FavoriteListItemView
import de.mineto.app.utils.ColorCodeUtils

class FavoriteListItemViewHolder(val listItem: FavoriteListItemView) :
    RecyclerView.ViewHolder(listItem) {

    class Binder {

        fun bind(
            viewHolder: FavoriteListItemViewHolder,
            position: Int,
            item: FavoriteList,
            onClickListener: FavoritesOverviewAdapter.OnClickListener? = null,
            animationListener: FavoriteListItemView.FavoriteListItemAnimationListener? = null,
            showMoreMenu: Boolean = false
        ) {
            // `apply` is inline, so the `return` below exits `bind` itself. When no click listener
            // is given, any listeners set by an earlier bind of this recycled view stay attached.
            viewHolder.listItem.apply {
                setName(item.name)
                // Shows the number of line items, not the sum of their quantities.
                setItemCount(item.lineItems.size)
                // The color depends on the adapter position, not on the list, so a list moved to
                // another position gets a different color.
                setColorCode(ColorCodeUtils.getColorCode(context, position))
                setShowContextMenuVisible(showMoreMenu)
                if (onClickListener == null) {
                    return
                }
                // The click is reported first. The check-icon animation runs only when an
                // animation listener was also supplied.
                setOnClickListener {
                    onClickListener.onListItemClick(item)
                    animationListener?.let {
                        animateCheckIcon(it)
                    }
                }
                setShowContextMenuClickListener { v ->
                    onClickListener.onShowMoreClick(v, item)
                }
            }
        }
    }
}
