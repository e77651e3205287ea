/*
 * Dagger component that injects PaybackDialogFragment, using CheckoutPaybackModule and the
 * bindings of FragmentComponent.
 */
package de.mineto.app.components.shop.payback

import dagger.Component

import de.mineto.app.components.shop.payback.view.PaybackDialogFragment
import de.mineto.app.inject.components.FragmentComponent

@Component(modules = [CheckoutPaybackModule::class], dependencies = [FragmentComponent::class])
interface CheckoutPaybackComponent {

    fun inject(fragment: PaybackDialogFragment)
}
