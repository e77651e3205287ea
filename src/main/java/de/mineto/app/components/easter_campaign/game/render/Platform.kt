/*
 * Draws a platform by repeating the platform bitmap left to right across the model's rect. Each
 * tile keeps the bitmap's width, is stretched to the rect's height and is moved down by the camera
 * offset.
 */
package de.mineto.app.components.easter_campaign.game.render

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect

import de.mineto.app.components.easter_campaign.game.base.Renderable
import de.mineto.app.components.easter_campaign.game.base.graphics.Camera
import de.mineto.app.components.easter_campaign.game.processor.ResourceLoader

class Platform(
    private val platform: de.mineto.app.components.easter_campaign.game.element.Platform,
    resourceLoader: ResourceLoader
) : Renderable {

    private val bitmap: Bitmap = resourceLoader.platform
    /**
     * Reused for every tile; onDraw sets all four sides before each draw.
     */
    private val destRect = Rect(platform.rect)

    override fun onDraw(camera: Camera, canvas: Canvas) {
        // Integer division drops the remainder, so only whole tiles are drawn. A 250
        // px platform with 100 px tiles gets 2 tiles covering 200 px.
        val partsNumber: Int = platform.rect.width() / bitmap.width
        // A platform narrower than one tile gives a partsNumber of 0, so nothing is drawn.
        for (i in 0 until partsNumber) {
            with(destRect) {
                // The shift is truncated to whole pixels, so a shiftY of 10.7 moves the tiles by
                // 10.
                top = platform.rect.top + camera.shiftY.toInt()
                bottom = platform.rect.bottom + camera.shiftY.toInt()
                left = platform.rect.left + i * bitmap.width
                right = left + bitmap.width
            }

            canvas.drawBitmap(bitmap, null, destRect, null)
        }
    }
}
