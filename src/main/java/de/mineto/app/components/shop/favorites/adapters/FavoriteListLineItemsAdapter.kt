/*
 * Shows a favorite list's line items as ProductListBulkLineItemView rows and lets each one be
 * deleted by swiping it left, using the advrecyclerview swipe API. Assigning lineItems refreshes
 * the whole list. Each row is bound by one Binder, built from the fragment and helpers, which also
 * receives the optional Listener. A finished left swipe produces a remove action that passes the
 * swiped item to Listener.onDeleteItem. The swipe backgrounds come from a drawable cache filled on
 * first use.
 */
package de.mineto.app.components.shop.favorites.adapters

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.SparseArray
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.h6ah4i.android.widget.advrecyclerview.swipeable.SwipeableItemAdapter
import com.h6ah4i.android.widget.advrecyclerview.swipeable.SwipeableItemConstants
import com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultAction
import com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultActionDefault
import com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultActionRemoveItem

import de.mineto.app.R
import de.mineto.app.api.models.shop.favorites.FavoriteListLineItem
import de.mineto.app.components.products.ui.widgets.ProductListBulkLineItemView
import de.mineto.app.components.shop.favorites.viewholders.FavoriteListLineItemViewHolder
import de.mineto.app.components.shop.ui.BulkyGoodsIconVisibilityHelper
import de.mineto.app.components.shop.ui.SurchargeDialogHelper
import de.mineto.app.extensions.drawable
import de.mineto.app.utils.CompatUtils

import kotlin.properties.Delegates

class FavoriteListLineItemsAdapter(fragment: Fragment,
                                   surchargeDialogHelper: SurchargeDialogHelper,
                                   private val listener: Listener?,
                                   bulkyGoodsIconVisibilityHelper: BulkyGoodsIconVisibilityHelper)
    : RecyclerView.Adapter<FavoriteListLineItemViewHolder>(),
        SwipeableItemAdapter<FavoriteListLineItemViewHolder> {

    private val binder = FavoriteListLineItemViewHolder.Binder(fragment, surchargeDialogHelper, bulkyGoodsIconVisibilityHelper)
    /**
     * requireContext throws unless the fragment is attached when the adapter is constructed.
     */
    private val context = fragment.requireContext()

    /**
     * Stays null until the first swipe background is needed, and is then reused for every later
     * swipe.
     */
    private var swipeBackgroundDrawables: SparseArray<Drawable>? = null

    /**
     * Every assignment triggers a full refresh after the new value is stored, even if the same
     * list is assigned again.
     */
    var lineItems: List<FavoriteListLineItem> by Delegates.observable(
            initialValue = listOf(),
            onChange = { _, _, _ -> notifyDataSetChanged() }
    )

    init {
        // RecyclerView rejects changing stable ids once observers are registered, so this must run
        // at construction.
        setHasStableIds(true)
    }

    override fun getItemCount(): Int =
            lineItems.count()

    /**
     * Ids come from the product's hash, so a row keeps its id across lineItems replacements as
     * long as its product hashes the same.
     */
    override fun getItemId(position: Int): Long =
            lineItems[position].product.hashCode().toLong()

    override fun onBindViewHolder(holder: FavoriteListLineItemViewHolder, position: Int) {
        binder.bind(holder, lineItems[position], listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavoriteListLineItemViewHolder {
        val view = ProductListBulkLineItemView(context)
        return FavoriteListLineItemViewHolder(view)
    }

    override fun onGetSwipeReactionType(holder: FavoriteListLineItemViewHolder, position: Int, x: Int, y: Int): Int {
        // This recycler view supports deletion via swiping. No other action is supported, like swipe to dismiss.
        return SwipeableItemConstants.REACTION_CAN_SWIPE_LEFT
    }

    override fun onSetSwipeBackground(holder: FavoriteListLineItemViewHolder, position: Int, type: Int) {
        // Only the neutral and left backgrounds are cached, so SparseArray.get returns null for
        // any other type.
        val drawable = holder.itemView.context.loadSwipeBackgroundDrawables().get(type)
        CompatUtils.setBackground(holder.itemView, drawable)
    }

    override fun onSwipeItem(viewHolder: FavoriteListLineItemViewHolder, position: Int, result: Int): SwipeResultAction {
        return when (result) {
            // A left swipe removes the row visually. The adapter itself does not change lineItems
            // here; the shown list changes only when lineItems is reassigned.
            SwipeableItemConstants.RESULT_SWIPED_LEFT ->
                object : SwipeResultActionRemoveItem() {
                    override fun onPerformAction() {
                        // The position is captured when the swipe ends, so it refers to lineItems
                        // as it stood at that moment.
                        listener?.onDeleteItem(getItem(position))
                    }
                }
            else -> SwipeResultActionDefault()
        }
    }

    override fun onSwipeItemStarted(holder: FavoriteListLineItemViewHolder, position: Int) {
        // No action necessary
    }

    private fun getItem(position: Int) =
            lineItems[position]

    /**
     * Builds both drawables with the receiver context on the first call and stores them in
     * swipeBackgroundDrawables. Later calls return the cached array, even when called with a
     * different context. The capacity of 2 matches the two entries put.
     */
    private fun Context.loadSwipeBackgroundDrawables(): SparseArray<Drawable> =
            swipeBackgroundDrawables ?: SparseArray<Drawable>(2).apply {
                put(SwipeableItemConstants.DRAWABLE_SWIPE_NEUTRAL_BACKGROUND, drawable(R.drawable.favorite_list_details_swipe_neutral_item_background))
                put(SwipeableItemConstants.DRAWABLE_SWIPE_LEFT_BACKGROUND, drawable(R.drawable.favorite_list_details_swipe_left_item_background))
            }.also { this@FavoriteListLineItemsAdapter.swipeBackgroundDrawables = it }

    /**
     * Callbacks for row actions. The adapter itself calls only onDeleteItem; the listener is
     * handed to the binder for every other action.
     */
    interface Listener {
        fun onDeleteItem(lineItem: FavoriteListLineItem)
        fun onIncreaseClick(lineItem: FavoriteListLineItem)
        fun onDecreaseClick(lineItem: FavoriteListLineItem)
        fun onBasketAddClick(lineItem: FavoriteListLineItem)
        fun onBasketDecreaseClick(lineItem: FavoriteListLineItem)
        fun onBasketIncreaseClick(lineItem: FavoriteListLineItem)
        fun onItemClick(lineItem: FavoriteListLineItem, productImageView: ImageView)
    }
}
