/*
 * View contract to show a generic error with a retry action, or to clear it.
 */
package de.mineto.presentation

interface ErrorView {

    fun showGenericError(onRetry: (() -> Unit))

    fun showNoError()
}
