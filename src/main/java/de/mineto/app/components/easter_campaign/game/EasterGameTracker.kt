/*
 * Lets the game activity report that the game screen was viewed.
 */
package de.mineto.app.components.easter_campaign.game

interface EasterGameTracker {
    fun trackGameView()
}
