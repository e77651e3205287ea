/*
 * Reorders a deck; GameEngineImpl calls it once, inside init, before any card is chosen.
 */
package de.mineto.app.components.coupons_game.game

interface GameCardsShuffler {
    fun shuffle(gameData: GameData): GameData
}
