package de.mineto.app.utils

import android.view.View
import de.mineto.app.extensions.setGone
import de.mineto.app.extensions.setVisible

class ViewVisibilityHelper(private val contentView: View, private val progressView: View, private val errorView: View) {
    /**
     * The setter does not run for this initial value, so the views keep their layout visibility
     * until state is first assigned.
     */
    var state: State = State.NORMAL
        set(value) {
            field = value
            // Exactly one of the three views is visible after each assignment.
            when (state) {
                State.NORMAL -> {
                    contentView.setVisible()
                    progressView.setGone()
                    errorView.setGone()
                }
                State.PROGRESS -> {
                    contentView.setGone()
                    progressView.setVisible()
                    errorView.setGone()
                }
                State.ERROR -> {
                    contentView.setGone()
                    progressView.setGone()
                    errorView.setVisible()
                }
            }
        }

    enum class State {
        NORMAL,
        PROGRESS,
        ERROR
    }
}
