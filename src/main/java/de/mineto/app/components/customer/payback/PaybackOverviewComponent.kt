/*
 * Dagger subcomponent that injects PaybackOverviewActivity from PaybackOverviewModule and is the
 * parent of the registration and main subcomponents. Each child is created by passing in its own
 * module instance and can use this graph's bindings.
 */
package de.mineto.app.components.customer.payback

import dagger.Subcomponent

import de.mineto.app.components.customer.payback.overview.PaybackOverviewActivity
import de.mineto.app.components.customer.payback.overview.PaybackOverviewModule
import de.mineto.app.components.customer.payback.overview.main.PaybackOverviewMainModule
import de.mineto.app.components.customer.payback.overview.registration.PaybackOverviewRegistrationModule

@Subcomponent(modules = [PaybackOverviewModule::class])
internal interface PaybackOverviewComponent {

    fun inject(activity: PaybackOverviewActivity)

    fun registrationComponent(
        module: PaybackOverviewRegistrationModule
    ): PaybackOverviewRegistrationComponent

    fun mainComponent(module: PaybackOverviewMainModule): PaybackOverviewMainComponent
}
