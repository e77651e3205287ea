/*
 * Builds one flat list for the fav lists screen: first all MY_PRODUCTS lists, then a single
 * header, then all FAVORITES lists. setItems rebuilds that list from scratch and refreshes the
 * whole view. getItemViewType reads each entry's type so that onCreateViewHolder inflates the
 * matching layout. onBindViewHolder binds only list rows, because the header has no data.
 */
package de.mineto.app.components.shop.favorites.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import de.mineto.app.R
import de.mineto.domain.productsfavlist.ProductsFavListModel
import de.mineto.domain.productsfavlist.ProductsFavListType

/**
 * Adapter showing the "my products" lists, then a header, then the favorites lists.
 */
class FavListsAdapter(private val itemClickListener: (ProductsFavListModel) -> Unit,
                      private val itemPopupMenuClickListener: (ProductsFavListModel, view: View, allowDeleteFavList: Boolean) -> Unit)
	: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	/**
	 * True only while more than one favorites list exists, so deleting one never removes the last
	 * favorites list.
	 */
	private var allowDeleteFavList = false
	private val dataItems = mutableListOf<AdapterModel>()
	private val adapterMapper = { entity: ProductsFavListModel -> AdapterModel(entity = entity, type = ITEM_TYPE_LIST_ITEM) }
	private val headerEntity = AdapterModel(type = ITEM_TYPE_HEADER)

	/**
	 * Counts only FAVORITES list rows and skips the header and MY_PRODUCTS rows. For example, [my,
	 * header, fav, fav] gives 2.
	 */
	val currentProductFavListsCount: Int
		get() = dataItems.count { it.type == ITEM_TYPE_LIST_ITEM && it.entity?.type == ProductsFavListType.FAVORITES }

	/**
	 * Lists whose type is neither MY_PRODUCTS nor FAVORITES are dropped. The header is always
	 * added, even for an empty input. For example, one my-products list and two favorites give
	 * [my, header, fav, fav], with allowDeleteFavList set to true.
	 */
	fun setItems(items: List<ProductsFavListModel>) {
		dataItems.clear()
		dataItems.addAll(items.filter { it.type == ProductsFavListType.MY_PRODUCTS }.map(adapterMapper))
		// The same header instance is reused on every rebuild.
		dataItems.add(headerEntity)

		items.filter { it.type == ProductsFavListType.FAVORITES }.apply {
			allowDeleteFavList = count() > 1
			dataItems.addAll(map(adapterMapper))
		}

		notifyDataSetChanged()
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		return when (viewType) {
			ITEM_TYPE_HEADER -> {
				val view = LayoutInflater.from(parent.context).inflate(R.layout.header_item_fav_list, parent, false)
				FavListHeaderViewHolder(view)
			}

			ITEM_TYPE_LIST_ITEM -> {
				val view = LayoutInflater.from(parent.context).inflate(R.layout.item_fav_list, parent, false)
				FavListItemViewHolder(view, itemClickListener, itemPopupMenuClickListener)
			}

			else -> throw IllegalStateException("Unknown item viewType!")
		}
	}

	override fun getItemCount(): Int = dataItems.size

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		if (holder.itemViewType == ITEM_TYPE_LIST_ITEM) {
			// Every list row comes from adapterMapper, so it always has an entity. Only the header
			// has none.
			val productsFavListModel = dataItems[position].entity!!
			(holder as FavListItemViewHolder).bind(productsFavListModel, allowDeleteFavList)
		}
	}

	override fun getItemViewType(position: Int) = dataItems[position].type
}
