package de.mineto.app.utils.delegate

/**
 * Receives DelegateHandler's onCreate, in the order delegates were registered.
 */
interface OnCreateDelegate: Delegate {
    fun onCreate()
}
