/*
 * Creates BasketObservers that share the injected SnackUtils. One overload takes an optional
 * OnBasketAction; the other takes a lambda and wraps it in an anonymous OnBasketAction.
 */
package de.mineto.app.components.shop.basket

import android.app.Activity
import de.mineto.app.api.models.shop.basket.Basket
import de.mineto.app.utils.SnackUtils
import javax.inject.Inject

class BasketObserverFactory @Inject constructor(private val snackUtils: SnackUtils) {
    fun create(activity: Activity, onBasketAction: BasketObserver.OnBasketAction? = null): BasketObserver = BasketObserver(activity, snackUtils, onBasketAction)
    /**
     * In this overload the lambda is required, so the observer it builds always has a callback.
     */
    fun create(activity: Activity, onBasketAction: (basket: Basket) -> Unit): BasketObserver = BasketObserver(
        activity,
        snackUtils,
        object : BasketObserver.OnBasketAction {
            override fun onNextBasket(basket: Basket) {
                onBasketAction.invoke(basket)
            }
        }
    )
}
