/*
 * Dagger component built on ActivityComponent's dependencies that injects BasketActivity.
 */
package de.mineto.app.components.shop.basket

import dagger.Component

import de.mineto.app.components.shop.basket.ui.BasketActivity
import de.mineto.app.inject.components.ActivityComponent

@Component(dependencies = [ActivityComponent::class])
interface BasketComponent {

    fun inject(activity: BasketActivity)
}
