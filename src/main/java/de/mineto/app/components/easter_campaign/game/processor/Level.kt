/*
 * Pairs a platform list with the collectibles built from it. The creator runs once, while the
 * object is being built, over those same platforms.
 */
package de.mineto.app.components.easter_campaign.game.processor

import de.mineto.app.components.easter_campaign.game.element.Collectible
import de.mineto.app.components.easter_campaign.game.element.Platform

internal data class Level(val platforms: List<Platform>,
                          private val collectiblesCreator: (List<Platform>) -> List<Collectible>) {

    val collectibles = collectiblesCreator(platforms)
}
