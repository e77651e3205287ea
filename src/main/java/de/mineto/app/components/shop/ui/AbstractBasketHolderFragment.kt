/*
 * Adds a basket item counter to the options menu of any fragment that extends this class. The
 * counter delegate is created in onPostComponentCreated, so that call must happen before onCreate,
 * which starts the delegate. onDestroy tears it down, and taps on the counter open either a login
 * dialog or the basket screen depending on authorization.
 */
package de.mineto.app.components.shop.ui

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import de.mineto.app.BaseActivity
import de.mineto.app.R
import de.mineto.app.components.auth.CurrentAuthProvider
import de.mineto.app.components.login.LoginUtils
import de.mineto.app.components.shop.basket.ui.BasketActivity
import de.mineto.app.components.shop.basket.ui.BasketItemCounterDelegate
import de.mineto.app.components.shop.basket.ui.BasketItemCounterDelegateFactory
import de.mineto.app.inject.InjectableFragment
import javax.inject.Inject

abstract class AbstractBasketHolderFragment : InjectableFragment() {
    /**
     * Reading this before onPostComponentCreated has run throws, because it is lateinit.
     */
    private lateinit var basketItemCounterDelegate: BasketItemCounterDelegate

    @Inject
    lateinit var currentAuthProvider: CurrentAuthProvider

    @Inject
    lateinit var basketItemCounterDelegateFactory: BasketItemCounterDelegateFactory

    override fun onPostComponentCreated() {
        super.onPostComponentCreated()

        basketItemCounterDelegate = basketItemCounterDelegateFactory.create(this).apply {
            // Every tap on the counter is routed to onBasketItemCountClick.
            listenerAction = { onBasketItemCountClick() }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This depends on the delegate having been assigned in onPostComponentCreated.
        basketItemCounterDelegate.onCreate()
    }

    @Suppress("PARAMETER_NAME_CHANGED_ON_OVERRIDE")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        activity?.let {
            // Nothing is set up when the fragment has no activity.
            basketItemCounterDelegate.onCreateOptionsMenu((it as BaseActivity).basketChangeObserver, menu, inflater)
        }
    }

    override fun onDestroy() {
        // The delegate is torn down before the fragment's own destruction.
        basketItemCounterDelegate.onDestroy()
        super.onDestroy()
    }

    /**
     * Handle taps on the cart item in the menu.
     */
    private fun onBasketItemCountClick() {
        context?.let {
            // Users who are not logged in see the login prompt instead of the basket.
            if (!currentAuthProvider.isAuthorized()) {
                LoginUtils.showLoginDialog(it, R.string.basket_login_message)
            } else {
                startActivity(BasketActivity.newIntent(it))
            }
        }
    }

}
