/*
 * Copies up to four optional strings onto a selection box view, passing nulls straight through.
 * Because disclaimer defaults to null, callers that omit it clear any earlier disclaimer.
 */
package de.mineto.app.components.shop.checkout.delivery.view.viewbinder

import de.mineto.app.components.shop.checkout.delivery.view.CheckoutSelectionBoxView

object CheckoutSelectionBoxViewBinder {

    fun bind(
        view: CheckoutSelectionBoxView,
        title: String?,
        firstSubtitle: String?,
        secondSubtitle: String?,
        disclaimer: String? = null
    ) {
        with(view) {
            this.title = title
            this.firstSubtitle = firstSubtitle
            this.secondSubtitle = secondSubtitle
            this.disclaimer = disclaimer
        }
    }

}
