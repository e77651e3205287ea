/*
 * Binds the market repository and source interfaces to their implementation classes, which Dagger
 * builds through their injectable constructors. These bindings carry no scope, so each request
 * creates a new instance unless the implementation class itself is scoped.
 */
package de.mineto.app.components.stationary.ui

import dagger.Module
import dagger.Provides

import de.mineto.api.market.MarketRemoteSourceImpl
import de.mineto.app.components.market.MarketLocalSourceImpl
import de.mineto.data.market.repository.MarketLocalSource
import de.mineto.data.market.repository.MarketRemoteSource
import de.mineto.data.market.repository.MarketRepositoryImpl
import de.mineto.domain.market.repository.MarketRepository

@Module
class StationarySelectedMarketDomainModule {

    @Provides
    fun provideRepository(repository: MarketRepositoryImpl): MarketRepository = repository

    @Provides
    fun provideRemoteSource(source: MarketRemoteSourceImpl): MarketRemoteSource = source

    @Provides
    fun provideMarketLocalSource(source: MarketLocalSourceImpl): MarketLocalSource = source
}
