/*
 * Fills one row for an item whose availability changed: the product title, subtitle, price, image
 * and description, plus the offered replacements built by hand inside a LinearLayout. Each bind
 * rebuilds that replacement list from scratch, so a recycled holder shows only the current item's
 * replacements. The row background depends on whether any replacements exist, and clicks report
 * the bound item to the listener given by the adapter.
 */
package de.mineto.app.components.hub.ui.notification.order.availability

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import de.mineto.app.R
import de.mineto.app.extensions.inflate
import de.mineto.app.ui.widgets.SmartProductImageView

class OrderAvailabilityViewHolder(
    itemView: View,
    val clickListener: (ParcelableAvailability.AvailabilityItem) -> Unit
) :
    RecyclerView.ViewHolder(itemView) {

    fun bind(item: ParcelableAvailability.AvailabilityItem): Unit =
        with(itemView) {
            // Set again on every bind so a recycled row reports the item it now shows, not an
            // earlier one.
            setOnClickListener { clickListener(item) }
            itemView.findViewById<LinearLayout>(R.id.order_availability_item_root_container).background = ResourcesCompat.getDrawable(
                context.resources,
                when {
                    // An empty replacement list picks the without-replacements background; any
                    // other size picks the with-replacements one.
                    item.replacements.isEmpty() -> R.drawable.bg_hub_order_availability_product_container_without_replacements
                    else -> R.drawable.bg_hub_order_availability_product_container_with_replacements
                },
                null
            )
            itemView.findViewById<ConstraintLayout>(R.id.order_availability_item_container).background = ResourcesCompat.getDrawable(
                context.resources,
                R.drawable.bg_hub_order_availability_product,
                null
            )
            itemView.findViewById<TextView>(R.id.order_availability_item_description).text = item.description
            itemView.findViewById<TextView>(R.id.order_availability_item_title).text = item.lineItem.product.title
            itemView.findViewById<TextView>(R.id.order_availability_item_subtitle).text = item.lineItem.product.subtitle
            itemView.findViewById<TextView>(R.id.order_availability_item_price).text = item.lineItem.totalPrice
            itemView.findViewById<SmartProductImageView>(R.id.order_availability_item_image).setImageData(
                R.drawable.ic_prod_placeholder,
                item.lineItem.product.imageUrl,
            )

            // Clears rows added by a previous bind. Without it, a recycled holder would keep
            // stacking old replacements above the new ones.
            itemView.findViewById<LinearLayout>(R.id.order_availability_item_replacements_container).removeAllViews()
            if (item.replacements.isEmpty()) {
                // With no replacements, a single empty-state layout is attached in place of the
                // list.
                itemView.findViewById<LinearLayout>(R.id.order_availability_item_replacements_container).inflate(
                    R.layout.component_notification_order_availability_replacement_empty,
                    attachToRoot = true
                )
            } else {
                // A divider goes before every row except the first. Three replacements give row,
                // divider, row, divider, row: five children.
                item.replacements.forEachIndexed { index, replacement ->
                    if (index != 0) itemView.findViewById<LinearLayout>(R.id.order_availability_item_replacements_container)
                        .inflate(R.layout.include_replacement_divider, attachToRoot = true)

                    // Inflated without attaching so its text views can be filled first. The filled
                    // view is then added to the container explicitly.
                    itemView.findViewById<LinearLayout>(R.id.order_availability_item_replacements_container).inflate(
                        R.layout.component_notification_order_availability_replacement,
                        attachToRoot = false
                    ).apply {
                        findViewById<TextView>(R.id.order_availability_item_replace_title).text = replacement.title
                        findViewById<TextView>(R.id.order_availability_item_replace_subtitle ).text = replacement.description
                        findViewById<TextView>(R.id.order_availability_item_replace_price).text = replacement.price
                        itemView.findViewById<LinearLayout>(R.id.order_availability_item_replacements_container).addView(this)
                    }
                }
            }
        }
}
