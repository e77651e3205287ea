/*
 * Shows travel prizes as clickable rows with a banner, title, subtitle and a disclaimer naming the
 * prize's web host. Lists given to the ListAdapter are diffed by TravelPrizesItemCallback.
 * onCreateViewHolder passes the constructor's click listener into each holder. onBindViewHolder
 * lets the holder fill the row and report taps with the bound prize.
 */
package de.mineto.app.components.coupons_game.prizes

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import de.mineto.app.R
import de.mineto.app.components.coupons_game.common.JubelwochenTravelPrize

internal class TravelPrizesAdapter(
    private val context: Context,
    private val clickListener: (JubelwochenTravelPrize) -> Unit
) : ListAdapter<JubelwochenTravelPrize, TravelPrizesAdapter.TravelPrizeViewHolder>(TravelPrizesItemCallback()) {
    private val layoutInflater: LayoutInflater by lazy {
        LayoutInflater.from(context)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TravelPrizeViewHolder {
        return TravelPrizeViewHolder(
            layoutInflater.inflate(R.layout.layout_jubelwochen_travel_prize, parent, false),
            clickListener
        )
    }

    override fun onBindViewHolder(
        holder: TravelPrizeViewHolder,
        position: Int
    ) {
        getItem(position)
            .apply { holder.bind(this) }
    }

    /**
     * Rows count as the same item when their url matches, so a prize with the same url but other
     * changed fields is rebound in place. Equals then decides whether the row must be redrawn.
     */
    class TravelPrizesItemCallback : DiffUtil.ItemCallback<JubelwochenTravelPrize>() {
        override fun areItemsTheSame(
            oldItem: JubelwochenTravelPrize,
            newItem: JubelwochenTravelPrize
        ): Boolean =
            oldItem.url == newItem.url

        override fun areContentsTheSame(
            oldItem: JubelwochenTravelPrize,
            newItem: JubelwochenTravelPrize
        ): Boolean =
            oldItem == newItem
    }

    class TravelPrizeViewHolder(
        itemView: View,
        val clickListener: (JubelwochenTravelPrize) -> Unit
    ) : RecyclerView.ViewHolder(itemView) {
        fun bind(travelPrize: JubelwochenTravelPrize) {
            // Set again on every bind because holders are recycled, so a tap reports the prize
            // shown now rather than one bound earlier.
            itemView.setOnClickListener {
                clickListener(travelPrize)
            }
            itemView.findViewById<ImageView>(R.id.jubelwochenPrizeBanner)
                .setImageResource(travelPrize.image)
            itemView.findViewById<TextView>(R.id.jubelwochenPrizeTitle)
                .setText(itemView.context.getString(travelPrize.title))
            itemView.findViewById<TextView>(R.id.jubelwochenPrizeSubtitle)
                .setText(itemView.context.getString(travelPrize.subtitle))
            itemView.findViewById<TextView>(R.id.jubelwochenPrizeWeb)
                .setText(
                    itemView.context.getString(
                        R.string.jubelwochen_prizes_url_disclaimer,
                        Uri.parse(travelPrize.url)
                            .host!!.removePrefix("www.")
                    )
                )
        }
    }
}
