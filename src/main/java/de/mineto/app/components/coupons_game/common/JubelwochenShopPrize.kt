/*
 * Shop prize holding only a drawable resource id for its image.
 */
package de.mineto.app.components.coupons_game.common

import androidx.annotation.DrawableRes

data class JubelwochenShopPrize(
    @DrawableRes val image: Int
)
