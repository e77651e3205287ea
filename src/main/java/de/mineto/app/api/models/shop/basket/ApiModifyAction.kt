/*
 * Basket action wrapping an added or changed line item, defaulting to MODIFY.
 */
package de.mineto.app.api.models.shop.basket

data class ApiModifyAction @JvmOverloads constructor(val lineItem: ApiLineItem, override val action: String = ApiAction.MODIFY) : ApiAction
