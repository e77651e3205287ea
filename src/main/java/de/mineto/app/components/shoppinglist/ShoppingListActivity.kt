package de.mineto.app.components.shoppinglist

import android.os.Bundle

import de.mineto.app.R
import de.mineto.app.components.shoppinglist.show.ShoppingListFragment

class ShoppingListActivity : BaseShoppingListActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_shopping_list)
        // Runs only on first create; on recreation the system restores the fragment itself,
        // so no second one is stacked.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(com.rewedigital.shop.R.id.fragmentContainer, ShoppingListFragment.newInstance())
                .commit()
        }
    }
}
