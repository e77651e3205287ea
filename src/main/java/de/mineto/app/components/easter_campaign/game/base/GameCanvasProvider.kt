/*
 * Lets the game loop lock a canvas, draw, then post it.
 */
package de.mineto.app.components.easter_campaign.game.base

import android.graphics.Canvas

interface GameCanvasProvider {
    fun lockCanvas(): Canvas
    fun unlockCanvasAndPost(canvas: Canvas)
}
