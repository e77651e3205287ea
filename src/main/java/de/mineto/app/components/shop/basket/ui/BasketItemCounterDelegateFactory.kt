/*
 * Creates a BasketItemCounterDelegate for a given fragment, passing along the injected
 * BasketControllerProvider so callers never have to obtain the provider themselves.
 */
package de.mineto.app.components.shop.basket.ui

import androidx.fragment.app.Fragment

import de.mineto.app.components.shop.basket.BasketControllerProvider

import javax.inject.Inject

class BasketItemCounterDelegateFactory @Inject constructor(
    private val basketControllerProvider: BasketControllerProvider
) {

    /**
     * Create a counter delegate for [fragment]
     */
    fun create(fragment: Fragment) = BasketItemCounterDelegate(fragment, basketControllerProvider)
}
