/*
 * Binds PresentationProduct entries to views inflated from the shopping list item layout and
 * reports taps to a RecommendationItemCheckListener through check. setItems replaces the whole
 * list, and items reads back the list currently shown.
 */
package de.mineto.app.components.shoppinglist.show

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.RequestOptions
import de.mineto.app.R
import de.mineto.app.extensions.setGone
import de.mineto.app.extensions.setVisible
import de.mineto.app.utils.images.GlideApp
import de.mineto.presentation.shoppinglist.model.PresentationProduct

/**
 * Horizontal row of recommended products; a tap hands the product to the listener. The rows look
 * like open shopping list items.
 */
class RecommendationAdapter(private val onItemClickListener: RecommendationItemCheckListener) :
    RecyclerView.Adapter<RecommendationAdapter.RecommendationViewHolder>() {

    private var recommendations: List<PresentationProduct> = emptyList()

    val items: List<PresentationProduct>
        get() = recommendations

    fun setItems(items: List<PresentationProduct>) {
        recommendations = items
        // Every row is redrawn, because no per-item difference is computed.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecommendationViewHolder =
        RecommendationViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.shopping_list_item, parent, false))

    override fun onBindViewHolder(holder: RecommendationViewHolder, position: Int) {
        holder.bind(recommendations[position])
    }

    override fun getItemCount(): Int = recommendations.size

    inner class RecommendationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(product: PresentationProduct) {
            // Set again on every bind, because a recycled holder may last have shown another
            // product.
            itemView.setOnClickListener { onItemClickListener.check(product) }
            itemView.findViewById<TextView>(R.id.itemTitleView).text = product.title
            // Every bind makes the overlay fully transparent, so it does not show on
            // recommendations.
            itemView.findViewById<View>(R.id.overlayView).alpha = 0f
            val pictureImageView = itemView.findViewById<ImageView>(R.id.pictureImageView)
            val shortcutImageView = itemView.findViewById<TextView>(R.id.shortcutImageView)
            // Without an image the first letters of the title stand in for it.
            product.imageUrl?.let { imageUrl ->
                pictureImageView.setVisible()
                shortcutImageView.setGone()
                GlideApp.with(itemView)
                    .load(imageUrl)
                    .apply(
                        RequestOptions
                            .placeholderOf(R.drawable.ic_prod_placeholder)
                            .error(R.drawable.ic_prod_placeholder)
                    )
                    .into(pictureImageView)
            } ?: run {
                pictureImageView.setGone()
                shortcutImageView.setVisible()
                // take(2) copes with short titles: "Milk" gives "Mi" and "A" stays "A".
                shortcutImageView.text = product.title.take(2)
            }
        }
    }
}
