/*
 * Dagger component that injects PickupPromotionActivity. It takes shared bindings from
 * ActivityComponent and the presenter and tracker bindings from PickupPromotionModule.
 */
package de.mineto.app.components.shop.pickup.promotion

import dagger.BindsInstance
import dagger.Component
import de.mineto.app.components.shop.models.ShopServiceSelection
import de.mineto.app.inject.components.ActivityComponent

@Component(
    dependencies = [ActivityComponent::class],
    modules = [PickupPromotionModule::class]
)
interface PickupPromotionComponent {
    fun inject(pickupPromotionActivity: PickupPromotionActivity)

    /**
     * The view and the pickup selection are bound as instances, so anything in this graph can
     * inject them. All three setters must be called before build.
     */
    @Component.Builder
    interface Builder {
        fun dependency(component: ActivityComponent): Builder

        @BindsInstance
        fun view(pickupPromotionView: PickupPromotionView): Builder

        @BindsInstance
        fun shopService(shopService: ShopServiceSelection.Pickup): Builder

        fun build(): PickupPromotionComponent
    }
}
