/*
 * Fills the whole canvas with a background image repeated in mirrored copies, shifted vertically
 * by a quarter of the camera offset so it scrolls slower than the game elements in front of it.
 */
package de.mineto.app.components.easter_campaign.game.render

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader

import de.mineto.app.R
import de.mineto.app.components.easter_campaign.game.base.Renderable
import de.mineto.app.components.easter_campaign.game.base.graphics.Camera

class Background(resources: Resources) : Renderable {

    private val srcBitmap: Bitmap = BitmapFactory.decodeResource(
        resources,
        R.drawable.easter_game_background
    )

    private val paint = Paint().apply {
        // MIRROR tiling on both axes lets one decoded bitmap cover a canvas of any size, and
        // neighbouring copies are mirror images, so their shared edges match.
        shader = BitmapShader(srcBitmap, Shader.TileMode.MIRROR, Shader.TileMode.MIRROR)
        isAntiAlias = false
        isDither = false
    }

    companion object {

        private const val parallaxFactor = 0.25f
    }

    override fun onDraw(camera: Camera, canvas: Canvas) {

        // With a camera shiftY of 400, the pattern moves by 100 px.
        val shiftY: Float = camera.shiftY * parallaxFactor

        val save = canvas.save()
        canvas.translate(0f, shiftY)

        try {
            canvas.drawPaint(paint)
        } finally {
            // Runs even if drawing throws, so the translate never carries over to renderables
            // drawn later on the same canvas.
            canvas.restoreToCount(save)
        }
    }
}
