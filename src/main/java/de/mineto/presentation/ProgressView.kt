package de.mineto.presentation

/**
 * Callers must pass false again to hide the indicator.
 */
interface ProgressView {

    /**
     * Set whether the progress indicator is visible or not
     */
    fun showProgress(visible: Boolean)
}
