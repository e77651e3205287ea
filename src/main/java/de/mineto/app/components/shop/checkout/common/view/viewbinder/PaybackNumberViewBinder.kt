/*
 * Picks the selected or unselected title by whether a number is present and shows the number
 * itself as subtitle. The title uses isNullOrEmpty while the subtitle is kept only when
 * isNotNullOrBlank holds, so the two rely on different checks.
 */
package de.mineto.app.components.shop.checkout.common.view.viewbinder

import de.mineto.app.R
import de.mineto.app.components.shop.checkout.common.view.PaybackNumberView
import de.mineto.common.extensions.isNotNullOrBlank

/**
 * Binds visible aspects of the Payback selection button
 */
object PaybackNumberViewBinder {
    fun bind(
        view: PaybackNumberView,
        paybackNumber: String?
    ) {
        val title = if (paybackNumber.isNullOrEmpty())
            view.context.getString(R.string.checkout_payback_button_unselected_title)
        else
            view.context.getString(R.string.checkout_payback_button_selected_title)
        view.title = title
        view.subtitle = paybackNumber.takeIf { it.isNotNullOrBlank() }
    }
}
