/*
 * Once per frame, marks the collectibles touched by the jumper's feet. It then writes the
 * collected count, the win flag and the prize's availability into the shared GameState.
 * Availability is set after the hit test, so the prize can only be collected from the update after
 * the last simple collectible is taken.
 */
package de.mineto.app.components.easter_campaign.game.processor

import de.mineto.app.components.easter_campaign.game.element.Collectible
import de.mineto.app.components.easter_campaign.game.element.GameState
import de.mineto.app.components.easter_campaign.game.render.Jumper

internal class GameStateProcessor(private val gameState: GameState,
                                  collectibles: List<Collectible>) {

    private val collectiblesProcessor = CollectiblesProcessor(collectibles)
    /**
     * Throws if the list holds no Prize.
     */
    private val prize = collectibles.first { it is Collectible.Prize } as Collectible.Prize
    private var hitCollectibles: Int = 0
    var hasHitCollectible = false

    fun update(jumper: Jumper): GameState {
        // update collected collectibles
        val currentCollectibles = collectiblesProcessor.update(jumper)
        // remember whether a new collectible has been hit
        gameState.gotCollectibles = currentCollectibles.filterIsInstance<Collectible.Simple>()
            .count { it.collected }
        // This is true only on the update where the count rises, for example from 2 to 3. It is
        // false on the next call unless another one is hit.
        hasHitCollectible = hitCollectibles < gameState.gotCollectibles
        hitCollectibles = gameState.gotCollectibles
        // update the win state
        gameState.hasWon = currentCollectibles.all { it.collected }
        // update prize state
        prize.available = gameState.gotCollectibles == gameState.maxCollectibles
        return gameState
    }

    private class CollectiblesProcessor(private val collectibles: List<Collectible>) {
        fun update(jumper: Jumper): List<Collectible> {
            collectibles.forEach { collectible ->
                val footRect = jumper.getFootRect()
                if (collectible is Collectible.Simple ||
                    (collectible is Collectible.Prize && collectible.available)) {
                    // The float foot rect is cut down to whole pixels before the overlap test.
                    // collected is never set back to false.
                    if (collectible.rect.intersects(footRect.left.toInt(),
                            footRect.top.toInt(),
                            footRect.right.toInt(),
                            footRect.bottom.toInt())) {
                        collectible.collected = true
                    }
                }
            }
            return collectibles
        }
    }
}
