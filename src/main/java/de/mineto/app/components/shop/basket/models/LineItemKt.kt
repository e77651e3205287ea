/*
 * Sums quantities across line items, so a null or empty list gives 0.
 */
package de.mineto.app.components.shop.basket.models

val List<LineItem>?.totalItemCount: Int
    get() = this.orEmpty().sumBy { it.quantity }
