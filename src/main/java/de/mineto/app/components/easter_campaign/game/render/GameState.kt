/*
 * Draws the score overlay: a translucent grey rounded box near the top-left corner holding one
 * small collectible icon for each possible collectible. Gathered ones are opaque and the rest are
 * dimmed. Icon and box sizes are computed once from the screen width, while each draw rereads the
 * counts from the current gameState, which callers can replace through the public var.
 */
package de.mineto.app.components.easter_campaign.game.render

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF

import de.mineto.app.components.easter_campaign.game.base.Renderable
import de.mineto.app.components.easter_campaign.game.base.graphics.Camera
import de.mineto.app.components.easter_campaign.game.base.graphics.Screen
import de.mineto.app.components.easter_campaign.game.processor.ResourceLoader

class GameState(
    var gameState: de.mineto.app.components.easter_campaign.game.element.GameState,
    private val screen: Screen,
    resourceLoader: ResourceLoader
) : Renderable {

    /**
     * The icon is a fifteenth of the screen width, and its height is scaled to keep the source
     * aspect ratio: on a 1080 px wide screen, a 100x120 source becomes 72x86, with 86.4 truncated.
     */
    private val scoreBitmap: Bitmap =
        Bitmap.createScaledBitmap(
            resourceLoader.collectibleSimple,
            screen.width / 15,
            (resourceLoader.collectibleSimple.height.toFloat() / resourceLoader.collectibleSimple.width * screen.width / 15).toInt(),
            false
        )
    private val scoreBitmapPaint: Paint = Paint()

    private val scoreRectPadding: Float = scoreBitmap.width / 2f
    /**
     * Sized from maxCollectibles at construction. With a 72x86 icon and 5 collectibles, left and
     * top are 54, right is 54+360+36=450 and bottom is 54+86+36=176; half the padding sits on each
     * side of the icon row.
     */
    private val scoreRect: RectF =
        RectF().apply {
            left = screen.width / 20f
            top = screen.width / 20f
            right = left + scoreBitmap.width.toFloat() * gameState.maxCollectibles + scoreRectPadding
            bottom = top + scoreBitmap.height + scoreRectPadding
        }
    private val scoreRectPaint: Paint =
        Paint().apply {
            color = Color.GRAY
            alpha = 90
        }

    override fun onDraw(camera: Camera, canvas: Canvas) {
        drawScore(canvas)
    }

    private fun drawScore(canvas: Canvas) {
        canvas.drawRoundRect(scoreRect, 50F, 50F, scoreRectPaint)
        for (i in 1..gameState.maxCollectibles) {
            // Icons numbered up to gotCollectibles are opaque. With 2 of 5 collected, icons 3 to 5
            // get alpha 100.
            scoreBitmapPaint.alpha = if (i > gameState.gotCollectibles) {
                100
            } else {
                255
            }

            canvas.drawBitmap(
                scoreBitmap,
                scoreRect.left + scoreRectPadding / 2 + (i - 1) * scoreBitmap.width,
                scoreRect.top + scoreRectPadding / 2,
                scoreBitmapPaint
            )
        }
    }

}
