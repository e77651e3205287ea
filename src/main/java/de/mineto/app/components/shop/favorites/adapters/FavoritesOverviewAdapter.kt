/*
 * Shows a fixed list of favorite lists in a RecyclerView, with one FavoriteListItemView per entry.
 * Rows are created empty and then filled by one shared binder. For each row, the binder gets the
 * position, that row's FavoriteList, both optional listeners and the more-menu flag. The list
 * passed to the constructor is indexed directly by position, so its size and order define what is
 * shown.
 */
package de.mineto.app.components.shop.favorites.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import de.mineto.app.api.models.shop.favorites.FavoriteList
import de.mineto.app.components.shop.favorites.ui.widgets.FavoriteListItemView
import de.mineto.app.components.shop.favorites.viewholders.FavoriteListItemViewHolder

class FavoritesOverviewAdapter constructor(
        private val context: Context,
        private val favoriteLists: List<FavoriteList>,
        private val onClickListener: OnClickListener?,
        private val favoriteListItemAnimationListener: FavoriteListItemView.FavoriteListItemAnimationListener?,
        private val showMoreMenu: Boolean
) : RecyclerView.Adapter<FavoriteListItemViewHolder>() {

    /**
     * This binder is created once per adapter and reused for every bind call.
     */
    private val binder = FavoriteListItemViewHolder.Binder();

    override fun getItemCount(): Int {
        return favoriteLists.size
    }

    override fun onBindViewHolder(holder: FavoriteListItemViewHolder, position: Int) {
        binder.bind(holder, position, favoriteLists[position], onClickListener, favoriteListItemAnimationListener, showMoreMenu)
    }

    /**
     * viewType is ignored, so every row gets the same view type. It is built from the
     * constructor's context, not from the parent.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavoriteListItemViewHolder {
        return FavoriteListItemViewHolder(FavoriteListItemView(context))
    }

    /**
     * Callers implement this to react to a tap on a whole row or on its more button, which also
     * supplies the anchor view.
     */
    interface OnClickListener {
        fun onListItemClick(favoriteList: FavoriteList)
        fun onShowMoreClick(view: View, item: FavoriteList)
    }
}
