/*
 * Shows the basket item count in a fragment's toolbar. onCreate requests an options menu, and the
 * host fragment must then call onCreateOptionsMenu. That call inflates the counter, wires click
 * and long-click, and subscribes to basket updates on the main thread through the observer's
 * transformer. Each update writes the product count into the counter. onDestroy drops the click
 * action and disposes the subscription.
 */
package de.mineto.app.components.shop.basket.ui

import android.view.Menu
import android.view.MenuInflater

import androidx.fragment.app.Fragment

import de.mineto.app.R
import de.mineto.app.components.shop.basket.BasketChangeObserver
import de.mineto.app.components.shop.basket.BasketControllerProvider
import de.mineto.app.components.shop.basket.ui.widgets.BasketItemCountView
import de.mineto.app.rx.Rx
import de.mineto.app.rx.extensions.observeOnMainThread
import de.mineto.app.utils.ToolbarUtils
import de.mineto.app.utils.delegate.OnCreateDelegate
import de.mineto.app.utils.delegate.OnDestroyDelegate

import io.reactivex.disposables.Disposable

class BasketItemCounterDelegate(
    private val fragment: Fragment,
    private val controllerProvider: BasketControllerProvider
) :
    OnCreateDelegate,
    OnDestroyDelegate {
    /**
     * Holds the subscription made in the most recent onCreateOptionsMenu call.
     */
    private var disposable: Disposable? = null
    /**
     * Set by the host and run on each tap of the counter. If it is unset, a tap does nothing.
     */
    var listenerAction: (() -> Unit)? = null
    private var basketItemCountView: BasketItemCountView? = null

    override fun onCreate() {
        fragment.setHasOptionsMenu(true)
    }

    fun onCreateOptionsMenu(
        basketChangeObserver: BasketChangeObserver,
        menu: Menu,
        inflater: MenuInflater
    ) {
        inflater.inflate(R.menu.toolbar_shop_basket_counter, menu)
        basketItemCountView = menu
            .findItem(R.id.action_basket)
            .actionView as BasketItemCountView

        basketItemCountView?.run {
            setOnClickListener { listenerAction?.invoke() }
            setOnLongClickListener {
                it.context.run {
                    val actionHint = getString(R.string.basket_toolbar_action_hint)
                    // The long click shows the hint text, and ToolbarUtils.onLongClick decides
                    // whether the click counts as consumed.
                    ToolbarUtils.onLongClick(it, actionHint)
                }
            }
        }

        // The menu can be created more than once, so the previous subscription is disposed before
        // a new one replaces it.
        Rx.safeDispose(disposable)
        disposable = controllerProvider.basketUpdates.observeOnMainThread()
            .compose(basketChangeObserver.transformer)
            .subscribe { updateCount(it.basket.basket.productCount ?: 0) }
    }

    override fun onDestroy() {
        listenerAction = null
        disposable = Rx.safeDispose(disposable)
    }

    private fun updateCount(newCount: Int) {
        basketItemCountView?.run { setCount(newCount) }
    }
}
