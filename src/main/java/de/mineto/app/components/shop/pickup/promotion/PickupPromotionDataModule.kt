/*
 * Binds PickupPromotionDataProviderImpl as the PickupPromotionDataProvider and adds the bindings
 * of ShopServiceDomainModule to the graph.
 */
package de.mineto.app.components.shop.pickup.promotion

import dagger.Binds
import dagger.Module
import de.mineto.app.components.shop.servicechooser.di.ShopServiceDomainModule

@Module(includes = [ShopServiceDomainModule::class])
interface PickupPromotionDataModule {

    @Binds
    fun bindPickupPromotionProvider(pickupPromotionDataProviderImpl: PickupPromotionDataProviderImpl): PickupPromotionDataProvider
}
