/*
 * Maps three store-refresher interfaces to their implementations: the repository to
 * StoreRefresherRepositoryImpl, the remote source to the API source and the local source to the
 * preferences source. Including ShopServiceMapperModule brings that module's bindings into any
 * component that installs this one.
 */
package de.mineto.app.inject.modules

import dagger.Binds
import dagger.Module
import de.mineto.api.store.StoreRefresherApiSource
import de.mineto.app.components.shop.servicechooser.di.ShopServiceMapperModule
import de.mineto.app.components.shop.store.refresher.destination.StoreRefresherPreferencesSource
import de.mineto.data.store.StoreRefresherLocalSource
import de.mineto.data.store.StoreRefresherRemoteSource
import de.mineto.data.store.StoreRefresherRepositoryImpl
import de.mineto.domain.store.refresh.StoreRefresherRepository

@Module(includes = [ShopServiceMapperModule::class])
abstract class StoreRefresherModule {

    @Binds
    abstract fun bindStoreRefresherRepository(impl: StoreRefresherRepositoryImpl): StoreRefresherRepository

    @Binds
    abstract fun bindStoreRefresherRemoteSource(source: StoreRefresherApiSource): StoreRefresherRemoteSource

    @Binds
    abstract fun bindStoreRefresherLocalSource(source: StoreRefresherPreferencesSource): StoreRefresherLocalSource
}
