/*
 * Shows addresses in a RecyclerView, marks the row equal to selectedAddress as checked, and turns
 * horizontal swipes into delete requests. Assigning data or selectedAddress rebinds every row. The
 * constructor attaches an ItemTouchHelper whose callback paints a delete background under the
 * swiped row and passes the swiped Address to swipedListener. The callback does not remove the row
 * itself, and restoreItem brings it back by rebinding everything. Each row is an AddressItemView
 * whose clicks call the click or edit listener with that row's Address.
 */
package de.mineto.app.components.shop.address.delivery.chooser.view

import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import de.mineto.app.components.shop.address.models.Address
import de.mineto.app.components.shop.ui.SwipeDeleteBackgroundDrawer
import de.mineto.app.components.shop.ui.widgets.AddressItemView
import de.mineto.app.utils.StringUtils
import de.mineto.common.extensions.emptyToNull

internal class DeliveryAddressChooserAdapter(
        private val recyclerView: RecyclerView,
        swipedListener: (Address) -> Unit,
        private val onClickListener: (Address) -> Unit,
        private val onEditClickListener: (Address) -> Unit,
        private val canUserSelectAddress: Boolean
) : RecyclerView.Adapter<DeliveryAddressChooserAdapter.AddressItemViewHolder>() {
    /**
     * Replacing the list rebinds all rows with no diffing, and the swipe callback looks up
     * positions in this list.
     */
    var data: List<Address> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Compared with == in onBindViewHolder, so a row counts as checked when its Address equals
     * this value. A null value leaves every row unchecked.
     */
    var selectedAddress: Address? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Runs once, so the helper is bound to the recyclerView passed to the constructor, not to
     * whatever RecyclerView the adapter is later set on.
     */
    init {
        val defaultSwipeBackgroundDrawer = SwipeDeleteBackgroundDrawer(recyclerView.resources)
        val callback = AddressItemTouchHelperCallback(defaultSwipeBackgroundDrawer, swipedListener)
        ItemTouchHelper(callback).attachToRecyclerView(recyclerView)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: AddressItemViewHolder, position: Int) {
        val item = data[position]
        holder.bind(item, item == selectedAddress)
    }

    /**
     * viewType is ignored because every row is an AddressItemView built with the RecyclerView's
     * context.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressItemViewHolder =
            AddressItemViewHolder(AddressItemView(recyclerView.context))

    fun restoreItem() {
        // The easiest way of restoring swiped view is only notify that some items of this adapter has been changed
        notifyDataSetChanged()
    }

    /**
     * Drag flags are 0 and swipe flags are LEFT or RIGHT, so rows can be swiped either way but
     * never dragged, which fits onMove returning false.
     */
    private inner class AddressItemTouchHelperCallback(
            private val backgroundDrawer: SwipeDeleteBackgroundDrawer,
            private val swipedListener: (Address) -> Unit
    ) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.RIGHT.or(ItemTouchHelper.LEFT)) {
        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean = false

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            val itemPosition = viewHolder.adapterPosition

            // adapterPosition is NO_POSITION (-1) while the adapter is updating. getOrNull turns
            // that, or an index past the end, into an early return that does not call the
            // listener.
            val swipedItem = data.getOrNull(itemPosition) ?: return

            swipedListener.invoke(swipedItem)
        }

        override fun onChildDraw(
                canvas: Canvas,
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                dX: Float,
                dY: Float,
                actionState: Int,
                isCurrentlyActive: Boolean
        ) {
            // During a swipe the background is painted first and the row is then drawn shifted by
            // dX, so the background shows only where the row has slid away. Other action states
            // use the default drawing.
            if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
                backgroundDrawer.onChildDraw(canvas, recyclerView, viewHolder, dX)

                ItemTouchHelper.Callback.getDefaultUIUtil()
                        .onDraw(canvas, recyclerView, viewHolder.itemView, dX, dY, actionState, isCurrentlyActive)
            } else {
                super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
            }
        }
    }

    inner class AddressItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(data: Address, isSelected: Boolean) {
            // The cast relies on onCreateViewHolder always creating an AddressItemView.
            with(itemView as AddressItemView) {
                setName(StringUtils.combineStrings(data.firstName, data.lastName))
                setCompany(data.company.emptyToNull())
                setFirstAddressLine(StringUtils.combineStrings(data.street, data.houseNumber))
                setSecondAddressLine(StringUtils.combineStrings(data.postalCode, data.city))
                setHasRadioButton(canUserSelectAddress)
                setChecked(isSelected)
                // Listeners are reassigned on every bind, so a recycled view reports the Address
                // it now shows rather than the one it showed before.
                onItemClickListener = View.OnClickListener { onClickListener(data) }
                onEditItemClickListener = View.OnClickListener { onEditClickListener(data) }
            }
        }
    }
}
