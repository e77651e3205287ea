/*
 * Adds left-swipe handling from the advrecyclerview swipe library to the product list adapter. The
 * library asks onGetSwipeReactionType whether a row may move and calls onSetSwipeBackground to
 * paint what shows behind it. On release it calls onSwipeItem, whose result action passes the
 * swiped product to onSwipedAction. Background drawables are loaded once and then kept for the
 * adapter's lifetime.
 */
package de.mineto.app.components.products.adapters

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.h6ah4i.android.widget.advrecyclerview.swipeable.SwipeableItemAdapter
import com.h6ah4i.android.widget.advrecyclerview.swipeable.SwipeableItemConstants
import com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultAction
import com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultActionDefault
import com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultActionRemoveItem
import de.mineto.app.R
import de.mineto.app.base.adapter.EndlessListAdapter
import de.mineto.app.callbacks.OnProductChangeCallback
import de.mineto.app.components.shop.ui.SurchargeDialogHelper
import de.mineto.app.config.ShopPreferences
import de.mineto.app.extensions.drawable
import de.mineto.app.listeners.OnProductClickListener
import de.mineto.app.models.Product
import de.mineto.app.utils.CompatUtils

class MultiLayoutProductSwipeableAdapter(
    fragment: Fragment,
    onHitLoadingBoundaryListener: EndlessListAdapter.OnHitLoadingBoundaryListener?,
    onProductClickListener: OnProductClickListener,
    onProductChangeCallback: OnProductChangeCallback,
    layoutType: Int,
    trackingPageName: String,
    addSource: String,
    surchargeDialogHelper: SurchargeDialogHelper,
    shopPreferences: ShopPreferences,
    private val onSwipedAction: (Product) -> Unit
) : MultiLayoutProductAdapter<Product>(
    fragment, onHitLoadingBoundaryListener, onProductClickListener, onProductChangeCallback,
    layoutType, trackingPageName, addSource, surchargeDialogHelper, shopPreferences
), SwipeableItemAdapter<RecyclerView.ViewHolder> {

    /**
     * Null until the first background request, then reused for every row.
     */
    private var swipeBackgroundDrawables: SparseArray<Drawable>? = null

    init {
        // Rows are tracked by item ID, so the parent's IDs must be unique and stable for swiped
        // rows to be matched.
        setHasStableIds(true)
    }

    /**
     * Only a completed left swipe triggers the callback. Any other result, such as a cancelled
     * swipe, gets the default action, which leaves the data unchanged.
     */
    override fun onSwipeItem(holder: RecyclerView.ViewHolder, position: Int, result: Int): SwipeResultAction = when (result) {
        SwipeableItemConstants.RESULT_SWIPED_LEFT -> {
            object : SwipeResultActionRemoveItem() {
                override fun onPerformAction() {
                    // Runs once the swipe finishes, reading the item at the captured position at
                    // that moment and casting it to Product.
                    onSwipedAction(getItem(position) as Product)
                }
            }
        }
        else -> SwipeResultActionDefault()
    }

    override fun onSetSwipeBackground(holder: RecyclerView.ViewHolder, position: Int, type: Int) {
        val context = holder.itemView.context
        // A type with no stored drawable yields null, which clears the background.
        val background = loadSwipeBackgroundDrawables(context)[type]
        CompatUtils.setBackground(holder.itemView, background)
    }

    /**
     * Built on first use with the context of the first row that asks, then cached; later calls
     * ignore their context. A capacity of 2 matches the two entries put below.
     */
    private fun loadSwipeBackgroundDrawables(context: Context): SparseArray<Drawable> = swipeBackgroundDrawables
        ?: SparseArray<Drawable>(2)
            .apply {
                put(
                    SwipeableItemConstants.DRAWABLE_SWIPE_NEUTRAL_BACKGROUND,
                    context.drawable(R.drawable.favorite_list_details_swipe_neutral_item_background)
                )
                put(
                    SwipeableItemConstants.DRAWABLE_SWIPE_LEFT_BACKGROUND,
                    context.drawable(R.drawable.favorite_list_details_swipe_left_item_background)
                )
            }
            .also { swipeBackgroundDrawables = it }

    /**
     * Every row may be swiped left only, whatever its position or touch point.
     */
    override fun onGetSwipeReactionType(holder: RecyclerView.ViewHolder, position: Int, x: Int, y: Int): Int {
        return SwipeableItemConstants.REACTION_CAN_SWIPE_LEFT
    }

    /**
     * Nothing needs doing when a swipe begins.
     */
    override fun onSwipeItemStarted(holder: RecyclerView.ViewHolder, position: Int) = Unit
}
