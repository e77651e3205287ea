/*
 * Landing page adapter that shows one LandingPageItemView per category, with its name and image.
 * Assigning a new list redraws every row. A click goes to the themes or offers callback for those
 * category types; any other type goes to onCategoryClick with the model.
 */
package de.mineto.app.components.shop.landingpage.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import de.mineto.presentation.category.model.CategoryType
import de.mineto.presentation.category.model.PresentationCategory
import kotlin.properties.Delegates

class LandingPageAdapter(
    private val clickListener: LandingPageClickListener
) : RecyclerView.Adapter<LandingPageAdapter.LandingPageViewHolder>() {

    /**
     * Every assignment, even of the same list, calls notifyDataSetChanged. Changes made inside an
     * already assigned list do not notify.
     */
    var categories: List<PresentationCategory> by Delegates.observable(listOf()) { _, _, _ ->
        notifyDataSetChanged()
    }

    override fun getItemCount() = categories.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LandingPageViewHolder {
        return LandingPageViewHolder(
            LandingPageItemView(
                parent.context
            )
        )
    }

    override fun onBindViewHolder(holder: LandingPageViewHolder, position: Int) {
        holder.bind(categories[position], clickListener)
    }

    class LandingPageViewHolder(
        private val landingPageView: LandingPageItemView
    ) : RecyclerView.ViewHolder(landingPageView) {


        /**
         * The click listener is replaced on each bind, so a recycled row acts on the model bound
         * to it last.
         */
        fun bind(model: PresentationCategory, clickListener: LandingPageClickListener) {
            landingPageView.name = model.name
            landingPageView.setImageUrl(model.imageUrl)
            landingPageView.setOnClickListener {
                when (model.type) {
                    CategoryType.THEMES -> clickListener.onThemesClick()
                    CategoryType.OFFERS -> clickListener.onOffersClick()
                    else -> clickListener.onCategoryClick(model)
                }
            }
        }

    }

}
