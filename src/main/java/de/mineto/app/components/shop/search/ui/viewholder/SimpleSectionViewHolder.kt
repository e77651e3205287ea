/*
 * Inflates the section header layout into a RecyclerView item and sets its headline, either from a
 * string resource or from a plain string.
 */
package de.mineto.app.components.shop.search.ui.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import de.mineto.app.R
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.component_simple_section_header.*

class SimpleSectionViewHolder(viewGroup: ViewGroup) :
    RecyclerView.ViewHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.component_simple_section_header, viewGroup, false)),
    LayoutContainer {

    // Exposes the item view so the synthetic accessors find sectionHeadline inside this holder's
    // own layout.
    override val containerView: View? = itemView

    fun setText(@StringRes captionRes: Int) {
        sectionHeadline.setText(captionRes)
    }

    fun setText(caption: String) {
        sectionHeadline.text = caption
    }
}
