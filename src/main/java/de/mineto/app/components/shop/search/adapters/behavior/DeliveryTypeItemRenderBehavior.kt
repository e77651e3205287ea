/*
 * Keeps only containers whose header title equals the merchant type label string, the inverse of
 * FilterItemRenderBehavior. Without a context, every container is shown.
 */
package de.mineto.app.components.shop.search.adapters.behavior

import android.content.Context

import de.mineto.app.R
import de.mineto.app.components.shop.search.adapters.FilterContainer
import de.mineto.app.components.shop.search.adapters.ItemRenderBehavior

class DeliveryTypeItemRenderBehavior(private val context: Context?) : ItemRenderBehavior {

    override fun shouldRenderItem(item: FilterContainer): Boolean =
        context?.run {
            item.headerItem.title == getString(R.string.merchant_type_label)
        } ?: true
}
