/*
 * Extensions that adjust a RecyclerView from other views: one adds the height of a measured view
 * to the top padding, the other registers a scroll listener that hands each visible view holder to
 * a callback.
 */
@file:JvmName("RecyclerViewExtension")

package de.mineto.app.extensions

import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.adjustTopPadding(sourceView: View, @DimenRes extraPaddingRes: Int? = null) {
    val extraPadding =
        extraPaddingRes?.run { sourceView.context.dimensionPixelSize(this) } ?: 0
    // Posted so that sourceView.height is read after layout. The sum adds to the current top
    // padding, e.g. 8 + 56 + 16 = 80, so repeated calls keep adding.
    sourceView.post {
        setPadding(
                paddingLeft,
                paddingTop + sourceView.height + extraPadding,
                paddingRight,
                paddingBottom
        )
    }
}

/**
 * Invokes [func] with every visible view holder on each scroll event
 */
@Suppress("UNCHECKED_CAST")
fun <T : RecyclerView.ViewHolder> RecyclerView.updateVisibleViewHolder(func: (view: T) -> Unit) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
            layoutManager?.let { manager ->
                var firstVisible = manager.findFirstVisibleItemPosition()
                val lastVisible = manager.findLastVisibleItemPosition()
                // Walks the positions from first to last inclusive, e.g. 3, 4, 5; positions
                // without an attached view are skipped. A null layout manager does nothing.
                if (firstVisible != RecyclerView.NO_POSITION &&
                        lastVisible != RecyclerView.NO_POSITION &&
                        firstVisible <= lastVisible) {
                    do {
                        manager.findViewByPosition(firstVisible++)?.also { view ->
                            func(recyclerView.getChildViewHolder(view) as T)
                        }
                    } while (firstVisible != lastVisible + 1)
                }
            }
        }
    })
}
