/*
 * Game elements paint themselves onto a canvas relative to the camera.
 */
package de.mineto.app.components.easter_campaign.game.base

import android.graphics.Canvas
import de.mineto.app.components.easter_campaign.game.base.graphics.Camera

interface Renderable {
    fun onDraw(camera: Camera, canvas: Canvas)
}
