/*
 * Draws a loader with two stacked images: a circle that spins endlessly and a category picture
 * that flips around its Y axis, changing picture at each half-turn. Two flip animators hand off to
 * each other through end listeners, forming an endless loop. Visibility and window attachment
 * start or stop this loop, and the listeners are removed before cancelling so the loop really
 * ends. Each animation lasts one second with linear timing, so the picture changes once per
 * second.
 */
package de.mineto.app.ui.widgets

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.Property
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.DrawableRes
import de.mineto.app.R

/**
 * Creates the views and defines the animations for the progress loader
 */
class ReweProgressAnimationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Position in IMAGES of the picture currently shown. Reading nextCategoryImage advances it, so
     * the first picture is IMAGES[1], not IMAGES[0].
     */
    private var imageIndex = 0

    /**
     * Declaration order matters: the views must exist before the animators below are created with
     * them as targets, and the circle, added first, sits under the category picture.
     */
    private val circleImage: ImageView = addSpinningCircleView()

    private val categoryImage: ImageView = addRotatingCategoryView()

    /**
     * Right-out turns from 90 to 270 degrees and left-in from -90 to 90. Each one ends edge-on, at
     * the angle where the other starts (270 matches -90), so the picture swap happens while
     * nothing of it is visible.
     */
    private val leftInAnimator = createRotateYAxisLeftInAnimator()
    private val rightOutAnimator = createRotateYAxisRightOutAnimator()

    private val rotationAnimator = createSpinningAnimator(circleImage)

    fun addSpinningCircleView(): ImageView {
        val imageView = ImageView(context)
        imageView.setImageResource(R.drawable.loader_circle)

        addView(imageView)

        return imageView
    }

    fun addRotatingCategoryView(): ImageView {
        val imageView = ImageView(context)
        imageView.setImageResource(nextCategoryImage)

        addView(imageView)

        return imageView
    }

    /**
     * INVISIBLE and GONE detach the listeners before cancelling: a cancelled half-flip reports its
     * end, and its listener would start the other half again. startAnimations adds them again.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        when (visibility) {
            View.VISIBLE -> startAnimations()
            View.INVISIBLE, View.GONE -> {
                removeAllAnimatorListeners()
                cancelAnimations()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // isShown, not the own visibility: a loader inside a hidden ReweProgressView or container
        // stays still until its setVisibility(VISIBLE) starts it.
        if (isShown) startAnimations()
    }

    /**
     * Leaving the window stops everything the same way hiding does, so no animator keeps running
     * against a detached view.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeAllAnimatorListeners()
        cancelAnimations()
    }

    private fun addAnimationListener() {
        addLeftInAnimationListener(leftInAnimator)
        addRightOutAnimationListener(rightOutAnimator)
    }

    /**
     * Each half swaps the picture and starts the other half. That makes an endless chain, which
     * stops only when removeAllAnimatorListeners breaks it.
     */
    private val leftInAnimationListener = object : AnimatorListenerAdapter() {

        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)

            categoryImage.setImageResource(nextCategoryImage)
            rightOutAnimator.start()
        }
    }

    private val rightOutAnimationListener = object : AnimatorListenerAdapter() {

        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)

            categoryImage.setImageResource(nextCategoryImage)
            leftInAnimator.start()
        }
    }

    private fun addLeftInAnimationListener(animator: Animator): Animator {
        animator.addListener(leftInAnimationListener)
        return animator
    }

    private fun addRightOutAnimationListener(animator: Animator): Animator {
        animator.addListener(rightOutAnimationListener)
        return animator
    }

    private fun cancelAnimations() {
        rotationAnimator.cancel()
        leftInAnimator.cancel()
        rightOutAnimator.cancel()
    }

    private fun createRotateYAxisLeftInAnimator(): ObjectAnimator =
        createRotateAnimator(categoryImage, View.ROTATION_Y, -90f, 90f)

    private fun createRotateYAxisRightOutAnimator(): ObjectAnimator =
        createRotateAnimator(categoryImage, View.ROTATION_Y, 90f, 270f)

    private fun createSpinningAnimator(view: View): ObjectAnimator {
        val animator = createRotateAnimator(view, View.ROTATION, 0f, 360f)
        animator.repeatCount = ValueAnimator.INFINITE
        return animator
    }

    /**
     * Reading this has a side effect: it advances imageIndex before looking up the drawable. Every
     * read therefore moves on to a new picture.
     */
    private val nextCategoryImage: Int
        @DrawableRes
        get() {
            imageIndex = getNextIndex(imageIndex)
            return getNextCategoryImage(imageIndex)
        }

    private fun removeAllAnimatorListeners() {
        leftInAnimator.removeAllListeners()
        rightOutAnimator.removeAllListeners()
    }

    /**
     * The isStarted guards keep a second call from starting a running animator again and from
     * adding the listeners twice. Duplicate listeners would start each half twice per end.
     */
    private fun startAnimations() {
        if (!rotationAnimator.isStarted)
            rotationAnimator.start()
        if (!leftInAnimator.isStarted && !rightOutAnimator.isStarted) {
            addAnimationListener()
            rightOutAnimator.start()
        }
    }

    companion object {
        /**
         * Shared by every animator. A linear interpolator keeps no per-animation state.
         */
        val INTERPOLATOR = LinearInterpolator()

        private val IMAGES = intArrayOf(R.drawable.loader_prod_10, R.drawable.loader_prod_01, R.drawable.loader_prod_02, R.drawable.loader_prod_03,
                R.drawable.loader_prod_04, R.drawable.loader_prod_05, R.drawable.loader_prod_06, R.drawable.loader_prod_07,
                R.drawable.loader_prod_08, R.drawable.loader_prod_09)

        const val ANIMATION_DURATION = 1000

        @DrawableRes
        fun getNextCategoryImage(imageIndex: Int) = IMAGES[imageIndex]

        /**
         * Wraps around. With the ten images, index 9 gives (9 + 1) % 10 = 0.
         */
        fun getNextIndex(imageIndex: Int): Int = (imageIndex + 1) % IMAGES.size

        fun createRotateAnimator(view: View, propertyName: Property<View, Float>, start: Float, end: Float): ObjectAnimator {
            return ObjectAnimator.ofFloat(view, propertyName, start, end).apply {
                duration = ANIMATION_DURATION.toLong()
                interpolator = INTERPOLATOR
            }
        }
    }
}
