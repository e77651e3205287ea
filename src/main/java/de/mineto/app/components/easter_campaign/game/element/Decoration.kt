/*
 * Pairs a bitmap with the point where it is drawn.
 */
package de.mineto.app.components.easter_campaign.game.element

import android.graphics.Bitmap
import android.graphics.PointF

data class Decoration(val point: PointF, val bitmap: Bitmap)
