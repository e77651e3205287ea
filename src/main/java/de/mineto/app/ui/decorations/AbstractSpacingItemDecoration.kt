package de.mineto.app.ui.decorations

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing between items: every item but the last gets the offsets of [onApplyItemOffsets].
 */
abstract class AbstractSpacingItemDecoration : RecyclerView.ItemDecoration() {

    abstract fun onApplyItemOffsets(outRect: Rect)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position != RecyclerView.NO_POSITION && position < state.itemCount - 1) {
            onApplyItemOffsets(outRect)
        }
    }
}
