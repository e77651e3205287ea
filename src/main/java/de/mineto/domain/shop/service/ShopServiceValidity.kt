/*
 * Closed set of shop service check results: one valid state and two invalid ones.
 */
package de.mineto.domain.shop.service

sealed class ShopServiceValidity {

    object Valid : ShopServiceValidity()

    object InvalidIsLSFK : ShopServiceValidity()

    object InvalidParcelUnavailable : ShopServiceValidity()

}
