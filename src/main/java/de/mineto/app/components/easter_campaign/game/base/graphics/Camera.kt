/*
 * Holds the vertical offset used when drawing elements relative to the camera.
 */
package de.mineto.app.components.easter_campaign.game.base.graphics

data class Camera(var shiftY: Float = 0f)
