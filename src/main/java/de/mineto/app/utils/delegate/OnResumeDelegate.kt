package de.mineto.app.utils.delegate

/**
 * Receives DelegateHandler's onResume, in the order delegates were registered.
 */
interface OnResumeDelegate: Delegate {
    fun onResume()
}
