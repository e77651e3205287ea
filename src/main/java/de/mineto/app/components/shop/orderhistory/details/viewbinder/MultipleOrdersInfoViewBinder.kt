/*
 * Shows the order's multiple-orders info layer with the entity's key as its text, or hides the
 * layer when no entity was given.
 */
package de.mineto.app.components.shop.orderhistory.details.viewbinder

import de.mineto.app.components.shop.orderhistory.details.views.MultipleOrdersInfoLayerView
import de.mineto.domain.order.detail.model.NamedEntity

internal class MultipleOrdersInfoViewBinder(
    private val view: MultipleOrdersInfoLayerView,
    private val multipleOrdersInfo: NamedEntity?
) {

    fun bind() {
        multipleOrdersInfo?.let { info ->
            with(view) {
                // Only the key is displayed; the entity's value is not used here.
                multipleOrdersInfoLayerText = info.key
                showMultipleOrdersInfoLayer()
            }
        } ?: view.hideMultipleOrdersInfoLayer()
    }
}
