package de.mineto.app.utils.delegate

import android.view.MenuItem

/**
 * Returning true makes DelegateHandler stop here and report the item handled.
 */
interface OnOptionsItemSelectedDelegate : Delegate {
    fun onOptionsItemSelected(item: MenuItem): Boolean
}
