/*
 * Immutable card whose random cardId keeps every instance distinct under data-class equality,
 * while pairId links the two matching cards.
 */
package de.mineto.app.components.coupons_game.game

import androidx.annotation.DrawableRes
import java.util.UUID

data class GameCard (
        val cardId: String = UUID.randomUUID().toString(),
        val pairId: String,
        @DrawableRes val imageResId: Int,
        val type: GameCardType
)
