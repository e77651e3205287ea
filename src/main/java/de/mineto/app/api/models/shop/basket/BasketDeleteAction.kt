/*
 * Basket action that removes the listing with the given id; its action defaults to DELETE.
 */
package de.mineto.app.api.models.shop.basket

data class BasketDeleteAction(
    val listingId: String,
    override val merchantName: String? = null,
    override val action: BasketAction.Action = BasketAction.Action.DELETE
) : BasketAction
