/*
 * Horizontal, non-bouncing strip of items, built entirely in code as a full-width, wrap-height
 * frame around one RecyclerView. Callers reach the RecyclerView directly to attach an adapter.
 */
package de.mineto.app.components.recipes.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.mineto.app.R
import de.mineto.app.extensions.color
import de.mineto.app.extensions.dpInPx
import de.mineto.app.ui.decorations.HorizontalSpacingItemDecoration

class CategoryListingView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val recyclerView = RecyclerView(context).also {
        it.layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)

        // The same 8dp value is used as the outer padding and as the gap between items, so the
        // edges and the gaps look alike.
        val spacing: Int = context.dpInPx(8)

        it.setPadding(spacing, spacing, spacing, spacing)
        // With clipping off, items scroll through the padding instead of being cut at its edge.
        it.clipToPadding = false

        it.overScrollMode = View.OVER_SCROLL_NEVER
        it.setBackgroundColor(context.color(R.color.background))

        it.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        it.addItemDecoration(HorizontalSpacingItemDecoration(spacing))
    }

    init {
        layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)

        addView(recyclerView)
    }
}
