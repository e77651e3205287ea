/*
 * Adds the search entry to a screen's options menu and turns its selection into the product search
 * screen.
 */
package de.mineto.app.components.shop

import android.content.Context
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem

import de.mineto.app.R
import de.mineto.app.components.auth.CurrentAuthProvider
import de.mineto.app.components.shop.search.ui.SearchActivity

import javax.inject.Inject

/**
 * Shared toolbar menu of the shop screens: the product search entry. The screens add their own
 * items around it.
 */
class MainMenuDelegate @Inject constructor(private val currentAuthProvider: CurrentAuthProvider) {

    fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater): Boolean {
        // Skipped when the menu already holds the search id, so repeated calls, or menus that
        // inflate the item themselves, get no second entry.
        if (menu.findItem(com.rewedigital.shop.R.id.search) == null) {
            menu.add(Menu.NONE, com.rewedigital.shop.R.id.search, Menu.NONE, R.string.search_hint)
                .setIcon(R.drawable.ic_search)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        }
        return true
    }

    /**
     * Returns false for every other item so the caller can handle it.
     */
    fun onOptionsItemSelected(context: Context, item: MenuItem): Boolean = when (item.itemId) {
        com.rewedigital.shop.R.id.search -> {
            context.startActivity(SearchActivity.newProductSearchIntent(context))
            true
        }
        else -> false
    }
}
