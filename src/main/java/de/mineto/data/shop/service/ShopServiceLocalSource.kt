/*
 * Stores the chosen shop service together with a basket and reads it back as a nullable value.
 */
package de.mineto.data.shop.service

import de.mineto.data.basket.DataBasket

import io.reactivex.Completable

interface ShopServiceLocalSource {
    fun selectShopService(service: DataShopService, basket: DataBasket): Completable

    fun getShopService(): DataShopService?
}
