/*
 * Deletes a line item by product id, with the listing id optional.
 */
package de.mineto.app.api.requests.shop.favorites

data class ApiDeleteItemAction(
    override val listingId: String?,
    override val productId: String,
    override val action: String = ApiAction.ACTION_DELETE_ITEM
) : ApiItemAction
