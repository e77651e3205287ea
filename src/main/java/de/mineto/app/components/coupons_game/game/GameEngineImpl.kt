/*
 * Runs one pair-matching round: init shuffles and stores the deck once, and each cardChosen call
 * either remembers the first pick in flippedCard or compares the second pick with it by pairId.
 * Matches accumulate in wonCards, and flippedCard is cleared after every comparison.
 */
package de.mineto.app.components.coupons_game.game

class GameEngineImpl(
        private val shuffler: GameCardsShuffler
) : GameEngine {

    private var flippedCard: GameCard? = null
    private var gameData: GameData? = null
    private var wonCards: MutableList<GameCard> = mutableListOf()

    override fun init(initData: GameData): GameData {
        if(gameData != null) {
            throw IllegalStateException("Game data already initialized!")
        }
        val gameData = shuffler.shuffle(initData)
        this.gameData = gameData
        return gameData
    }

    override fun cardChosen(gameCard: GameCard): GameActionResult {
        if(gameData == null) {
            throw IllegalStateException("Game data not initialized!")
        }
        // Data-class equality includes the random cardId, so the two cards of a pair never count
        // as the same card here.
        if(wonCards.contains(gameCard)) {
            throw IllegalArgumentException("Card already played and guessed!")
        }

        val flippedCard = flippedCard

        // Choosing the face-up card again keeps it as the first pick rather than pairing it with
        // itself.
        if (flippedCard == null || flippedCard == gameCard) {
            this.flippedCard = gameCard
            return GameActionResult.Continue(gameCard)
        }

        val result = if (flippedCard.pairId == gameCard.pairId) {
            wonCards.addAll(listOf(flippedCard, gameCard))
            // Six won cards means three pairs, the number the provider builds, so only the last
            // matching pair returns GameWon instead of PairWon.
            if(wonCards.size == 6) {
                GameActionResult.GameWon(flippedCard, gameCard)
            } else {
                GameActionResult.PairWon(flippedCard, gameCard)
            }
        } else {
            GameActionResult.PairLost(flippedCard, gameCard)
        }

        // Cleared on both match and mismatch, so the next choice starts a new turn.
        this.flippedCard = null
        return result
    }
}
