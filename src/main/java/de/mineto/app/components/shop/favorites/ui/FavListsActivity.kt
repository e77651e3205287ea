/*
 * Hosts the favorite-lists overview. The up button acts as back, the activity is injected through
 * a component built on the shared activity component, and the overview fragment is attached in
 * onCreate.
 */
package de.mineto.app.components.shop.favorites.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import de.mineto.app.BaseFragmentActivity
import de.mineto.app.components.shop.favorites.DaggerFavListsActivityComponent
import de.mineto.app.inject.components.ActivityComponent

class FavListsActivity : BaseFragmentActivity() {

    init {
        useUpAsBack = true
    }

    override fun onComponentCreated(component: ActivityComponent) {
        super.onComponentCreated(component)
        // Injection runs after the base class has handled the component.
        DaggerFavListsActivityComponent
                .builder()
                .activityComponent(component)
                .build()
                .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        replaceFragmentIfEmpty {
            // Passed as a lambda, so the fragment is built only when the helper asks for one.
            FavListsOverviewFragment.newInstance()
        }
    }

    companion object {
        /**
         * An explicit intent with no extras.
         */
        fun newIntent(context: Context): Intent = Intent(context, FavListsActivity::class.java)
    }
}
