package de.mineto.app.utils.delegate

/**
 * Receives DelegateHandler's onStop, in the order delegates were registered.
 */
interface OnStopDelegate: Delegate {
    fun onStop()
}
