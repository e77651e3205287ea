/*
 * Contract for filling a view holder of type VH with one item of type T.
 */
package de.mineto.app.utils

import androidx.recyclerview.widget.RecyclerView

interface ViewHolderBinder<in VH : RecyclerView.ViewHolder,in T> {
    fun bind(viewHolder: VH, data: T)
}
