/*
 * Sizes platforms and collectibles from the screen width and the image proportions. It hands those
 * sizes to LevelsCreator, picks one of its levels by the day of the year, and exposes that level's
 * parts. Property initializers run from top to bottom, so the lazy level is built at the platforms
 * line during construction. gameState stays lazy because it reads collectibles, which is declared
 * after it.
 */
package de.mineto.app.components.easter_campaign.game.processor

import android.graphics.PointF

import de.mineto.app.components.easter_campaign.game.base.graphics.Screen
import de.mineto.app.components.easter_campaign.game.element.Collectible
import de.mineto.app.components.easter_campaign.game.element.Decoration
import de.mineto.app.components.easter_campaign.game.element.GameState

import java.util.Calendar

import kotlin.math.min

internal class LevelLoaderImpl(private val screen: Screen,
                               resourceLoader: ResourceLoader) : LevelLoader {

    private val platformsByWidth = 7

    // common size constants
    private val platformWidth = screen.width / platformsByWidth
    /**
     * Keeps the image's aspect ratio. A 200×50 image at width 154 gives 50/200 × 154 = 38.5, which
     * becomes 38.
     */
    private val platformHeight = (resourceLoader.platform.height.toFloat() /
            resourceLoader.platform.width.toFloat() * platformWidth).toInt()

    override val platformDistance = (resourceLoader.jumper.height * 1.25f).toInt()
    private val collectibleWidth by lazy { // bounded by the platform width
        // A 60-wide image gives min(120, 154) = 120. A 100-wide image gives 154. A 200-wide image
        // also gives 154.
        if (platformWidth > resourceLoader.collectibleSimple.width) {
            min(resourceLoader.collectibleSimple.width * 2, platformWidth)
        } else {
            platformWidth
        }
    }
    private val collectibleSimpleHeight = (resourceLoader.collectibleSimple.height.toFloat() /
                                    resourceLoader.collectibleSimple.width.toFloat() * collectibleWidth).toInt()
    private val collectiblePrizeHeight = (resourceLoader.collectiblePrize.height.toFloat() /
            resourceLoader.collectiblePrize.width.toFloat() * collectibleWidth).toInt()

    override val gameState by lazy {
        GameState(0, collectibles.filterIsInstance<Collectible.Simple>().size)
    }

    private val levelsCreator = LevelsCreator(
            screen = screen,
            platformWidth = platformWidth,
            platformHeight = platformHeight,
            platformsByWidth = platformsByWidth,
            platformDistance = platformDistance,
            collectibleWidth = collectibleWidth,
            collectibleSimpleHeight = collectibleSimpleHeight,
            collectiblePrizeHeight = collectiblePrizeHeight
    )

    private val level by lazy {
        val levelNumber =
            (Calendar.getInstance().get(Calendar.DAY_OF_YEAR) % levelsCreator.levels.size)
        levelsCreator.levels[levelNumber]
    }

    override val platforms = level.platforms
    override val collectibles = level.collectibles
    /**
     * Throws if the chosen level has no Prize.
     */
    override val prize = collectibles.filterIsInstance<Collectible.Prize>().first()
    override val decorations = resourceLoader.decorations.mapIndexed { index, image ->
        Decoration(point = when (index) {
                            0 -> PointF(-image.width * 0.2f, screen.height * 0.7f)
                            1 -> PointF(screen.width - image.width * 0.7f, screen.height * 0.56f)
                            2 -> PointF(-image.width * 0.29f, screen.height * 0.33f)
                            3 -> PointF(screen.width - image.width * 0.8f, screen.height * 0.25f)
                            else -> PointF()
                        },
                   bitmap = image)
    }
}
