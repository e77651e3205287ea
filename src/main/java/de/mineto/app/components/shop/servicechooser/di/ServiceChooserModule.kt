/*
 * Binds the service chooser presenter and tracker interfaces to their implementations. It also
 * includes the shop-service domain and Rx modules, so their bindings join the same graph.
 */
package de.mineto.app.components.shop.servicechooser.di

import dagger.Binds
import dagger.Module
import de.mineto.app.components.shop.servicechooser.ServiceChooserTrackerImpl
import de.mineto.app.inject.modules.RxModule
import de.mineto.presentation.shop.servicechooser.ServiceChooserPresenter
import de.mineto.presentation.shop.servicechooser.ServiceChooserPresenterImpl
import de.mineto.presentation.shop.servicechooser.ServiceChooserTracker

@Module(includes = [ShopServiceDomainModule::class, RxModule::class])
abstract class ServiceChooserModule {

    @Binds
    abstract fun presenter(source: ServiceChooserPresenterImpl): ServiceChooserPresenter

    @Binds
    abstract fun tracker(source: ServiceChooserTrackerImpl): ServiceChooserTracker
}
