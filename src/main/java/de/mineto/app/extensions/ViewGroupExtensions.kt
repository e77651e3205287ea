/*
 * ViewGroup helpers for listing children, inflating layouts and enabling layout animations.
 */
@file:JvmName("ViewGroupExtensions")

package de.mineto.app.extensions

import android.animation.LayoutTransition
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

val ViewGroup.children: List<View>
    get() = List(this.childCount) { this.getChildAt(it) }


/**
 * By default this group is passed as root without attaching, so the inflated view gets layout
 * params from this group.
 */
inline fun ViewGroup.inflate(@LayoutRes resource: Int, root: ViewGroup? = this, attachToRoot: Boolean = false): View =
    context
        .layoutInflater()
        .inflate(resource, root, attachToRoot)


fun ViewGroup.enableTransitionAnimations(): LayoutTransition = LayoutTransition().also { t ->
    t.enableTransitionType(LayoutTransition.CHANGING)
    // A zero delay starts the changing animation for disappearing views right away.
    t.setStartDelay(LayoutTransition.CHANGE_DISAPPEARING, 0)
    layoutTransition = t
}
