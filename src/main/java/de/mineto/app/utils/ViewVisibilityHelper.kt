/*
 * Shows exactly one of the content, progress and error views and sets the other two to gone, each
 * time state is assigned.
 */
package de.mineto.app.utils

import android.view.View
import de.mineto.app.extensions.ViewExtensions

class ViewVisibilityHelper(private val contentView: View, private val progressView: View, private val errorView: View) {
    /**
     * The initial NORMAL value bypasses the setter, so the views keep their layout visibility
     * until state is first assigned.
     */
    var state: State = State.NORMAL
        set(value) {
            // The field is stored first, so the when below reads the new value; assigning the same
            // state again reapplies the same visibilities.
            field = value
            when (state) {
                State.NORMAL -> {
                    ViewExtensions.setVisible(contentView)
                    ViewExtensions.setGone(progressView)
                    ViewExtensions.setGone(errorView)
                }
                State.PROGRESS -> {
                    ViewExtensions.setGone(contentView)
                    ViewExtensions.setVisible(progressView)
                    ViewExtensions.setGone(errorView)
                }
                State.ERROR -> {
                    ViewExtensions.setGone(contentView)
                    ViewExtensions.setGone(progressView)
                    ViewExtensions.setVisible(errorView)
                }
            }
        }

    enum class State {
        NORMAL,
        PROGRESS,
        ERROR
    }
}
