/*
 * Walks from a view up its parent chain to the window's content container; returns null if the
 * view is null or no ancestor matches.
 */
@file:JvmName("MultiLayoutProductAdapterUtils")

package de.mineto.app.components.products.adapters

import android.view.View
import android.view.ViewGroup

fun View?.getAppRootView(): ViewGroup? {
    var current: View? = this
    while (current != null) {
        if (current.id == android.R.id.content) {
            return current as ViewGroup
        }
        current = current.parent as? View
    }
    return null
}
