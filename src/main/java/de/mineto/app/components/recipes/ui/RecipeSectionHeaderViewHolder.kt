/*
 * A RecyclerView view holder that inflates a section header and shows a title given as a string
 * resource id.
 */
package de.mineto.app.components.recipes.ui

import android.view.ViewGroup
import android.widget.TextView
import de.mineto.app.R
import de.mineto.app.extensions.findById
import de.mineto.app.extensions.layoutInflater

class RecipeSectionHeaderViewHolder(viewGroup: ViewGroup) :
    androidx.recyclerview.widget.RecyclerView.ViewHolder(
        viewGroup.context.layoutInflater().inflate(
            R.layout.component_recipe_section_header,
            viewGroup,
            false
        )
    ) {

    /**
     * The value is a string resource id, not text. It starts at 0, and the initializer does not
     * run the setter, so the headline changes only on assignment.
     */
    var title: Int = 0
        set(value) {
            field = value
            titleView.setText(value)
        }

    /**
     * The id comes from com.rewedigital.shop.R, not de.mineto.app.R.
     */
    private val titleView = itemView.findById<TextView>(com.rewedigital.shop.R.id.sectionHeadline)
}
