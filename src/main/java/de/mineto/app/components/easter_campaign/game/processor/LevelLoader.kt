/*
 * What the game needs from a loaded level: shared game state, platforms and their vertical
 * spacing, collectibles with the prize picked out, and background decorations.
 */
package de.mineto.app.components.easter_campaign.game.processor

import de.mineto.app.components.easter_campaign.game.element.Collectible
import de.mineto.app.components.easter_campaign.game.element.Decoration
import de.mineto.app.components.easter_campaign.game.element.GameState
import de.mineto.app.components.easter_campaign.game.element.Platform

interface LevelLoader {

    val gameState: GameState
    val platformDistance: Int
    val platforms: List<Platform>
    val collectibles: List<Collectible>
    val prize: Collectible.Prize
    val decorations: List<Decoration>
}
