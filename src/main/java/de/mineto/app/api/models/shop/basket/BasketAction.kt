package de.mineto.app.api.models.shop.basket

/**
 * One change of a basket; BasketActionAdapter writes it as flat JSON with [action] by name.
 */
interface BasketAction {

    val action: Action

    val merchantName: String?

    enum class Action {
        MODIFY,
        DELETE
    }
}
