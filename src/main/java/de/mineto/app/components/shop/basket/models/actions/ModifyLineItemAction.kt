/*
 * Requests a change to a basket line item carrying a quantity; type defaults to MODIFY.
 */
package de.mineto.app.components.shop.basket.models.actions

data class ModifyLineItemAction(
    override val listingId: String,
    override val listingVersion: Long,
    override val merchantName: String? = null,
    val quantity: Int,
    override val type: Action.Type = Action.Type.MODIFY
) : Action
