/*
 * Dagger module that binds BootstrapperImpl as Bootstrapper and includes the lifecycle and fetch
 * registry modules.
 */
package de.mineto.app.bootstrap

import dagger.Binds
import dagger.Module
import de.mineto.app.bootstrap.applifecycle.AppLifecycleModule
import de.mineto.app.bootstrap.firebase.FirebaseFetchRegistryModule

@Module(includes = [AppLifecycleModule::class, FirebaseFetchRegistryModule::class])
internal abstract class BootstrapModule {

    @Binds
    abstract fun bindBootstrapper(bootstrapper: BootstrapperImpl): Bootstrapper
}
