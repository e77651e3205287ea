/*
 * Hides a bulky goods icon unless the order is bulky goods and is not a delivery order.
 */
package de.mineto.app.components.shop.ui

import android.view.View
import de.mineto.app.components.shop.OrderHolder
import de.mineto.app.components.shop.models.ShopServiceSelection
import de.mineto.app.extensions.setGone
import javax.inject.Inject

class BulkyGoodsIconVisibilityHelper @Inject constructor(
        val orderHolder: OrderHolder
) {

    fun visibility(view: View, isBulkyGoods: Boolean = false) {
        // This throws when no service selection is set; bulky goods with delivery hide the icon,
        // and bulky goods without delivery show it.
        val isDeliveryOrder = orderHolder.shopServiceSelection!! is ShopServiceSelection.Delivery
        view.setGone(!isBulkyGoods || isDeliveryOrder)
    }
}
