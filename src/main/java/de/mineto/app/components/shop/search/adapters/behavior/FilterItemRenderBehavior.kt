package de.mineto.app.components.shop.search.adapters.behavior

import android.content.Context

import de.mineto.app.R
import de.mineto.app.components.shop.search.adapters.FilterContainer
import de.mineto.app.components.shop.search.adapters.ItemRenderBehavior

/**
 * Item render behavior that hides the merchant type facet from the filter list
 */
class FilterItemRenderBehavior(private val context: Context?) : ItemRenderBehavior {

    override fun shouldRenderItem(item: FilterContainer): Boolean =
        context?.run {
            // Inverse of DeliveryTypeItemRenderBehavior. A container lacking a HeaderItem throws
            // here.
            item.headerItem.title != getString(R.string.merchant_type_label)
        } ?: true
}
