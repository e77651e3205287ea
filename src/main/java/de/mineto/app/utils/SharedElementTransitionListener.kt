package de.mineto.app.utils

import android.transition.Transition

/**
 * A transition listener with no behaviour; subclasses override the callbacks they need.
 */
open class SharedElementTransitionListener : Transition.TransitionListener {

    override fun onTransitionStart(transition: Transition) {
    }

    override fun onTransitionEnd(transition: Transition) {
    }

    override fun onTransitionCancel(transition: Transition) {
    }

    override fun onTransitionPause(transition: Transition) {
    }

    override fun onTransitionResume(transition: Transition) {
    }

}
