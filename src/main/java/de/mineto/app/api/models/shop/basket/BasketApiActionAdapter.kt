/*
 * Moshi adapter that maps every ApiAction subtype onto one flat ApiActionJson shape and back, so
 * one JSON object carries either a line item or the identifiers of an item to delete. The action
 * string tells the two apart. toJson picks fields by the runtime subtype and leaves the rest null,
 * and fromJson picks the subtype from the action string.
 */
package de.mineto.app.api.models.shop.basket

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class BasketApiActionAdapter {

    data class ApiActionJson(
        val lineItem: ApiLineItem? = null,
        val articleId: String? = null,
        val productId: String? = null,
        val nan: String? = null,
        val gtin: String? = null,
        val action: String
    )

    @ToJson
    fun toJson(
        action: ApiAction
    ): ApiActionJson {
        return when (action) {
            is ApiModifyAction -> ApiActionJson(
                lineItem = action.lineItem,
                action = action.action
            )
            is ApiDeleteAction -> ApiActionJson(
                articleId = action.articleId,
                productId = action.productId,
                nan = action.nan,
                gtin = action.gtin,
                action = action.action
            )
            else -> throw IllegalArgumentException("Unknown action type")
        }
    }

    @FromJson
    fun fromJson(
        action: ApiActionJson
    ): ApiAction {
        // Only "modifyLineItem" and "deleteLineItem" are recognised. A missing lineItem,
        // articleId, productId or nan throws NullPointerException through !!, while gtin may stay
        // null.
        return when (action.action) {
            "modifyLineItem" -> ApiModifyAction(action.lineItem!!, action.action)
            "deleteLineItem" -> ApiDeleteAction(
                action.articleId!!,
                action.productId!!,
                action.nan!!,
                action.gtin,
                action.action
            )
            else -> throw IllegalArgumentException("Unknown action type")
        }
    }


}
