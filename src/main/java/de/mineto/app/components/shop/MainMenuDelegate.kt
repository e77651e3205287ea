package de.mineto.app.components.shop

import android.content.Context
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem

import de.mineto.app.components.auth.CurrentAuthProvider

import javax.inject.Inject

/**
 * Shared options-menu handling of the shop screens. The screens add their own items; the delegate
 * lets the menu show and leaves every item to its host.
 */
class MainMenuDelegate @Inject constructor(private val currentAuthProvider: CurrentAuthProvider) {

    fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater): Boolean = true

    fun onOptionsItemSelected(context: Context, item: MenuItem): Boolean = false
}
