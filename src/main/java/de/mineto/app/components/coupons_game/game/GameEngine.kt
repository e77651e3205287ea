/*
 * Memory-game contract: init once with the deck, then turn each card choice into a
 * GameActionResult.
 */
package de.mineto.app.components.coupons_game.game

interface GameEngine {
    fun init(initData: GameData): GameData
    fun cardChosen(gameCard: GameCard): GameActionResult
}
