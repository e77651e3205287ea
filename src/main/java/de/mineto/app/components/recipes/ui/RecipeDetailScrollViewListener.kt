/*
 * Passes a NestedScrollView to a callback on scroll events, but only when the vertical scroll
 * position changes.
 */
package de.mineto.app.components.recipes.ui

import androidx.core.widget.NestedScrollView

internal class RecipeDetailScrollViewListener(private val callback: (NestedScrollView) -> Unit) : NestedScrollView.OnScrollChangeListener {

    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        if (scrollY != oldScrollY) {
            callback(v)
        }
    }

}
