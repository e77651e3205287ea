/*
 * Plain view holder for the static header row between the two groups.
 */
package de.mineto.app.components.shop.favorites.adapters

import android.view.View

import androidx.recyclerview.widget.RecyclerView

internal class FavListHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
