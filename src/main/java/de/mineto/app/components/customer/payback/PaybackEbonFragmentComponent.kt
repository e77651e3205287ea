/*
 * Dagger subcomponent that installs PaybackEbonModule and injects PaybackEbonFragment;
 * PaybackComponent's ebonFragmentComponent creates it.
 */
package de.mineto.app.components.customer.payback

import dagger.Subcomponent
import de.mineto.app.components.customer.payback.ebon.PaybackEbonModule
import de.mineto.app.components.customer.payback.ebon.view.PaybackEbonFragment

@Subcomponent(modules = [PaybackEbonModule::class])
interface PaybackEbonFragmentComponent {
    fun inject(fragment: PaybackEbonFragment)
}
