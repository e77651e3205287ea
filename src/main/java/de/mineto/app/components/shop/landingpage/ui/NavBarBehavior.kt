/*
 * Slides the attached view up out of sight while content scrolls down or is flung fast, and back
 * into place when content scrolls up, by animating its translationY. The two animator fields are
 * the only state they share: starting one direction cancels the other, and each field is set back
 * to null on end or cancel, so a new animation in that direction can start. Only vertical nested
 * scrolls reach these handlers.
 */
package de.mineto.app.components.shop.landingpage.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

class NavBarBehavior(context: Context, attrs: AttributeSet)
    : CoordinatorLayout.Behavior<View>(context, attrs) {
    private var hideAnimator: Animator? = null
    private var showAnimator: Animator? = null
    override fun onStartNestedScroll(coordinatorLayout: CoordinatorLayout, child: View, directTargetChild: View, target: View,
                                     nestedScrollAxes: Int): Boolean {
        // Plain equality, so a scroll that reports both axes is not followed.
        return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL
    }

    override fun onNestedScroll(coordinatorLayout: CoordinatorLayout, child: View, target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int) {
        // The cast assumes the scrolling target is a RecyclerView; any other target throws
        // ClassCastException.
        handleScrollEvent(child, target as RecyclerView, dyConsumed)
    }

    override fun onNestedFling(coordinatorLayout: CoordinatorLayout, child: View, target: View, velocityX: Float, velocityY: Float, consumed: Boolean): Boolean {
        // Only a positive y velocity above 2100 hides the bar; a fling never shows it again.
        if (velocityY > FLING_VELOCITY_Y_THRESHOLD) {
            hideNavBar(child)
        }
        // the fling is always reported as consumed
        return true
    }

    private fun handleScrollEvent(child: View, recyclerView: RecyclerView, dyConsumed: Int) {
        // Hides on downward scroll once paddingTop minus the scroll offset is no more than the bar
        // height: with padding 200 and height 56, offset 100 leaves 100 and keeps it shown, while
        // offset 150 leaves 50 and hides it. Any upward scroll shows it.
        if ((recyclerView.paddingTop - recyclerView.computeVerticalScrollOffset() <= child.height && dyConsumed > 0)) {
            hideNavBar(child)
        } else if (dyConsumed < 0) {
            showNavBar(child)
        }
    }

    private fun hideNavBar(view: View) {
        // Cancelling the show animation clears its field through its listener; the null check
        // keeps repeated scroll events from restarting a hide that is still running.
        showAnimator?.cancel()
        if (hideAnimator == null) {
            // Moves the view up by exactly its own height.
            val hideAnimator = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, (-view.height).toFloat())
            hideAnimator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    this@NavBarBehavior.hideAnimator = null
                }

                override fun onAnimationCancel(animation: Animator) {
                    this@NavBarBehavior.hideAnimator = null
                }
            })
            hideAnimator.interpolator = DecelerateInterpolator()
            hideAnimator.start()
            this.hideAnimator = hideAnimator
        }
    }

    private fun showNavBar(view: View) {
        hideAnimator?.cancel()
        if (showAnimator == null) {
            // Zero puts the view back at its laid-out position.
            val showAnimator = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0F)
            showAnimator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    this@NavBarBehavior.showAnimator = null
                }

                override fun onAnimationCancel(animation: Animator) {
                    this@NavBarBehavior.showAnimator = null
                }
            })
            showAnimator.interpolator = DecelerateInterpolator()
            showAnimator.start()
            this.showAnimator = showAnimator
        }
    }

    companion object {
        private const val FLING_VELOCITY_Y_THRESHOLD = 2100
    }
}
