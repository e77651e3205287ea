/*
 * Tracks the collected count against the total needed and whether the game was won.
 */
package de.mineto.app.components.easter_campaign.game.element

data class GameState(var gotCollectibles: Int, val maxCollectibles: Int, var hasWon: Boolean = false)
