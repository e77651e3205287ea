/*
 * Dagger subcomponent, obtained from PaybackOverviewComponent.registrationComponent with a module
 * instance, that injects PaybackOverviewRegistrationFragment from
 * PaybackOverviewRegistrationModule bindings.
 */
package de.mineto.app.components.customer.payback

import dagger.Subcomponent

import de.mineto.app.components.customer.payback.overview.registration.PaybackOverviewRegistrationModule
import de.mineto.app.components.customer.payback.overview.registration.view.PaybackOverviewRegistrationFragment

@Subcomponent(modules = [PaybackOverviewRegistrationModule::class])
internal interface PaybackOverviewRegistrationComponent {

    fun inject(view: PaybackOverviewRegistrationFragment)
}
