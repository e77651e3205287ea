/*
 * Draws a decoration bitmap at its fixed point, moved vertically by a fifth of the camera offset,
 * so it scrolls slower than the background's quarter rate.
 */
package de.mineto.app.components.easter_campaign.game.render

import android.graphics.Canvas

import de.mineto.app.components.easter_campaign.game.base.Renderable
import de.mineto.app.components.easter_campaign.game.base.graphics.Camera

class Decoration(
    private val decoration: de.mineto.app.components.easter_campaign.game.element.Decoration
) : Renderable {

    companion object {

        private const val parallaxFactor = 0.2f
    }

    override fun onDraw(camera: Camera, canvas: Canvas) {

        // With a shiftY of 500, the decoration moves by 100 px.
        val shiftY: Float = camera.shiftY * parallaxFactor

        canvas.drawBitmap(decoration.bitmap, decoration.point.x, decoration.point.y + shiftY, null)
    }
}
