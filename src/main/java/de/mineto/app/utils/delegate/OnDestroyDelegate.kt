package de.mineto.app.utils.delegate

/**
 * Receives DelegateHandler's onDestroy; every registered implementor is called, none skipped.
 */
interface OnDestroyDelegate: Delegate {
    fun onDestroy()
}
