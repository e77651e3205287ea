/*
 * Singleton AnimationListener with empty callbacks; one shared instance serves wherever a listener
 * is required.
 */
package de.mineto.app.utils

import android.view.animation.Animation

object EmptyAnimationListener : Animation.AnimationListener {

    override fun onAnimationRepeat(animation: Animation) {
    }

    override fun onAnimationEnd(animation: Animation) {
    }

    override fun onAnimationStart(animation: Animation) {
    }

}
