/*
 * Builds the fixed platform layouts and collectibles of four levels in screen pixels. Layout
 * entries are given in grid units: a row counted up from the screen bottom in steps of
 * platformDistance, and a column in multiples of platformWidth. The private companion extensions
 * turn these into rounded rectangles. Each level lists the shared floor first, then plain steps,
 * and ends with a Top platform. It pairs that list with a lambda that picks which platforms carry
 * a collectible. All of this runs in property initializers, so screen.height is read once, at
 * construction.
 */
package de.mineto.app.components.easter_campaign.game.processor

import android.graphics.Rect
import android.graphics.RectF
import de.mineto.app.components.easter_campaign.game.base.graphics.Screen
import de.mineto.app.components.easter_campaign.game.element.Collectible
import de.mineto.app.components.easter_campaign.game.element.Platform

internal class LevelsCreator(
    private val screen: Screen,
    private val platformWidth: Int,
    private val platformHeight: Int,
    private val platformsByWidth: Int,
    private val platformDistance: Int,
    private val collectibleWidth: Int,
    private val collectibleSimpleHeight: Int,
    private val collectiblePrizeHeight: Int
) {

    /**
     * The floor spans platformsByWidth columns from the left edge and sits 0.05 of a row spacing
     * above the bottom. It is rebuilt as a Floor over the same rect, and this one instance is
     * shared by every level, so it must stay declared above levels.
     */
    private val floor = Platform.create(0.05F, 0.0F, platformsByWidth).run {
        Platform.Floor(this.rect)
    }

    /**
     * In each collectible lambda the indices are positions in the list it receives. For a level's
     * own list, index 0 is the floor, so platforms[2] is the second step. Adding or removing a
     * platform shifts these indices, and the last entry gets the prize.
     */
    val levels: List<Level> = listOf(
        Level(
            listOf(
                floor,
                Platform.create(1.0F, 1.0F, 2),
                Platform.create(2.0F, 3.5F, 3),
                Platform.create(3.0F, 2.5F, 2),
                Platform.create(4.0F, 1.0F, 2),
                Platform.create(5.0F, 3.0F, 1),
                Platform.create(6.0F, 3.0F, 3),
                Platform.create(7.0F, 2.0F, 1),
                Platform.create(7.0F, 4.5F, 1),
                Platform.create(8.0F, 2.0F, 3).run {
                    // The last step is re-wrapped as Top with the same rect.
                    Platform.Top(this.rect)
                }
            ),
            { platforms: List<Platform> ->
                listOf(
                    Collectible.create(platforms[2]),
                    Collectible.create(platforms[5]),
                    Collectible.create(platforms[6]),
                    Collectible.create(platforms.last(), true)
                )
            }
        ),
        Level(
            listOf(
                floor,
                Platform.create(1.0F, 0.83F, 1),
                Platform.create(1.0F, 4.16F, 1),
                Platform.create(2.0F, 0.66F, 2),
                Platform.create(2.0F, 4.66F, 1),
                Platform.create(3.0F, 4.16F, 1),
                Platform.create(4.0F, 3.33F, 2),
                Platform.create(5.0F, 1.16F, 2),
                Platform.create(6.0F, 4.16F, 1),
                Platform.create(7.0F, 2.5F, 2),
                Platform.create(8.0F, 0.83F, 1),
                Platform.create(8.0F, 4.66F, 1),
                Platform.create(9.0F, 3.33F, 2).run {
                    Platform.Top(this.rect)
                }
            ),
            { platforms: List<Platform> ->
                listOf(
                    Collectible.create(platforms[3]),
                    Collectible.create(platforms[8]),
                    Collectible.create(platforms[11]),
                    Collectible.create(platforms.last(), true)
                )
            }
        ),
        Level(
            listOf(
                floor,
                Platform.create(1.0F, 3.83F, 1),
                Platform.create(2.0F, 4.66F, 1),
                Platform.create(3.0F, 3.0F, 1),
                Platform.create(4.0F, 0.66F, 2),
                Platform.create(5.0F, 1.66F, 1),
                Platform.create(6.0F, 1.16F, 1),
                Platform.create(7.0F, 0.66F, 1),
                Platform.create(7.0F, 3.33F, 2),
                Platform.create(8.0F, 3.0F, 1),
                Platform.create(9.0F, 0.66F, 2).run {
                    Platform.Top(this.rect)
                }
            ),
            { platforms: List<Platform> ->
                listOf(
                    Collectible.create(platforms[3]),
                    Collectible.create(platforms[5]),
                    Collectible.create(platforms[9]),
                    Collectible.create(platforms.last(), true)
                )
            }
        ),
        Level(
            listOf(
                floor,
                Platform.create(1.0F, 4.0F, 1),
                Platform.create(2.0F, 0.83F, 1),
                Platform.create(2.0F, 3.33F, 1),
                Platform.create(3.0F, 3.83F, 2),
                Platform.create(4.0F, 2.5F, 1),
                Platform.create(5.0F, 1.16F, 1),
                Platform.create(6.0F, 3.33F, 2),
                Platform.create(7.0F, 3.0F, 1),
                Platform.create(8.0F, 2.5F, 1),
                Platform.create(9.0F, 1.33F, 1),
                Platform.create(10.0F, 0.66F, 1),
                Platform.create(11.0F, 1.66F, 1),
                Platform.create(12.0F, 3.16F, 1),
                Platform.create(13.0F, 3.83F, 2).run {
                    Platform.Top(this.rect)
                }
            ),
            { platforms: List<Platform> ->
                listOf(
                    Collectible.create(platforms[5]),
                    Collectible.create(platforms[8]),
                    Collectible.create(platforms[11]),
                    Collectible.create(platforms.last(), true)
                )
            }
        )
    )

    /**
     * Takes the row first and the column second. Example with platformWidth 100, platformHeight
     * 20, platformDistance 200 and a screen 1000 high: create(2.0F, 3.5F, 3) gives left 350, right
     * 650, bottom 1000 - 400 = 600 and top 580.
     */
    private fun Platform.Companion.create(
        offsetY: Float,
        offsetX: Float,
        width: Int
    ): Platform.Step =
        RectF(
            platformWidth * offsetX,
            screen.height - platformDistance * offsetY - platformHeight,
            platformWidth * offsetX + platformWidth * width,
            screen.height - platformDistance * offsetY
        ).run {
            // roundOut floors left and top and ceils right and bottom, so fractional rows such as
            // 0.83 never shrink the platform.
            Platform.Step(Rect().also { rect -> roundOut(rect) })
        }

    /**
     * Centres the collectible over the platform and floats it half a platform height above the top
     * edge. When prize is set, it uses the prize height and the Prize type.
     */
    private fun Collectible.Companion.create(
        platform: Platform,
        prize: Boolean = false
    ): Collectible {
        val collectibleHeight = if (prize) collectiblePrizeHeight else collectibleSimpleHeight
        val platformRectDelta = platform.rect.height() / 2

        // The label lets the inner apply reach the platform rect, because inside it plain left and
        // top mean the new collectible rect.
        platform.rect.apply platformRect@{
            val collectibleRect = Rect().apply {
                left = this@platformRect.left + this@platformRect.width() / 2 - collectibleWidth / 2
                // This left is the collectible's own, just set. Example: a platform from 350 to
                // 650 with top 580 and height 20, width 40 and simple height 50 give left 480,
                // right 520, bottom 570 and top 520.
                right = left + collectibleWidth
                top = this@platformRect.top - collectibleHeight - platformRectDelta
                bottom = this@platformRect.top - platformRectDelta
            }
            // Since apply is inline, this return exits create itself.
            return if (prize) {
                Collectible.Prize(collectibleRect)
            } else {
                Collectible.Simple(collectibleRect)
            }
        }
    }
}
