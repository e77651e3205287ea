/*
 * Three platform kinds share one screen rectangle, so callers can branch on the kind and still
 * read rect the same way.
 */
package de.mineto.app.components.easter_campaign.game.element

import android.graphics.Rect

sealed class Platform(open val rect: Rect) {
    data class Floor(override val rect: Rect) : Platform(rect)
    data class Step(override val rect: Rect) : Platform(rect)
    data class Top(override val rect: Rect) : Platform(rect)

    companion object
}
