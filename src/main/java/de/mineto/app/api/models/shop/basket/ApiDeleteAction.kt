/*
 * Basket action for removing a product line; the action field defaults to DELETE.
 */
package de.mineto.app.api.models.shop.basket

data class ApiDeleteAction @JvmOverloads constructor(
    val articleId: String,
    val productId: String,
    val nan: String,
    val gtin: String?,
    override val action: String = ApiAction.DELETE
) : ApiAction
