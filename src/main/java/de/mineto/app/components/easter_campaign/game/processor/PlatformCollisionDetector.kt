/*
 * Finds the platform the jumper's foot rectangle touches by testing platforms in list order. It
 * returns the first match, or null.
 */
package de.mineto.app.components.easter_campaign.game.processor

import android.graphics.RectF
import de.mineto.app.components.easter_campaign.game.element.Platform
import de.mineto.app.components.easter_campaign.game.render.Jumper
import kotlin.math.abs

internal class PlatformCollisionDetector(
    private val platforms: List<Platform>
) {

    fun collides(jumper: Jumper): Platform? =
        platforms.firstOrNull { platform: Platform ->
            platform.hits(jumper)
        }

    private fun Platform.hits(
        jumper: Jumper
    ): Boolean {
        return jumper.getFootRect().run {
            bottomHit(this) && horizontalBounds(this)
        }
    }

    companion object {
        private fun Platform.horizontalBounds(
            footRect: RectF
        ): Boolean =
            footRect.left + footRect.width() >= rect.left &&
                footRect.right - footRect.width() <= rect.right

        /**
         * Allows the foot bottom to sit within two thirds of the platform height of its top, above
         * or below. A 30-pixel platform allows 20 pixels either way.
         */
        private fun Platform.bottomHit(
            footRect: RectF
        ): Boolean = abs(footRect.bottom - rect.top) <= rect.height() / 1.5
    }
}
