/*
 * Maps each shop-service and market repository and source interface, and the device-info source,
 * to the concrete class Dagger builds for it. The included mapper modules add the Mapper bindings
 * to the same graph. None of these bindings is scoped, so each request gets whatever scope the
 * implementation class itself declares, if any.
 */
package de.mineto.app.components.shop.servicechooser.di

import dagger.Binds
import dagger.Module
import de.mineto.api.market.MarketRemoteSourceImpl
import de.mineto.api.shop.service.ShopServiceApiSource
import de.mineto.app.components.device.DeviceInfoSourceImpl
import de.mineto.app.components.market.MarketLocalSourceImpl
import de.mineto.app.components.shop.servicechooser.source.ShopServiceLocalSourceImpl
import de.mineto.data.device.DeviceInfoSource
import de.mineto.data.market.repository.MarketLocalSource
import de.mineto.data.market.repository.MarketRemoteSource
import de.mineto.data.market.repository.MarketRepositoryImpl
import de.mineto.data.shop.service.ShopServiceLocalSource
import de.mineto.data.shop.service.ShopServiceRemoteSource
import de.mineto.data.shop.service.ShopServiceRepositoryImpl
import de.mineto.domain.market.repository.MarketRepository
import de.mineto.domain.shop.service.ShopServiceRepository

@Module(includes = [ShopServiceMapperModule::class, BasketMapperModule::class])
abstract class ShopServiceDomainModule {

    @Binds
    abstract fun shopServiceRepository(source: ShopServiceRepositoryImpl): ShopServiceRepository

    @Binds
    abstract fun localSource(source: ShopServiceLocalSourceImpl): ShopServiceLocalSource

    /**
     * Remote shop-service data comes from the API layer's ShopServiceApiSource, while the local
     * source is the app's own implementation.
     */
    @Binds
    abstract fun remoteSource(source: ShopServiceApiSource): ShopServiceRemoteSource

    /**
     * Despite the pickup prefix, these three bind the general Market repository and source types.
     */
    @Binds
    abstract fun pickupMarketLocalSource(source: MarketLocalSourceImpl): MarketLocalSource

    @Binds
    abstract fun pickupMarketRemoteSource(source: MarketRemoteSourceImpl): MarketRemoteSource

    @Binds
    abstract fun pickupMarketRepository(source: MarketRepositoryImpl): MarketRepository

    @Binds
    abstract fun deviceSource(source: DeviceInfoSourceImpl): DeviceInfoSource
}
