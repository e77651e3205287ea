/*
 * Dagger bindings that expose OrderHolderImpl as both OrderHolder and MutableOrderHolder. Because
 * it is a singleton, both resolve to one instance within the singleton component.
 */
package de.mineto.app.components.shop

import dagger.Binds
import dagger.Module

import de.mineto.app.components.shop.models.CustomerFactory
import de.mineto.app.components.shop.models.CustomerFactoryImpl

@Module
abstract class ShopModule {

    @Binds
    abstract fun OrderHolderImpl.bindOrderHolder(): OrderHolder

    @Binds
    abstract fun OrderHolderImpl.bindMutableOrderHolder(): MutableOrderHolder

    @Binds
    abstract fun CustomerFactoryImpl.bindCustomerFactory(): CustomerFactory
}
