/*
 * Sealed set of outcomes for one card choice: Continue carries the single card now face up, while
 * the pair outcomes carry the two cards just compared.
 */
package de.mineto.app.components.coupons_game.game

sealed class GameActionResult {

    data class Continue(
            val gameCard: GameCard
    ) : GameActionResult()

    data class PairWon(
            val firstCard: GameCard,
            val secondCard: GameCard
    ) : GameActionResult()

    data class PairLost(
            val firstCard: GameCard,
            val secondCard: GameCard
    ) : GameActionResult()

    data class GameWon(
            val firstCard: GameCard,
            val secondCard: GameCard
    ) : GameActionResult()
}
