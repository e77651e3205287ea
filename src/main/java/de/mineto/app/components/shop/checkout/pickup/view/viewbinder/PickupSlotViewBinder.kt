/*
 * Shows a checkout time slot's title and two subtitles on the pickup slot view; a null slot sets
 * all three fields to null.
 */
package de.mineto.app.components.shop.checkout.pickup.view.viewbinder

import de.mineto.app.api.responses.checkout.CheckoutModel
import de.mineto.app.components.shop.checkout.pickup.view.PickupSlotView

internal object PickupSlotViewBinder {

    fun bind(view: PickupSlotView, timeSlot: CheckoutModel.TimeSlot?) {
        with(view) {
            title = timeSlot?.title
            firstSubtitle = timeSlot?.firstSubtitle
            secondSubtitle = timeSlot?.secondSubtitle
        }
    }
}
