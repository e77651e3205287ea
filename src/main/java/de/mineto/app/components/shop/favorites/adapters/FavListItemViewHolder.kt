/*
 * Fills one fav list row with its thumbnails, title and count, and sends row taps and context-menu
 * taps back through the callbacks it was constructed with. Only FAVORITES lists show the context
 * menu; rows of any other type hide it.
 */
package de.mineto.app.components.shop.favorites.adapters

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import de.mineto.app.extensions.setGone
import de.mineto.app.extensions.setVisible
import de.mineto.domain.productsfavlist.ProductsFavListModel
import de.mineto.domain.productsfavlist.ProductsFavListType

import kotlinx.android.synthetic.main.item_fav_list.view.*

internal class FavListItemViewHolder(
		itemView: View,
		private val itemClickListener: (ProductsFavListModel) -> Unit,
		private val itemPopupMenuClickListener: (ProductsFavListModel, view: View, allowDeleteFavList: Boolean) -> Unit
) : RecyclerView.ViewHolder(itemView) {

	// allowDeleteFavList is passed to the popup callback unchanged, so the caller decides whether
	// delete is offered. FavListsAdapter sets it for every row at once from the number of
	// favorites lists.
	fun bind(item: ProductsFavListModel, allowDeleteFavList: Boolean) {
		itemView.apply {
			itemRootView.setOnClickListener { itemClickListener.invoke(item) }
			favListItemThumbnailView.setThumbnails(item.imageUrls)
			favListItemName.text = item.title
			favListItemContentAmount.text = item.countString

			if (item.type == ProductsFavListType.FAVORITES) {
				favListItemContextMenu.setVisible()
				favListItemContextMenu.setOnClickListener { itemPopupMenuClickListener.invoke(item, it, allowDeleteFavList) }
			} else {
				// Holders are recycled, so this hides a menu that an earlier bind to a FAVORITES
				// list may have made visible.
				favListItemContextMenu.setGone()
			}
		}
	}
}
