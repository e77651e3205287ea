/*
 * Dagger component that injects the game and prizes fragments. It uses the same module and
 * ApplicationComponent dependency as the coupon-details component, but it builds its own object
 * graph.
 */
package de.mineto.app.components.coupons_game

import dagger.Component

import de.mineto.app.components.coupons_game.game.JubelwochenGameFragment
import de.mineto.app.components.coupons_game.prizes.JubelwochenPrizesFragment
import de.mineto.app.inject.components.ApplicationComponent

@JubelwochenGameFragmentScope
@Component(
    dependencies = [ApplicationComponent::class],
    modules = [JubelwochenModule::class]
)
interface JubelwochenGameFragmentComponent {
    fun inject(fragment: JubelwochenGameFragment)
    fun inject(fragment: JubelwochenPrizesFragment)
}
