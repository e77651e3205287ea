/*
 * Dagger component built on ActivityComponent that injects the activity and provides the
 * subcomponent the fragment uses to inject itself.
 */
package de.mineto.app.components.shop.checkout.basket

import dagger.Component
import de.mineto.app.inject.components.ActivityComponent

/**
 * [ImmutableBasketActivity] component.
 */
@Component(dependencies = [ActivityComponent::class])
interface ImmutableBasketComponent {

    fun basketFragmentComponent(): ImmutableBasketFragmentComponent

    fun inject(activity: ImmutableBasketActivity)
}
