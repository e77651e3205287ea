/*
 * Draws one game collectible from its element model. The bitmap is chosen by the model's subtype,
 * and the image is placed at the model's rect moved by the camera offset. Simple collectibles
 * disappear once collected. Prizes are always drawn, and their alpha shows whether they are
 * collected, available or neither.
 */
package de.mineto.app.components.easter_campaign.game.render

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF

import de.mineto.app.components.easter_campaign.game.base.Renderable
import de.mineto.app.components.easter_campaign.game.base.graphics.Camera
import de.mineto.app.components.easter_campaign.game.processor.ResourceLoader

class Collectible(
    private val collectible: de.mineto.app.components.easter_campaign.game.element.Collectible,
    private val resourceLoader: ResourceLoader
) : Renderable {

    /**
     * Copied once, so left and right keep the model's horizontal position; onDraw only rewrites
     * top and bottom on each frame.
     */
    private val destRect = RectF(collectible.rect)
    private val paint = Paint()

    private fun getBitmap(): Bitmap = when (collectible) {
        is de.mineto.app.components.easter_campaign.game.element.Collectible.Prize -> resourceLoader.collectiblePrize
        is de.mineto.app.components.easter_campaign.game.element.Collectible.Simple -> resourceLoader.collectibleSimple
    }

    /**
     * Mutates and returns the one shared Paint, so the alpha is set again on every draw. A
     * collected prize gets alpha 0 and is drawn fully transparent, an available prize is opaque,
     * any other prize is dimmed to 100 of 255, and simple collectibles are always opaque.
     */
    private fun getDestPaint(): Paint = paint.apply {
        alpha = if (collectible is de.mineto.app.components.easter_campaign.game.element.Collectible.Prize) {
            if (collectible.collected) {
                0
            } else if (collectible.available) {
                255
            } else {
                100
            }
        } else 255
    }

    override fun onDraw(camera: Camera, canvas: Canvas) {
        val drawSimpleNotCollected = collectible is de.mineto.app.components.easter_campaign.game.element.Collectible.Simple
                && !collectible.collected
        val drawPrize = collectible is de.mineto.app.components.easter_campaign.game.element.Collectible.Prize
        if (drawSimpleNotCollected || drawPrize) {
            with(destRect) {
                // Model coordinates are in world space; adding the camera shift moves them to
                // screen space.
                top = collectible.rect.top + camera.shiftY
                bottom = collectible.rect.bottom + camera.shiftY
            }
            canvas.drawBitmap(getBitmap(), null, destRect, getDestPaint())
        }
    }
}
