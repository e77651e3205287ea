/*
 * Returns a new GameData with the cards in a clock-seeded random order; shuffled copies the list,
 * so the input deck is left as it was.
 */
package de.mineto.app.components.coupons_game.game

import kotlin.random.Random

class GameCardsShufflerImpl : GameCardsShuffler {

    private val random = Random(System.currentTimeMillis())

    override fun shuffle(gameData: GameData): GameData {
        return GameData(gameData.cards.shuffled(random))
    }
}
