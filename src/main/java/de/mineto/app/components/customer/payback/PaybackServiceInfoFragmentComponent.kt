/*
 * Dagger subcomponent that injects PaybackServiceInfoFragment from PaybackServiceInfoModule;
 * unlike its siblings here, it is public rather than internal.
 */
package de.mineto.app.components.customer.payback

import dagger.Subcomponent

import de.mineto.app.components.customer.payback.serviceinfo.PaybackServiceInfoModule
import de.mineto.app.components.customer.payback.serviceinfo.view.PaybackServiceInfoFragment

@Subcomponent(modules = [PaybackServiceInfoModule::class])
interface PaybackServiceInfoFragmentComponent {

    fun inject(view: PaybackServiceInfoFragment)
}
