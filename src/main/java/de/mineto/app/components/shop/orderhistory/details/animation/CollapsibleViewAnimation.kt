/*
 * Expands or collapses a body view by animating its height, and rotates an icon to match. Height
 * and duration are fixed when the object is built, so the body must already be measured at that
 * point. expand and collapse each start a new height animation on the body. The rotate methods
 * turn the icon independently.
 */
package de.mineto.app.components.shop.orderhistory.details.animation

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation
import de.mineto.app.extensions.ViewExtensions

class CollapsibleViewAnimation(val bodyView: View, val iconView: View) : Animation() {

    /**
     * Captured once; a later change to the content does not update it, and zero gives a
     * zero-length animation.
     */
    private val targetHeight = bodyView.measuredHeight
    // one millisecond per dp of body height
    private val animationDuration =
            (targetHeight / bodyView.context.resources.displayMetrics.density).toInt()

    fun expand() {
        bodyView.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        bodyView.layoutParams.height = targetHeight
        ViewExtensions.setVisible(bodyView)

        val expandAnim = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, transform: Transformation) {
                // Ends on WRAP_CONTENT instead of a fixed height, so the body can still resize
                // afterwards.
                bodyView.layoutParams.height =
                        if(interpolatedTime == 1f) ViewGroup.LayoutParams.WRAP_CONTENT
                        else (targetHeight * interpolatedTime).toInt()
                bodyView.requestLayout()
            }

            override fun willChangeBounds(): Boolean {
                return true
            }
        }

        expandAnim.duration = animationDuration.toLong()
        bodyView.startAnimation(expandAnim)
    }

    fun collapse() {
        val collapseAnim = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, transform: Transformation) {
                // At the end the body becomes gone; its height stays at the last frame's value.
                if(interpolatedTime == 1f) {
                    ViewExtensions.setGone(bodyView)
                } else {
                    bodyView.layoutParams.height =
                            targetHeight - (targetHeight * interpolatedTime).toInt()
                    bodyView.requestLayout()
                }
            }

            override fun willChangeBounds(): Boolean {
                return true
            }
        }

        collapseAnim.duration = animationDuration.toLong()
        bodyView.startAnimation(collapseAnim)
    }

    fun rotateIconUp() {
        // The rotation is absolute, so calling this twice leaves the icon at 180 degrees.
        iconView.animate().rotation(180f).start()
    }

    fun rotateIconDown() {
        iconView.animate().rotation(0f).start()
    }
}
