/*
 * Wraps a RecipeCategoryTileView in a RecyclerView holder and exposes the view's text as a
 * read-write title.
 */
package de.mineto.app.components.recipes.ui

import androidx.recyclerview.widget.RecyclerView

import de.mineto.app.components.recipes.ui.widgets.RecipeCategoryTileView

class RecipeCategoryTileViewHolder(val view: RecipeCategoryTileView) : RecyclerView.ViewHolder(view) {

    var title
        get() = view.text
        set(title) {
            view.text = title
        }

}
