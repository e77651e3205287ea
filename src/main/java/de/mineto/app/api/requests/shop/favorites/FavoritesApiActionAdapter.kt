/*
 * Moshi adapter that turns every ApiAction subtype into one flat JSON shape and rebuilds the
 * subtype from its action string. toJson copies only the fields that a subtype has and leaves the
 * rest null. fromJson switches on action and checks the fields that this kind needs.
 */
package de.mineto.app.api.requests.shop.favorites

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class FavoritesApiActionAdapter {
    /**
     * Any type other than the three known classes throws, even though ApiAction can be implemented
     * further.
     */
    @ToJson
    fun toJson(action: ApiAction): ApiActionJson = when (action) {
        is ApiRenameListAction -> ApiActionJson(
            name = action.name,
            action = action.action
        )
        is ApiModifyLineItemAction -> ApiActionJson(
            listingId = action.listingId,
            productId = action.productId,
            quantity = action.quantity,
            action = action.action
        )
        is ApiDeleteItemAction -> ApiActionJson(
            listingId = action.listingId,
            productId = action.productId,
            action = action.action
        )
        else -> throw IllegalArgumentException("Unknown action type")
    }

    @FromJson
    fun fromJson(action: ApiActionJson): ApiAction = when (action.action) {
        // A missing name throws a NullPointerException, not an IllegalArgumentException as the
        // productId checks do.
        ApiAction.ACTION_RENAME -> ApiRenameListAction(
            name = action.name!!,
            action = action.action
        )
        ApiAction.ACTION_DELETE_ITEM -> ApiDeleteItemAction(
            listingId = action.listingId,
            productId = action.productId
                ?: throw IllegalArgumentException("productId is missing"),
            action = action.action
        )
        // A missing quantity also fails with a null-pointer error, because the default of 1 is not
        // applied here.
        ApiAction.ACTION_MODIFY_LINE_ITEM -> ApiModifyLineItemAction(
            listingId = action.listingId,
            productId = action.productId
                ?: throw IllegalArgumentException("productId is missing"),
            quantity = action.quantity!!,
            action = action.action
        )
        else -> throw IllegalArgumentException("Unknown action type")
    }

    /**
     * Flat wire shape in which every field except action is nullable, so any action parses before
     * the checks run.
     */
    data class ApiActionJson(
        val listingId: String? = null,
        val productId: String? = null,
        val name: String? = null,
        val quantity: Int? = null,
        val action: String
    )
}
