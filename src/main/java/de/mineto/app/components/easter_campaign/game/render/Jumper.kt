/*
 * Keeps the player figure's position and facing, and draws the matching bitmap or a mirrored copy
 * made once at construction. Padding fractions of the bitmap mark where the figure sits inside the
 * image. The rect getters turn currentPoint into the full image box, a body box and a foot box
 * that other code can test against. currentPoint is in world coordinates; only drawing adds the
 * camera shift.
 */
package de.mineto.app.components.easter_campaign.game.render

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.RectF

import de.mineto.app.components.easter_campaign.game.base.Renderable
import de.mineto.app.components.easter_campaign.game.base.graphics.Camera
import de.mineto.app.components.easter_campaign.game.base.graphics.Screen
import de.mineto.app.components.easter_campaign.game.processor.ResourceLoader

class Jumper(screen: Screen, resourceLoader: ResourceLoader) : Renderable {

    var facingRight = true
    private val bitmapFacingRight: Bitmap = resourceLoader.jumper
    private val bitmapFacingLeft: Bitmap = bitmapFacingRight.flipHorizontally()
    val leftPadding = if (facingRight) bitmapFacingRight.width * 0.20f else bitmapFacingRight.width * 0.18f
    val rightPadding = if (facingRight) bitmapFacingRight.width * 0.18f else bitmapFacingRight.width * 0.20f
    val topPadding = bitmapFacingRight.height * 0.06f
    val bottomPadding = bitmapFacingRight.height * 0.28f
    private val bodyHigh: Float = bitmapFacingRight.height - topPadding - bottomPadding
    private val bodyWidth: Float = bitmapFacingRight.width - leftPadding - rightPadding
    private val footWidth: Float = bitmapFacingRight.width * 0.33f

    private val startingOffsetX: Float = screen.width / 2.5f
    private val startingOffsetY: Float = screen.height - 50f

    /**
     * Puts the image bottom bottomPadding below startingOffsetY. With a 200 px tall bitmap
     * (bottomPadding 56) on a 2000 px tall screen, y is 2000-50-200+56=1806 and the body bottom
     * lands at 1950. Horizontally, the image starts width/2.75 left of screen.width/2.5.
     */
    val standingPoint: PointF =
        PointF(
            startingOffsetX - bitmapFacingRight.width / 2.75f,
            startingOffsetY - bitmapFacingRight.height + bottomPadding
        )

    /**
     * A separate PointF, so moving the figure leaves standingPoint at the start position.
     */
    val currentPoint: PointF = PointF(standingPoint.x, standingPoint.y)

    private val sourceRect = RectF()
    private val sourceBodyRect = RectF()
    private val sourceFootRect = RectF()

    private fun getBitmap(): Bitmap = if (facingRight) {
        bitmapFacingRight
    } else {
        bitmapFacingLeft
    }

    /**
     * Returns and overwrites the same RectF on every call, and getBodyRect and getFootRect call it
     * as well, so callers must copy a result before calling any rect getter again.
     */
    fun getRect(): RectF =
        sourceRect.apply {
            left = currentPoint.x
            right = currentPoint.x + bitmapFacingRight.width
            top = currentPoint.y
            bottom = currentPoint.y + bitmapFacingRight.height
        }

    fun getBodyRect(): RectF =
        sourceBodyRect.apply {
            left = currentPoint.x + leftPadding
            right = left + bodyWidth
            bottom = getRect().bottom - bottomPadding
            // The body box reaches up 0.9 of the bitmap height from its bottom.
            top = bottom - bitmapFacingRight.height * 0.9f
        }

    fun getFootRect(): RectF =
        sourceFootRect.apply {
            // The foot starts a quarter of the width in when facing right and 0.42 of it when
            // facing left. For a 100 px wide bitmap, it spans 25..58 or 42..75 px from
            // currentPoint.x.
            left = currentPoint.x + if (facingRight) bitmapFacingRight.width * 0.25f else bitmapFacingRight.width * 0.42f
            right = left + footWidth
            bottom = getRect().bottom - bottomPadding
            top = bottom - bitmapFacingRight.height * 0.2f
        }

    override fun onDraw(camera: Camera, canvas: Canvas) {
        canvas.drawBitmap(getBitmap(), currentPoint.x, currentPoint.y + camera.shiftY, null)
    }
}

/**
 * Mirrors the image left to right about its vertical centre line by scaling x by -1, then builds a
 * new bitmap with filtering on.
 */
private fun Bitmap.flipHorizontally(): Bitmap {
    val matrix: Matrix = Matrix().apply {
        postScale(-1f, 1f, width / 2f, width / 2f)
    }
    return Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
}
