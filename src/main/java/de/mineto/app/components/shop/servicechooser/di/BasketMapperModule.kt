/*
 * Tells Dagger to supply ApiBasketMapper wherever a Mapper from Basket to DataBasket is requested.
 */
package de.mineto.app.components.shop.servicechooser.di

import dagger.Binds
import dagger.Module
import de.mineto.api.basket.ApiBasketMapper
import de.mineto.app.api.models.shop.basket.Basket
import de.mineto.common.Mapper
import de.mineto.data.basket.DataBasket

@Module
abstract class BasketMapperModule {
    @Binds
    abstract fun basketMapper(source: ApiBasketMapper): Mapper<Basket, DataBasket>
}
