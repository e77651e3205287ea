package de.mineto.app.components.shoppinglist

import android.os.Bundle

import de.mineto.app.R
import de.mineto.app.components.shoppinglist.show.ShoppingListFragment

class ShoppingListActivity : BaseShoppingListActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_shopping_list)
        // Runs on every create, including recreation; replace swaps out a restored fragment
        // instead of stacking a second one.
        supportFragmentManager.beginTransaction()
            .replace(com.rewedigital.shop.R.id.fragmentContainer, ShoppingListFragment.newInstance())
            .commit()
    }
}
