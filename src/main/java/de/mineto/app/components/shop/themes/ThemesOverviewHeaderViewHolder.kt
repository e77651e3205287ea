/*
 * Header row whose inflated layout root is used directly as the title view, so setting title
 * updates that TextView.
 */
package de.mineto.app.components.shop.themes

import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import de.mineto.app.R
import de.mineto.app.extensions.ContextExtensions

class ThemesOverviewHeaderViewHolder(val parent: ViewGroup) : RecyclerView.ViewHolder(
    ContextExtensions.layoutInflater(parent.context).inflate(R.layout.component_themes_header_decoration, parent, false)
) {
    /**
     * The layout's root must be a TextView, or construction throws ClassCastException.
     */
    private val titleView: TextView = with(itemView) { this as TextView }

    var title: CharSequence
        get() = titleView.text
        set(value) {
            titleView.text = value
        }
}
