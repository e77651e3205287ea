/*
 * Renames the favorites list, and the action defaults to the rename constant.
 */
package de.mineto.app.api.requests.shop.favorites

data class ApiRenameListAction(
    val name: String,
    override val action: String = ApiAction.ACTION_RENAME
) : ApiAction
