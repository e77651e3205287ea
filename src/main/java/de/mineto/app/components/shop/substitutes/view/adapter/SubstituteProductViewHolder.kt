/*
 * Fills a SubstituteProductView from one substitute entry. Title, subtitle, image and price come
 * from the product to be replaced. The availability text is built by SubstituteUtils from the
 * whole entry. The choose button reports that entry to an optional listener.
 */
package de.mineto.app.components.shop.substitutes.view.adapter

import androidx.recyclerview.widget.RecyclerView
import de.mineto.app.components.shop.substitutes.view.SubstituteProductView
import de.mineto.app.components.shop.substitutes.view.SubstituteUtils
import de.mineto.app.models.ParcelableSubstituteData

class SubstituteProductViewHolder(private val substituteProductView: SubstituteProductView): RecyclerView.ViewHolder(substituteProductView) {

    class Binder(private val clickListener: SubstituteProductViewClickListener?) {
        interface SubstituteProductViewClickListener {
            fun onChooseSubstituteClick(alternativeProduct: ParcelableSubstituteData)
        }

        fun bind(viewHolder: SubstituteProductViewHolder, substituteData: ParcelableSubstituteData) {
            val product = substituteData.productToBeSubstituted

            viewHolder.substituteProductView.run {
                setDescription(product.subtitle)
                setImageData(product.imageURL)
                setPrice(product.price)
                setProductAvailability(SubstituteUtils.formatProductAvailabilityString(context, substituteData))
                setTitle(product.title)
                // The lambda captures this entry, so a rebound holder reports its newest entry.
                // With a null listener the tap does nothing.
                setSubstituteButtonClickListener { clickListener?.onChooseSubstituteClick(substituteData) }
                // Null and empty substitute lists both hide the button. It shows only when at
                // least one alternative exists.
                setSubstituteButtonVisibility(substituteData.substitutes?.isNotEmpty() == true)
            }
        }
    }
}
