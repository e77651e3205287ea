/*
 * Plain header row holder that adds nothing beyond the library base class.
 */
package de.mineto.app.components.shop.payment.adapter

import android.view.View

import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder

internal class HeaderViewHolder(view: View) : AbstractExpandableItemViewHolder(view)
