/*
 * Renders each ParcelableLineItem as a BasketItemView row. Binding is delegated to a single
 * BasketItemViewHolder.Binder built from the helpers and the optional listener. Assigning data
 * replaces the whole list and redraws every row. Since every position reports the LINE_ITEM type,
 * rows are created and bound as basket items.
 */
package de.mineto.app.components.shop.checkout.basket.view

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import de.mineto.app.components.shop.basket.ui.BasketItemViewHolder
import de.mineto.app.components.shop.basket.ui.BasketSummaryHolder
import de.mineto.app.components.shop.basket.ui.PartnerMerchantSummaryViewHolder
import de.mineto.app.components.shop.basket.ui.ReweMerchantSummaryViewHolder
import de.mineto.app.components.shop.basket.ui.widgets.BasketItemView
import de.mineto.app.components.shop.basket.ui.widgets.BasketSummaryView
import de.mineto.app.components.shop.basket.ui.widgets.PartnerMerchantSummaryView
import de.mineto.app.components.shop.basket.ui.widgets.ReweMerchantSummaryView
import de.mineto.app.components.shop.ui.BulkyGoodsIconVisibilityHelper
import de.mineto.app.components.shop.ui.SurchargeDialogHelper
import de.mineto.app.models.ParcelableLineItem
import kotlin.properties.Delegates

/**
 * Adapter displaying list of [ParcelableLineItem].
 *
 * @param fragment parent fragment.
 * @param surchargeDialogHelper helper for showing surcharge dialog.
 * @param listener click listener for product items.
 */
class ImmutableBasketAdapter(
    private val fragment: Fragment,
    surchargeDialogHelper: SurchargeDialogHelper,
    bulkyGoodsIconVisibilityHelper: BulkyGoodsIconVisibilityHelper,
    listener: BasketItemViewHolder.OnBasketItemClickListener?
) :
    RecyclerView.Adapter<ViewHolder>() {

    /**
     * Created once and shared by every row; the fragment is supplied separately on each bind.
     */
    private val basketViewHolderBinder =
        BasketItemViewHolder.Binder(surchargeDialogHelper, bulkyGoodsIconVisibilityHelper, listener)

    /**
     * Starts empty, so the count is 0 until data is set. Every assignment redraws all rows, even
     * when the same list is assigned again.
     */
    var data: List<ParcelableLineItem> by Delegates.observable(
            emptyList(), { _, _, _ -> notifyDataSetChanged()})

    override fun getItemCount(): Int = data.size

    /**
     * LINE_ITEM has ordinal 0, which matches none of the three listed branches. Every row
     * therefore takes the else path and gets a BasketItemView.
     */
    override fun getItemViewType(position: Int): Int = ViewType.LINE_ITEM.ordinal

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        bindLineItem(viewHolder, data[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = when (viewType) {
        ViewType.REWE_FOOTER.ordinal -> ReweMerchantSummaryViewHolder(ReweMerchantSummaryView(parent.context))
        ViewType.PARTNER_FOOTER.ordinal -> PartnerMerchantSummaryViewHolder(PartnerMerchantSummaryView(parent.context))
        ViewType.SUMMARY.ordinal -> BasketSummaryHolder(BasketSummaryView(parent.context))
        else -> {
            val itemView = BasketItemView(parent.context)
            BasketItemViewHolder(itemView)
        }
    }

    private fun bindLineItem(viewHolder: ViewHolder, viewLineItem: ParcelableLineItem) {
        // The cast holds only because every holder is created through the LINE_ITEM path.
        basketViewHolderBinder.bind(fragment, viewHolder as BasketItemViewHolder, viewLineItem)
    }

    /**
     * IDs are positions, so an item's ID changes if the list order changes.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * The ordinals serve as the view-type ints, so reordering the constants changes the values
     * compared in onCreateViewHolder.
     */
    private enum class ViewType {
        LINE_ITEM, REWE_FOOTER, PARTNER_FOOTER, SUMMARY
    }
}
