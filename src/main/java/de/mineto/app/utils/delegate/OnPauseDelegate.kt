package de.mineto.app.utils.delegate

/**
 * Receives DelegateHandler's onPause, in the order delegates were registered.
 */
interface OnPauseDelegate: Delegate {
    fun onPause()
}
