/*
 * Switches a screen between a progress overlay and its content view. Showing makes the overlay
 * visible on an opaque or translucent white background and, if hideContentView is set, hides the
 * content with setGone. Hiding fades the overlay out to GONE while the content fades in.
 * hideWithRevealIfPossible instead shrinks the overlay with a circular reveal on Lollipop and
 * later when it is attached, ending with setInvisible. Both hide paths make the content visible
 * before any early return.
 */
package de.mineto.app.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewAnimationUtils
import de.mineto.app.R
import de.mineto.app.extensions.color
import de.mineto.app.extensions.isAttachedToWindowCompat
import de.mineto.app.extensions.setGone
import de.mineto.app.extensions.setInvisible
import de.mineto.app.extensions.setVisible
import kotlin.math.max

class ProgressViewHelper @JvmOverloads constructor(
    private val progressView: View,
    private val contentView: View,
    private val hideContentView: Boolean = true
) {
    
    fun hideWithRevealIfPossible() {
        if (hideContentView) {
            contentView.setVisible()
        }
        // An overlay that is already GONE is not animated; the content, made visible just above,
        // appears at once without a fade.
        if (progressView.visibility == View.GONE) {
            return
        }
        if (SupportVersion.isAtLeast21Lollipop && progressView.isAttachedToWindowCompat()) {
            //We use the reveal animation only if the view is attached to a valid window.
            val revealAnimation = ViewAnimationUtils.createCircularReveal(progressView,
                    progressView.width / 2, progressView.height / 2,
                    max(progressView.width, progressView.height).toFloat(), 0f)
            // The circle is centred on the overlay and its radius shrinks from max(width, height)
            // to 0 over 500 ms; a 400x800 overlay starts at radius 800, beyond the 447 distance to
            // a corner, so it is fully covered at first.
            revealAnimation.duration = 500L
            revealAnimation.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    progressView.setInvisible(invisible = true)
                }
            })
            revealAnimation.start()
        } else {
            animateViewAlpha(progressView, 1.0f, 0.0f, true)
        }

        if (hideContentView) {
            // The content's alpha starts at 0 whatever its current value is.
            animateViewAlpha(contentView, 0.0f, 1.0f, false)
        }
    }

    @JvmOverloads
    fun showProgressView(visible: Boolean, transparentProgress: Boolean = false) {
        if (visible) {
            showProgress(transparentProgress)
        } else {
            hideProgressView()
        }
    }

    private fun showProgress(transparentProgress: Boolean) {
        progressView.apply {
            setVisible()
            if (transparentProgress) {
                setBackgroundColor(context.color(R.color.app_white_with_alpha))
            } else {
                setBackgroundColor(context.color(R.color.app_white))
            }
            if (hideContentView) {
                contentView.setGone()
            }
        }
    }

    private fun hideProgressView() {
        if (hideContentView) {
            contentView.setVisible()
        }
        if (progressView.visibility == View.GONE) {
            return
        }

        animateViewAlpha(progressView, 1.0f, 0.0f, true)

        if (hideContentView) {
            animateViewAlpha(contentView, 0.0f, 1.0f, false)
        }
    }

    private fun animateViewAlpha(view: View, from: Float, to: Float, hideViewAfterAnimation: Boolean)
    {
        val objectAnimation = ObjectAnimator.ofFloat(view, View.ALPHA, from, to)
        // 180 ms, converted to Long for the animator.
        objectAnimation.duration = SWITCH_VIEWS_DURATION.toLong()
        if (hideViewAfterAnimation) {
            objectAnimation.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Only the fading-out overlay is set GONE afterwards; a view fading in keeps
                    // its visibility.
                    view.visibility = View.GONE
                }
            })
        }
        objectAnimation.start()
    }

    private companion object {
        //region Deprecated
        @Deprecated("Material Design guidelines say 180ms")
        private const val SWITCH_VIEWS_DURATION = 180
        //endregion
    }

}
