/*
 * Returning true stops DelegateHandler from asking later registered delegates.
 */
package de.mineto.app.utils.delegate

interface OnBackPressedDelegate : Delegate {
    fun onBackPressed(): Boolean
}
