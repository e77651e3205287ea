/*
 * Lets Dagger supply StoreProviderImpl wherever a StoreProvider is injected; @Binds creates no
 * instance of its own.
 */
package de.mineto.app.inject.modules

import dagger.Binds
import dagger.Module
import de.mineto.app.components.shop.StoreProviderImpl
import de.mineto.domain.store.StoreProvider

@Module
abstract class StoreProviderModule {

    @Binds
    abstract fun bindStoreProvider(impl: StoreProviderImpl): StoreProvider
}
