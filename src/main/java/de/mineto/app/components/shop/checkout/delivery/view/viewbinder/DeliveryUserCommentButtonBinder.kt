/*
 * Gives the deliverer note button a fixed title and shows the user's comment as its subtitle. Any
 * comment for which isNotNullOrBlank is false becomes null.
 */
package de.mineto.app.components.shop.checkout.delivery.view.viewbinder

import de.mineto.app.R
import de.mineto.app.components.shop.checkout.common.view.ItemButton
import de.mineto.common.extensions.isNotNullOrBlank

object DeliveryUserCommentButtonBinder {

    fun bind(button: ItemButton, userComment: String?) {
        button.apply {
            title = button.context.getString(R.string.checkout_deliverer_note)

            val subtitle = if (userComment.isNotNullOrBlank()) userComment else null
            this.subtitle = subtitle
        }
    }
}
