/*
 * Moves the jumper on each updatePosition call. The horizontal shift comes from
 * HorizontalPositionCalculator and the vertical bounce from VerticalPositionCalculator, while
 * PlatformCollisionDetector decides landings. Nothing moves until controlsReady is set, except the
 * horizontal snap after a win. gameState may still be unset, so it is checked with isInitialized
 * before being read. resume and pause only forward to the horizontal calculator.
 */
package de.mineto.app.components.easter_campaign.game.processor

import android.content.Context
import de.mineto.app.components.easter_campaign.game.base.graphics.Screen
import de.mineto.app.components.easter_campaign.game.element.Collectible
import de.mineto.app.components.easter_campaign.game.element.GameState
import de.mineto.app.components.easter_campaign.game.element.Platform
import de.mineto.app.components.easter_campaign.game.render.Jumper

class PositionCalculator(
    context: Context,
    private val screen: Screen,
    platforms: List<Platform>,
    private val prize: Collectible.Prize,
    private val jumpHeight: Float,
    private val jumpSpeed: Float
) {

    var controlsReady = false
    private val horizontalPositionCalculator = HorizontalPositionCalculator(context)
    private val verticalPositionCalculator = VerticalPositionCalculator(jumpHeight, jumpSpeed)
    private val platformCollisionDetector = PlatformCollisionDetector(platforms)
    lateinit var gameState: GameState

    fun resume() {
        horizontalPositionCalculator.resume()
    }

    fun pause() {
        horizontalPositionCalculator.pause()
    }

    fun updatePosition(jumper: Jumper) {
        updateHorizontally(jumper)
        updateVertically(jumper)
    }

    private fun updateHorizontally(jumper: Jumper) {
        if (::gameState.isInitialized && gameState.hasWon) {
            // After a win, x is placed half the jumper's width left of the prize centre. A prize
            // from 500 to 540 and a jumper 60 wide give 520 - 30 = 490.
            jumper.currentPoint.x = prize.rect.right - prize.rect.width() / 2 - jumper.getRect().width() / 2
        } else {
            if (controlsReady) {
                jumper.facingRight = horizontalPositionCalculator.movingRight
                jumper.currentPoint.x += horizontalPositionCalculator.nextDelta()
                // Keeps the body rect on screen, placing it one pixel in from whichever edge it
                // crossed.
                if (jumper.getBodyRect().left < 0) {
                    jumper.currentPoint.x = -jumper.leftPadding + 1
                } else if (jumper.getBodyRect().right > screen.width) {
                    jumper.currentPoint.x = screen.width - jumper.getBodyRect().width() - jumper.rightPadding - 1
                }
            }
        }
    }

    private fun updateVertically(jumper: Jumper) {
        if (!controlsReady) return

        if (verticalPositionCalculator.jumpingUp) {
            // At the peak the calculator switches to falling, which resets jumpDelta to the peak,
            // so the fall starts from the top.
            if (verticalPositionCalculator.jumpDelta >= verticalPositionCalculator.maxJumpDelta) {
                verticalPositionCalculator.changeDirection(false)
            }
            jumper.currentPoint.y = jumper.standingPoint.y - verticalPositionCalculator.nextDelta()
        } else {
            // Landings are tested only while falling, so the jumper rises through platforms from
            // below. With no hit, jumpDelta keeps dropping below zero and the jumper sinks past
            // its last standing point.
            platformCollisionDetector.collides(jumper)?.also { platform: Platform ->
                jumper.apply {
                    // Rests the bottom of the jumper's rect, less bottomPadding, on the platform
                    // top.
                    standingPoint.y =
                        platform.rect.top - this.getRect().height() + bottomPadding
                    currentPoint.y = standingPoint.y
                }
                // Landing starts the next rise at once, so the jumper bounces without pause.
                verticalPositionCalculator.changeDirection(true)
                // The peak is set from jumpHeight rather than halved again, so repeated landings
                // after a win keep the hop at half height.
                if (::gameState.isInitialized && gameState.hasWon) verticalPositionCalculator.maxJumpDelta = (jumpHeight / 2)
            } ?: jumper.apply { currentPoint.y = standingPoint.y - verticalPositionCalculator.nextDelta() }
        }
    }
}
