/*
 * The three display states of the pickup info layer.
 */
package de.mineto.domain.shop.infolayer

sealed class State {
    object NeverShown: State()
    object ShouldBeShown :State()
    object AlreadyShown : State()
}
