/*
 * Dagger bindings that expose AppLifecycleRegistryImpl as the AppLifecycleRegistry and add two
 * observers to the AppLifecycleObserver set that the registry receives; StoreRefresherModule is
 * included with them.
 */
package de.mineto.app.bootstrap.applifecycle

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet
import de.mineto.app.bootstrap.AppStartupIndicatorImpl
import de.mineto.app.components.shop.store.refresher.StoreRerfresherObserver
import de.mineto.app.inject.modules.StoreRefresherModule

@Module(includes = [StoreRefresherModule::class])
internal abstract class AppLifecycleModule {

    @Binds
    abstract fun provideAppLifecycleRegistry(
        appLifecycleRegistryImpl: AppLifecycleRegistryImpl
    ): AppLifecycleRegistry

    @Binds
    @IntoSet
    abstract fun appStartupIndicator(
        appStartupIndicatorImpl: AppStartupIndicatorImpl
    ): AppLifecycleObserver

    /**
     * The store refresher joins the same set, so it gets foreground and background callbacks once
     * the observers are registered.
     */
    @Binds
    @IntoSet
    abstract fun storeRefresherObserver(
        storeRerfresherObserver: StoreRerfresherObserver
    ): AppLifecycleObserver
}
