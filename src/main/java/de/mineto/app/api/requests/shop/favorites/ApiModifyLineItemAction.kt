/*
 * Modifies a line item, with quantity defaulting to 1 and the listing id optional.
 */
package de.mineto.app.api.requests.shop.favorites

data class ApiModifyLineItemAction(
    override val listingId: String?,
    override val productId: String,
    val quantity: Int = 1,
    override val action: String = ApiAction.ACTION_MODIFY_LINE_ITEM
) : ApiItemAction
