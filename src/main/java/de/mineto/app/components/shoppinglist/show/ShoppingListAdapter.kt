/*
 * Shows shopping list items in a RecyclerView. Each row has a title that is struck through and
 * dimmed by an overlay when completed, plus either a loaded product picture or a shorthand text.
 * Assigning items compares the old and new lists and sends fine-grained change notifications, and
 * stable ids come from the titles. The constructor attaches an ItemTouchHelper that draws a delete
 * background while a row is swiped and passes the swiped item to the swipe listener, while taps go
 * to the check listener. Neither listener changes items here, so the rows only change when items
 * is reassigned.
 */
package de.mineto.app.components.shoppinglist.show

import android.graphics.Canvas
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.request.RequestOptions

import de.mineto.app.R
import de.mineto.app.components.shop.ui.SwipeDeleteBackgroundDrawer
import de.mineto.app.extensions.setGone
import de.mineto.app.extensions.setVisible
import de.mineto.app.utils.images.GlideApp
import de.mineto.presentation.shoppinglist.model.PresentationShoppingListItem

import kotlinx.android.synthetic.main.shopping_list_item.view.*

class ShoppingListAdapter(private val checkListener: ShoppingListItemCheckListener, swipedListener: ShoppingListItemSwipedListener, recyclerView: RecyclerView) :
    RecyclerView.Adapter<ShoppingListAdapter.ShoppingListItemViewHolder>() {

    // Notifies removals (starting from the end), insertions and changes between the old and the new list
    var items: List<PresentationShoppingListItem> = emptyList()
        set(value) {
            // Snapshot of the previous list; items are matched with equals, not by identity.
            val oldItems = field.toList()
            // Removals are notified from the highest index down, so each index still names its old
            // position before earlier removals shift it. Example: old [A, B, C] and new [A, C, D]
            // notify only the removal of B at 1.
            oldItems.indices.reversed().forEach { index ->
                if (!value.contains(oldItems[index]))
                    notifyItemRemoved(index)
            }
            // Insertions and changes use positions in the new list. Continuing the example, A
            // equals old[0] and is skipped, C differs from old[1] (B) and is notified as changed
            // at 1, and D is new and inserted at 2. An item that only moved is reported as a
            // change at its new index.
            value.forEachIndexed { index, newItem ->
                if (!oldItems.contains(newItem)) {
                    notifyItemInserted(index)
                } else if (oldItems.getOrNull(index) != newItem) {
                    notifyItemChanged(index)
                }
            }
            field = value
        }


    init {
        val backgroundDrawer = SwipeDeleteBackgroundDrawer(recyclerView.resources)
        val callback = ShoppingListTouchHelperCallback(backgroundDrawer, swipedListener)
        ItemTouchHelper(callback).attachToRecyclerView(recyclerView)
        // Stable ids let RecyclerView keep each row's identity across the notifications above; the
        // ids come from getItemId.
        setHasStableIds(true)
    }


    override fun onBindViewHolder(holder: ShoppingListItemViewHolder, position: Int) {
        holder.bind(items[position], checkListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShoppingListItemViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.shopping_list_item, parent, false)
        return ShoppingListItemViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    // Only the title feeds the id, so toggling completed or changing the image keeps the same id.
    override fun getItemId(position: Int): Long {
        // The hash code of the title serves as the stable id
        return items[position].title.hashCode().toLong()
    }

    inner class ShoppingListItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(model: PresentationShoppingListItem, checkListener: ShoppingListItemCheckListener) {
            val overlay = itemView.overlayView
            // The listener is set again on every bind, so a click reports the item currently bound
            // to this reused view.
            itemView.setOnClickListener {
                checkListener.check(model)
            }
            itemView.itemTitleView.text = model.title
            itemView.itemTitleView.strikeThrough(model.completed)
            // Completed rows get a mostly opaque overlay (0.85), and open rows get a fully
            // transparent one (0.0).
            overlay.alpha =
                if (model.completed) CHECKED_BACKGROUND_ALPHA else UNCHECKED_BACKGROUND_ALPHA
            // With an image URL, the picture view loads it and shows the product placeholder while
            // loading and on failure; without one, the shorthand text shows instead. Both branches
            // set both views because holders are reused.
            model.imageUrl?.let { imageUrl ->
                itemView.pictureImageView.setVisible()
                itemView.shortcutImageView.setGone()
                GlideApp.with(itemView)
                    .load(imageUrl)
                        .apply(
                                RequestOptions
                                        .placeholderOf(R.drawable.ic_prod_placeholder)
                                        .error(R.drawable.ic_prod_placeholder)
                        )
                    .into(itemView.pictureImageView)
            } ?: run {
                itemView.pictureImageView.setGone()
                itemView.shortcutImageView.setVisible()
                itemView.shortcutImageView.text = model.shorthand
            }
        }

        /**
         * Sets or clears only the strike-through bit and leaves the view's other paint flags as
         * they were.
         */
        private fun TextView.strikeThrough(strike: Boolean) {
            paintFlags = if (strike) paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            else paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        }
    }

    // Allows no drag directions and swipes both left and right; onMove refuses every move.
    private inner class ShoppingListTouchHelperCallback(private val backgroundDrawer: SwipeDeleteBackgroundDrawer, private val swipedListener: ShoppingListItemSwipedListener) :
        ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {

        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            return false
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            // getOrNull ignores the swipe when the holder has no valid adapter position, such as
            // NO_POSITION (-1).
            items.getOrNull(viewHolder.adapterPosition)?.let { swipedListener.onItemSwiped(it) }
        }

        override fun onChildDraw(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
            // While swiping, the delete background is painted first and the row is then drawn
            // shifted by dX on top of it. Drags and idle states use the default drawing.
            if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
                backgroundDrawer.onChildDraw(c, recyclerView, viewHolder, dX)
                ItemTouchHelper.Callback.getDefaultUIUtil().onDraw(
                    c,
                    recyclerView,
                    viewHolder.itemView,
                    dX,
                    dY,
                    actionState,
                    isCurrentlyActive
                )
            } else {
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
            }
        }
    }

    companion object {
        private const val CHECKED_BACKGROUND_ALPHA = 0.85F
        private const val UNCHECKED_BACKGROUND_ALPHA = 0.0F
    }

}
