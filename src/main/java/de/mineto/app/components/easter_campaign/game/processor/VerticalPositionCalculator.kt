/*
 * Gives the height of a bounce above the standing point. Each call moves jumpDelta by jumpSpeed
 * times 10 and shapes it with a decelerating curve. changeDirection resets jumpDelta to 0 for a
 * rise or to maxJumpDelta for a fall.
 */
package de.mineto.app.components.easter_campaign.game.processor

import android.view.animation.DecelerateInterpolator
import kotlin.math.abs
import kotlin.math.max

internal class VerticalPositionCalculator(
    var maxJumpDelta: Float,
    val jumpSpeed: Float
) {
    var jumpDelta: Float = 0F
    val jumpDeltaStep: Float = jumpSpeed * jumpDeltaStepQuantifier
    var jumpingUp = true

    private val interpolator = DecelerateInterpolator()

    fun changeDirection(up: Boolean): Boolean =
        if (jumpingUp != up) {
            jumpingUp = up
            jumpDelta = if (jumpingUp) 0F else maxJumpDelta

            true
        } else {
            false
        }

    fun nextDelta(): Float {
        if (jumpingUp) {
            jumpDelta += jumpDeltaStep
        } else {
            jumpDelta -= jumpDeltaStep
        }

        val jumpDeltaMax: Float =
            if (jumpingUp) {
                maxJumpDelta
            } else {
                max(abs(jumpDelta), maxJumpDelta)
            }

        // The default curve is 1 - (1 - t)^2. For maxJumpDelta 300 and jumpDelta 150 this returns
        // 300 × 0.75 = 225.
        return jumpDeltaMax * interpolator.getInterpolation(jumpDelta / jumpDeltaMax)
    }

    companion object {
        private const val jumpDeltaStepQuantifier = 10
    }
}
