/*
 * Moshi adapter that converts basket actions to and from one flat JSON shape. toJson copies into
 * BasketActionJson the merchant name, the action as text, and either a modify action's line item
 * or a delete action's listing id. fromJson parses the action text, picks the matching subtype and
 * requires that subtype's field. BasketActionJson implements both field interfaces, so a single
 * class carries either payload.
 */
package de.mineto.app.api.models.shop.basket

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class BasketActionAdapter {

    @ToJson
    fun toJson(action: BasketAction): BasketActionJson =
        when (action) {
            is BasketModifyAction ->
                BasketActionJson(
                    lineItem = action.lineItem,
                    action = action.action.toString(),
                    merchantName = action.merchantName
                )
            is BasketDeleteAction ->
                BasketActionJson(
                    listingId = action.listingId,
                    action = action.action.toString(),
                    merchantName = action.merchantName
                )
            else -> throw IllegalArgumentException("Unknown action type")
        }

    /**
     * An action string matching no Action constant makes valueOf throw IllegalArgumentException
     * before any branch runs; a missing required field throws IllegalStateException.
     */
    @FromJson
    fun fromJson(action: BasketActionJson): BasketAction =
        when (BasketAction.Action.valueOf(action.action)) {
            BasketAction.Action.MODIFY -> BasketModifyAction(
                lineItem = action.lineItem ?: throw IllegalStateException("Missing mandatory property lineitem"),
                merchantName = action.merchantName
            )
            BasketAction.Action.DELETE -> BasketDeleteAction(
                listingId = action.listingId ?: throw IllegalStateException("Missing mandatory property listingId"),
                merchantName = action.merchantName
            )
            else -> throw IllegalArgumentException("Unknown action type")
        }

    interface BasketModifyActionJson {
        val lineItem: BasketModifyAction.LineItem?

        val merchantName: String?
    }

    interface BasketDeleteActionJson {
        val listingId: String?

        val merchantName: String?
    }

    /**
     * Fields the given action does not use stay null.
     */
    data class BasketActionJson(
        override val lineItem: BasketModifyAction.LineItem? = null,
        override val listingId: String? = null,
        override val merchantName: String? = null,
        val action: String
    ) : BasketModifyActionJson, BasketDeleteActionJson
}
