/*
 * Moves the camera up or down to follow the jumper. Each calculate call checks the jumper's body
 * against two bands, one at the top of the screen and one at the bottom, and eases the shift.
 * currentShift counts frames of movement in a row. That makes each frame's step grow through the
 * interpolators, and it drops back to zero once the jumper is between the bands. The same Camera
 * instance is changed and returned on every call.
 */
package de.mineto.app.components.easter_campaign.game.processor

import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.Interpolator

import de.mineto.app.components.easter_campaign.game.base.graphics.Camera
import de.mineto.app.components.easter_campaign.game.base.graphics.Screen
import de.mineto.app.components.easter_campaign.game.render.Jumper

internal class CameraCalculator(private val screen: Screen) {

    private val camera = Camera()
    private val cameraUpTrigger = screen.height * 0.35f
    private val cameraDownTrigger = screen.height * 0.4f
    private var currentShift = 0f
    private var maxShift = cameraUpTrigger
    private val upInterpolator: Interpolator = AccelerateInterpolator()
    private val downInterpolator: Interpolator = AccelerateDecelerateInterpolator()

    fun calculate(jumper: Jumper): Camera {
        when {
            // With a screen height of 1000, this fires while the shifted body top is at 350 or
            // above it on screen.
            jumper.getBodyRect().top + camera.shiftY <= cameraUpTrigger -> {
                currentShift += shiftStep
                // On the first frame, t = 5/350 ≈ 0.0143 and the interpolator gives t² ≈ 0.0002,
                // so the camera moves about 0.07. Later frames move further.
                camera.shiftY += maxShift * upInterpolator.getInterpolation(currentShift / maxShift)
            }
            // The shift is only undone while it is positive, so the camera never scrolls below its
            // starting position.
            jumper.getBodyRect().bottom + camera.shiftY >= screen.height - cameraDownTrigger
                    && camera.shiftY > 0 -> {
                currentShift += shiftStep
                camera.shiftY -= maxShift * downInterpolator.getInterpolation(currentShift / maxShift)
                if (camera.shiftY < 0) {
                    camera.shiftY = 0f
                }
            }
            else -> currentShift = 0f
        }
        return camera
    }

    private companion object {
        const val shiftStep = 5f
    }
}
