package de.mineto.app.utils.delegate

/**
 * Receives DelegateHandler's onStart, in the order delegates were registered.
 */
interface OnStartDelegate: Delegate {
    fun onStart()
}
