/*
 * Runs an on-screen jumping game: when the view gets a screen, it builds the level data and the
 * objects that draw it from a level loader. Each frame it updates the game state from the jumper,
 * moves the jumper, works out a camera, and then draws every layer with that camera. Wins and
 * collected items are reported to a listener. The Android lifecycle pauses and resumes the
 * position calculator. The lateinit fields are only usable after onScreenChanged has called load.
 */
package de.mineto.app.components.easter_campaign.game

import android.content.Context
import android.graphics.Canvas
import android.graphics.PointF
import android.util.AttributeSet

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import de.mineto.app.components.easter_campaign.game.base.GameView
import de.mineto.app.components.easter_campaign.game.base.graphics.Camera
import de.mineto.app.components.easter_campaign.game.base.graphics.Screen
import de.mineto.app.components.easter_campaign.game.element.GameState as GameStateData
import de.mineto.app.components.easter_campaign.game.processor.CameraCalculator
import de.mineto.app.components.easter_campaign.game.processor.GameStateProcessor
import de.mineto.app.components.easter_campaign.game.processor.LevelLoader
import de.mineto.app.components.easter_campaign.game.processor.LevelLoaderImpl
import de.mineto.app.components.easter_campaign.game.processor.PositionCalculator
import de.mineto.app.components.easter_campaign.game.processor.ResourceLoader
import de.mineto.app.components.easter_campaign.game.render.Background
import de.mineto.app.components.easter_campaign.game.render.Collectible
import de.mineto.app.components.easter_campaign.game.render.Decoration
import de.mineto.app.components.easter_campaign.game.render.GameState
import de.mineto.app.components.easter_campaign.game.render.Jumper
import de.mineto.app.components.easter_campaign.game.render.Platform

class EasterGameView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    GameView(context, attributeSet), LifecycleObserver {

    /**
     * Events are posted only if this has been set; until then, wins and collectibles are not
     * reported.
     */
    lateinit var gameListener: EasterGameListener
    private lateinit var gameState: GameState
    private lateinit var gameStateData: GameStateData
    private lateinit var levelLoader: LevelLoader
    private lateinit var jumper: Jumper
    private lateinit var background: Background
    private lateinit var platforms: List<Platform>
    private lateinit var collectibles: List<Collectible>
    private lateinit var decorations: List<Decoration>
    private lateinit var gameStateProcessor: GameStateProcessor
    private lateinit var positionCalculator: PositionCalculator
    private lateinit var camera: Camera
    private lateinit var screen: Screen
    private lateinit var resourceLoader: ResourceLoader
    private lateinit var cameraCalculator: CameraCalculator

    /**
     * Makes sure onGameWon is posted at most once; reload does not reset it.
     */
    private var resultPosted = false

    /**
     * The value is also copied into each new PositionCalculator in load, so a value set before
     * loading is kept.
     */
    var controlsReady: Boolean = false
        set(value) {
            field = value
            if (::positionCalculator.isInitialized) {
                positionCalculator.controlsReady = value
            }
        }

    /**
     * The render objects wrap the loader's data, while the processor and calculator get the
     * loader's own lists.
     */
    private fun load(screen: Screen) {
        this.screen = screen
        resourceLoader = ResourceLoader(resources)
        levelLoader = LevelLoaderImpl(screen, resourceLoader)
        gameStateData = levelLoader.gameState
        gameState = GameState(gameStateData, screen, resourceLoader)
        jumper = Jumper(screen, resourceLoader)
        background = Background(resources)
        platforms = levelLoader.platforms.map { Platform(it, resourceLoader) }
        collectibles = levelLoader.collectibles.map { Collectible(it, resourceLoader) }
        decorations = levelLoader.decorations.map { Decoration(it) }
        gameStateProcessor = GameStateProcessor(gameStateData, levelLoader.collectibles)
        positionCalculator = PositionCalculator(
            context,
            screen,
            levelLoader.platforms,
            levelLoader.prize,
            levelLoader.platformDistance * 1.12f,
            0.85f
        ).apply {
            controlsReady = this@EasterGameView.controlsReady
            // Resumes right away, so a fresh calculator runs even if ON_START fired before this
            // load.
            resume()
        }
        cameraCalculator = CameraCalculator(screen)
    }

    fun reload() = reload(screen)

    /**
     * Pauses the old calculator before load replaces it.
     */
    private fun reload(screen: Screen) {
        stop()
        load(screen)
    }

    override fun onScreenChanged(screen: Screen) {
        // Skips loading in the layout editor preview.
        if (!isInEditMode) {
            reload(screen)
        }
    }

    override fun onPreDraw() {
        // The order matters: state is updated from the jumper first, then passed to the calculator
        // before it moves the jumper, and the camera follows the new position.
        gameStateData = gameStateProcessor.update(jumper)
        gameState.gameState = gameStateData
        positionCalculator.apply {
            gameState = gameStateData
            updatePosition(jumper)
        }
        camera = cameraCalculator.calculate(jumper)
        if (gameStateData.hasWon && !resultPosted && ::gameListener.isInitialized) {
            resultPosted = true
            // Converts the prize center to screen space, for example centerY 500 with shiftY -200
            // gives 300.
            val prizePosition = levelLoader.prize.rect.run {
                PointF(exactCenterX(), exactCenterY() + camera.shiftY)
            }

            // Posting calls the listener after this frame pass instead of during it.
            handler.post {
                gameListener.onGameWon(prizePosition)
            }
        }
        // Unlike the win, this has no once-only flag, so it posts on every frame where
        // hasHitCollectible is true.
        if (gameStateProcessor.hasHitCollectible && ::gameListener.isInitialized) {
            handler.post {
                gameListener.onCollectibleGot()
            }
        }
    }

    /**
     * Layers are drawn from back to front, so the jumper and the state overlay are drawn over the
     * level.
     */
    override fun onDoDraw(canvas: Canvas) {
        background.onDraw(camera, canvas)
        decorations.forEach { it.onDraw(camera, canvas) }
        platforms.forEach { it.onDraw(camera, canvas) }
        collectibles.forEach { it.onDraw(camera, canvas) }
        jumper.onDraw(camera, canvas)
        gameState.onDraw(camera, canvas)
    }

    /**
     * Has no effect before the first load.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun start() {
        if (::positionCalculator.isInitialized) {
            positionCalculator.resume()
        }
    }

    /**
     * Also called by reload, so it must allow a missing calculator.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stop() {
        if (::positionCalculator.isInitialized) {
            positionCalculator.pause()
        }
    }
}
