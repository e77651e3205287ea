/*
 * Shows shop prizes as a list of banner images in a RecyclerView. ListAdapter diffs each list
 * given to submitList with ShopPrizesItemCallback. onCreateViewHolder then inflates one row layout
 * per holder. onBindViewHolder hands the item at that position to its holder, which only sets the
 * banner from the prize's image resource.
 */
package de.mineto.app.components.coupons_game.prizes

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import de.mineto.app.R
import de.mineto.app.components.coupons_game.common.JubelwochenShopPrize

internal class ShopPrizesAdapter(
    private val context: Context
) : ListAdapter<JubelwochenShopPrize, ShopPrizesAdapter.ShopPrizeViewHolder>(ShopPrizesItemCallback()) {
    /**
     * Built on first use, which is the first onCreateViewHolder call, from the context passed to
     * the constructor.
     */
    private val layoutInflater: LayoutInflater by lazy {
        LayoutInflater.from(context)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ShopPrizeViewHolder {
        return ShopPrizeViewHolder(layoutInflater.inflate(R.layout.layout_jubelwochen_shop_prize, parent, false))
    }

    override fun onBindViewHolder(
        holder: ShopPrizeViewHolder,
        position: Int
    ) {
        getItem(position)
            .apply { holder.bind(this) }
    }

    /**
     * Both checks use equals, so a prize whose fields change counts as removed and reinserted
     * rather than updated in place.
     */
    class ShopPrizesItemCallback : DiffUtil.ItemCallback<JubelwochenShopPrize>() {
        override fun areItemsTheSame(
            oldItem: JubelwochenShopPrize,
            newItem: JubelwochenShopPrize
        ): Boolean = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: JubelwochenShopPrize,
            newItem: JubelwochenShopPrize
        ): Boolean = oldItem == newItem
    }

    class ShopPrizeViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        fun bind(travelPrize: JubelwochenShopPrize) {
            itemView.findViewById<ImageView>(R.id.jubelwochenPrizeBanner)
                .setImageResource(travelPrize.image)
        }
    }
}
