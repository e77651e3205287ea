package de.mineto.app.components.shop.basket.models.actions

/**
 * Represents an action on a basket line item.
 */
interface Action {

    /**
     * Mutations are grouped by this id, so actions on the same listing share one key.
     */
    val listingId: String
    val listingVersion: Long
    val merchantName: String?

    val type: Type

    enum class Type {
        DELETE,
        MODIFY
    }

    fun getGroupingKey(): String {
        return listingId
    }
}
