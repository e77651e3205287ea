/*
 * Builds the deck for the current day. The time from SystemTimeProvider becomes a yyMMdd key, and
 * each of three slots yields an item card and a price card that share a fresh pairId. Images are
 * found by drawable resource name, so every day needs six matching drawables.
 */
package de.mineto.app.components.coupons_game.game

import androidx.annotation.DrawableRes
import de.mineto.app.R
import de.mineto.app.utils.SystemTimeProvider
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.UUID

class JubelwochenGameDataProviderImpl(
        private val systemTimeProvider: SystemTimeProvider
) : JubelwochenGameDataProvider {

    private companion object {
        const val IMAGE_RES_NAME_SUFFIX = "image"
        const val PRICE_RES_NAME_SUFFIX = "price"
    }

    override fun provideGameData(): GameData {
        val calendar = Calendar.getInstance().apply {
            timeInMillis = systemTimeProvider.getSystemTimeInMillis()
        }

        // Locale.US keeps the six digits ASCII, so the names have the form j<yyMMdd>_1_image and
        // j<yyMMdd>_1_price.
        val jubilarWeekYear = SimpleDateFormat("yyMMdd", Locale.US).format(calendar.time)

        val gameCards = mutableListOf<GameCard>()

        for (i in 1..3) {
            // A new random id per slot links only the two cards built in this iteration.
            val pairId = UUID.randomUUID().toString()

            val imageResName = "j${jubilarWeekYear}_${i}_$IMAGE_RES_NAME_SUFFIX"
            val priceResName = "j${jubilarWeekYear}_${i}_$PRICE_RES_NAME_SUFFIX"

            val imageCard = GameCard(
                    pairId = pairId,
                    imageResId = getDrawableResId(imageResName),
                    type = GameCardType.ITEM
            )

            val priceCard = GameCard(
                    pairId = pairId,
                    imageResId = getDrawableResId(priceResName),
                    type = GameCardType.PRICE
            )

            // Cards go in item then price per slot, so the list stays ordered until the engine
            // shuffles it.
            gameCards.add(imageCard)
            gameCards.add(priceCard)
        }

        return GameData(gameCards)

    }

    // Looks up the drawable id by its resource name via reflection on R.drawable
    @DrawableRes
    private fun getDrawableResId(name: String): Int {
        // getField throws NoSuchFieldException when no drawable has this name, so one missing
        // image for the day fails the whole deck; getInt takes null because the field is static.
        return R.drawable::class.java.getField(name).getInt(null)
    }

}
