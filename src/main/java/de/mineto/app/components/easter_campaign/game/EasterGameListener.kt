/*
 * Callbacks from the game view to its host: a collectible was picked up, or the game was won at
 * the prize's position.
 */
package de.mineto.app.components.easter_campaign.game

import android.graphics.PointF

interface EasterGameListener {
    fun onCollectibleGot()
    fun onGameWon(prizePosition: PointF)
}
