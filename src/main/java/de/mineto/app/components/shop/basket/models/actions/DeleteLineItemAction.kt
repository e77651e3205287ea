/*
 * Marks a basket line item for removal; type defaults to DELETE, merchant name optional.
 */
package de.mineto.app.components.shop.basket.models.actions

data class DeleteLineItemAction(
    override val listingId: String,
    override val listingVersion: Long,
    override val merchantName: String? = null,
    override val type: Action.Type = Action.Type.DELETE
) : Action
