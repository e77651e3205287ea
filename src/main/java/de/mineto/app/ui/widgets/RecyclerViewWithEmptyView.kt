/*
 * Shows a separate empty-state view only while the adapter holds nothing but its optional header
 * and footer rows. The adapter observer, the adapter swap and visibility changes all lead to one
 * check that compares the item count with the number of fixed rows.
 */
package de.mineto.app.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A [RecyclerView] which will notify a [View] when it is empty.
 * The empty view will become visible/gone when the [RecyclerView] adapter is empty/filled.
 */
class RecyclerViewWithEmptyView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    var emptyView: View? = null
        set(value) {
            field = value
            setEmptyViewVisibility()
        }

    var hasHeader = false
    var hasFooter = false

    private val emptyObserver = object : AdapterDataObserver() {
        override fun onChanged() = setEmptyViewVisibility()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = setEmptyViewVisibility()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = setEmptyViewVisibility()
    }

    /**
     * The observer moves from the old adapter to the new one, so only the current adapter reports
     * here. The check runs right after the swap because the swap itself sends no notification.
     */
    override fun setAdapter(adapter: Adapter<*>?) {
        this.adapter?.unregisterAdapterDataObserver(emptyObserver)
        super.setAdapter(adapter)

        setEmptyViewVisibility()

        // Changed, inserted and removed notifications re-evaluate the empty view.
        adapter?.registerAdapterDataObserver(emptyObserver)
    }

    /**
     * Hiding the list hides the empty view too; showing it again recomputes the empty state
     * instead of forcing the empty view visible.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)

        emptyView?.visibility = visibility
        if (visibility == View.VISIBLE) setEmptyViewVisibility()
    }

    private fun setEmptyViewVisibility() {
        emptyView?.let { emptyView ->
            emptyView.visibility = if (adapter?.itemCount == getEmptyStateIndex()) View.VISIBLE else View.GONE
        }
    }

    /**
     * A header and a footer give 2, either one alone gives 1, and none gives 0. A null adapter
     * never matches, so the empty view is then gone.
     */
    private fun getEmptyStateIndex() = if (hasHeader) {
        if (hasFooter) 2 else 1
    } else {
        if (hasFooter) 1 else 0
    }
}
