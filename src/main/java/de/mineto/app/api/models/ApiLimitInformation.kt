/*
 * Groups four nullable integer limits: the bulky-goods share and the general, regular and
 * promotion order limits.
 */
package de.mineto.app.api.models

data class ApiLimitInformation(
    val bulkyGoodsShare: Int?,
    val orderLimit: Int?,
    val regularOrderLimit: Int?,
    val orderLimitForPromotions: Int?
)
