/*
 * Basket action that sets the quantity of a listing, identified by id and version; its action
 * defaults to MODIFY.
 */
package de.mineto.app.api.models.shop.basket

data class BasketModifyAction(
    val lineItem: LineItem,
    override val merchantName: String? = null,
    override val action: BasketAction.Action = BasketAction.Action.MODIFY
) : BasketAction {

    data class LineItem(
        val listing: Listing,
        val quantity: Int
    ) {
        data class Listing(
            val id: String,
            val version: Long
        )
    }
}
