/*
 * Feeds a grid RecyclerView of offers and draws each one with a StationaryOfferGridView. Setting
 * adapterOffers pads the list with null cells so the last row is full. updateItemStates records
 * which titles are on the shopping list, matched without regard to case. Both of these trigger a
 * full redraw. When a cell is bound, its pin shows whether its title is in that record, and
 * tapping the pin asks ShoppingListListener to delete or add the offer. Tapping an offer passes it
 * and its image view to the click callback.
 */
package de.mineto.app.components.stationary.adapters

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import de.mineto.app.R
import de.mineto.app.components.stationary.ui.widgets.StationaryOfferGridView
import de.mineto.app.extensions.setInvisible
import de.mineto.app.ui.widgets.SmartProductImageView
import de.mineto.presentation.shoppinglist.model.PresentationShoppingListItem
import de.mineto.presentation.stationary.offer.model.PresentationOffer

class StationaryOfferAdapter(
        private val shoppingListListener: ShoppingListListener,
        private val offerClickListener: (PresentationOffer, SmartProductImageView) -> Unit,
        private val spanCount: Int
) : RecyclerView.Adapter<StationaryOfferAdapter.StationaryOfferViewHolder>() {

    /**
     * Keyed by lowercased title and replaced whole by updateItemStates, so it reflects only the
     * latest list passed in.
     */
    private var shoppingListItemsMap: Map<String, PresentationShoppingListItem> = hashMapOf()
    var adapterOffers: List<PresentationOffer?> = emptyList()
        set(value) {
            field = value.addEmptyProductIfNecessary()
            notifyDataSetChanged()
        }

    fun updateItemStates(shoppingListItems: List<PresentationShoppingListItem>) {
        shoppingListItemsMap = shoppingListItems.associateBy { it.title.toLowerCase() }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StationaryOfferViewHolder = StationaryOfferViewHolder(StationaryOfferGridView(parent.context))

    override fun getItemCount(): Int = adapterOffers.size

    override fun onBindViewHolder(holder: StationaryOfferViewHolder, position: Int) {
        holder.bind(adapterOffers[position])
    }

    // Pads the list with null placeholders so that the last row is complete
    private fun List<PresentationOffer?>.addEmptyProductIfNecessary(): List<PresentationOffer?> {
        val size = this.size
        return this + arrayOfNulls<PresentationOffer>(missingProductsForRow(size, spanCount))
    }

    /**
     * Example: 5 offers with spanCount 3 gives 5 % 3 = 2, so (1 * 3) + 3 - 5 = 1 placeholder,
     * filling two rows of three; 6 offers gives 0.
     */
    private fun missingProductsForRow(listSize: Int, spanCount: Int): Int = if (listSize % spanCount > 0) {
        ((listSize / spanCount) * spanCount) + spanCount - listSize
    } else {
        0
    }

    inner class StationaryOfferViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(offer: PresentationOffer?) {
            if (offer == null) {
                itemView.setInvisible(true)
            } else {

                (itemView as StationaryOfferGridView).run {
                    discount = offer.regularPrice
                    image = offer.imageUrl
                    info = offer.subtitle
                    pinned = shoppingListItemsMap.containsKey(offer.title?.toLowerCase())
                    price = offer.price
                    title = offer.title

                    setOnOfferClickListener { offerClickListener.invoke(offer, findViewById<SmartProductImageView>(R.id.imageView)) }
                    setOnPinClickListener {
                        // Uses the same lowercased-title lookup as the pinned flag, so a pin tap
                        // reverses whatever state the cell currently shows.
                        if (shoppingListItemsMap[offer.title?.toLowerCase()] != null) {
                            shoppingListListener.deleteItem(offer)
                        } else {
                            shoppingListListener.addItem(offer)
                        }
                    }
                    // Needed because a recycled holder may have been hidden by an earlier null
                    // binding.
                    setInvisible(false)
                }

            }
        }
    }
}
