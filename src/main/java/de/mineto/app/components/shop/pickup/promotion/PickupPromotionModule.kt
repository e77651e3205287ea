/*
 * Binds the presenter and tracker interfaces to their implementations for
 * PickupPromotionComponent. It also adds the bindings of the shop service domain and Rx modules to
 * the graph.
 */
package de.mineto.app.components.shop.pickup.promotion

import dagger.Binds
import dagger.Module
import de.mineto.app.components.shop.servicechooser.di.ShopServiceDomainModule
import de.mineto.app.inject.modules.RxModule

@Module(includes = [ShopServiceDomainModule::class, RxModule::class])
abstract class PickupPromotionModule {

    @Binds
    abstract fun presenter(source: PickupPromotionPresenterImpl): PickupPromotionPresenter

    @Binds
    abstract fun tracker(source: PickupPromotionTrackerImpl): PickupPromotionTracker
}
