/*
 * Travel prize made of title and subtitle string resources, an image drawable and a URL.
 */
package de.mineto.app.components.coupons_game.common

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class JubelwochenTravelPrize(
    @StringRes val title: Int,
    @StringRes val subtitle: Int,
    @DrawableRes val image: Int,
    val url: String
)
