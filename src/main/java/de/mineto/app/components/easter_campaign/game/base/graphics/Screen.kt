package de.mineto.app.components.easter_campaign.game.base.graphics

/**
 * Size of the drawing surface in pixels.
 */
data class Screen(val width: Int, val height: Int)
