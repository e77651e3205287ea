package de.mineto.app.utils.delegate

import android.view.Menu
import android.view.MenuInflater

/**
 * Gets the same menu and inflater as every other registered implementor.
 */
interface OnCreateOptionsMenuDelegate : Delegate {
    fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater)
}
