/*
 * Binds StationaryMarketProvider to StationaryMarketProviderImpl, so injecting the interface
 * yields that implementation, which Dagger must be able to construct.
 */
package de.mineto.app.inject.modules

import dagger.Binds
import dagger.Module
import de.mineto.app.components.stationary.StationaryMarketProviderImpl
import de.mineto.domain.market.StationaryMarketProvider

@Module
abstract class StationaryMarketProviderModule {

    @Binds
    abstract fun bindStationaryMarketProvider(impl: StationaryMarketProviderImpl): StationaryMarketProvider
}
