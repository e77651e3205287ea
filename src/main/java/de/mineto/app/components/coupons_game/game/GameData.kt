/*
 * Wraps the ordered card list that the provider builds and the engine shuffles.
 */
package de.mineto.app.components.coupons_game.game

data class GameData(val cards: List<GameCard>)
