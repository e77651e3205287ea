/*
 * Dagger component that injects the coupon-details and game-won fragments. Its bindings come from
 * ApplicationComponent plus JubelwochenModule, and its lifetime is marked with
 * JubelwochenCouponDetailsScope.
 */
package de.mineto.app.components.coupons_game

import dagger.Component

import de.mineto.app.components.coupons_game.details.JubelwochenCouponDetailsFragment
import de.mineto.app.components.coupons_game.game_won_landing.JubelwochenGameWonFragment
import de.mineto.app.inject.components.ApplicationComponent

@JubelwochenCouponDetailsScope
@Component(
    dependencies = [ApplicationComponent::class],
    modules = [JubelwochenModule::class]
)
interface JubelwochenCouponDetailsComponent {
    fun inject(fragment: JubelwochenCouponDetailsFragment)
    fun inject(fragment: JubelwochenGameWonFragment)
}
