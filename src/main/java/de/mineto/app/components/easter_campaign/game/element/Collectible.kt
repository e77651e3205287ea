/*
 * Models pickups that each occupy a rectangle and are either collected or not. The prize kind also
 * carries an availability flag, and because the class is sealed, these are the only two kinds.
 */
package de.mineto.app.components.easter_campaign.game.element

import android.graphics.Rect

sealed class Collectible(open val rect: Rect, open var collected: Boolean = false) {

    companion object {}

    data class Simple(override val rect: Rect, override var collected: Boolean = false) : Collectible(rect, collected)

    data class Prize(override val rect: Rect,
                     override var collected: Boolean = false,
                     var available: Boolean = false)
        : Collectible(rect, collected)
}
