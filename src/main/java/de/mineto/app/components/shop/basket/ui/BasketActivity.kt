/*
 * Hosts the basket screen, injecting itself from the activity component and then from a basket
 * component built on it, and shows a BasketFragment.
 */
package de.mineto.app.components.shop.basket.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle

import de.mineto.app.BaseFragmentActivity
import de.mineto.app.components.shop.basket.BasketComponent
import de.mineto.app.components.shop.basket.DaggerBasketComponent
import de.mineto.app.inject.components.ActivityComponent

class BasketActivity : BaseFragmentActivity() {

    companion object {
        /**
         * Starts this screen; the intent carries no extras.
         */
        fun newIntent(context: Context): Intent = Intent(context, BasketActivity::class.java)
    }

    /**
     * Set in onComponentCreated; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var basketComponent: BasketComponent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        useUpAsBack = true
        // A BasketFragment is built only when none is present, so one restored after recreation is
        // kept.
        replaceFragmentIfEmpty { BasketFragment() }
    }

    override fun onComponentCreated(component: ActivityComponent) {
        super.onComponentCreated(component)
        component.inject(this)
        // Depends on the activity component, so this activity is injected a second time here,
        // after the inject call above.
        basketComponent = DaggerBasketComponent.builder()
            .activityComponent(component)
            .build()
            .apply { inject(this@BasketActivity) }
    }
}
