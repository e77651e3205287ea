/*
 * Shows a theme as a list row with only its name and no image, and on tap passes the item's id,
 * name and category to the optional click listener.
 */
package de.mineto.app.components.shop.themes

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.rewedigital.shop.R as divR
import de.mineto.app.R
import de.mineto.app.extensions.findById
import de.mineto.app.extensions.layoutInflater
import de.mineto.app.extensions.setGone

class ThemesOverviewViewHolder(val parent: ViewGroup, val clickListener: ((String, String, String) -> Unit)? = null) : RecyclerView.ViewHolder(parent.context.layoutInflater().inflate(R.layout.component_category_item, parent, false)) {
    private val imageView: ImageView by lazy { itemView.findById<ImageView>(divR.id.imageView) }
    private val nameView: TextView by lazy { itemView.findById<TextView>(divR.id.nameView) }

    fun bindData(item: ThemesOverviewItem.Item) {
        // Hidden on every bind, so a recycled row never shows an image.
        imageView.setGone()
        nameView.text = item.name
        // Replaced on each bind so a recycled row reports its current item; with no listener set,
        // a tap does nothing.
        itemView.setOnClickListener {
            clickListener?.invoke(item.id, item.name, item.category)
        }
    }
}
