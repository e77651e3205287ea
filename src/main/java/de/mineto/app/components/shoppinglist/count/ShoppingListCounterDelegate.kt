/*
 * Shows a shopping-list item counter in a fragment's toolbar. onCreate asks the fragment for an
 * options menu, and onCreateOptionsMenu then inflates the counter item, binds its view, opens
 * ShoppingListActivity on tap and shows a hint on long press. itemCount may be set before the menu
 * exists: the value is stored and pushed to the view once it is bound.
 */
package de.mineto.app.components.shoppinglist.count

import android.content.Intent
import android.view.Menu
import android.view.MenuInflater
import androidx.fragment.app.Fragment
import de.mineto.app.R
import de.mineto.app.components.shoppinglist.ShoppingListActivity
import de.mineto.app.utils.ToolbarUtils
import de.mineto.app.utils.delegate.OnCreateDelegate
import de.mineto.app.utils.delegate.OnCreateOptionsMenuDelegate
import kotlin.properties.Delegates

class ShoppingListCounterDelegate(
        private val fragment: Fragment
) : OnCreateDelegate, OnCreateOptionsMenuDelegate {

    private var shoppingListItemCountView: ShoppingListItemCountView? = null

    /**
     * Before the menu is inflated the view is null, so only the value is kept. Assigning the same
     * number again redraws without animation.
     */
    var itemCount by Delegates.observable(0) { _, oldValue, newValue ->
        this.shoppingListItemCountView?.setCount(newValue, oldValue != newValue)
    }

    override fun onCreate() {
        this.fragment.setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.toolbar_shopping_list_counter, menu)

        // The cast fails with an exception if the menu item's action view is some other type.
        this.shoppingListItemCountView = menu.findItem(R.id.action_shopping_list).actionView as ShoppingListItemCountView
        this.shoppingListItemCountView?.setOnClickListener {
            fragment.context?.let {
                it.startActivity(Intent(it, ShoppingListActivity::class.java))
            }
        }
        this.shoppingListItemCountView?.setOnLongClickListener {
            ToolbarUtils.onLongClick(it, it.context.getString(R.string.shopping_list_action_hint))
        }

        // Replays any count set before inflation, animated, so the toolbar never starts out stale.
        this.shoppingListItemCountView?.setCount(itemCount, true)
    }

    fun setTextColor(colorResId: Int) {
        this.shoppingListItemCountView?.setTextColor(colorResId)
    }
}
