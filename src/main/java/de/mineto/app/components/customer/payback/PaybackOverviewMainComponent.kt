/*
 * Dagger subcomponent, created through PaybackOverviewComponent.mainComponent, that injects
 * PaybackOverviewMainFragment from PaybackOverviewMainModule.
 */
package de.mineto.app.components.customer.payback

import dagger.Subcomponent

import de.mineto.app.components.customer.payback.overview.main.PaybackOverviewMainModule
import de.mineto.app.components.customer.payback.overview.main.view.PaybackOverviewMainFragment

@Subcomponent(modules = [PaybackOverviewMainModule::class])
internal interface PaybackOverviewMainComponent {

    fun inject(view: PaybackOverviewMainFragment)
}
