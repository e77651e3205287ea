/*
 * Dagger subcomponent that fills the injected fields of PaybackPointsActivity from the bindings of
 * PaybackPointsModule.
 */
package de.mineto.app.components.customer.payback

import dagger.Subcomponent

import de.mineto.app.components.customer.payback.points.PaybackPointsActivity
import de.mineto.app.components.customer.payback.points.PaybackPointsModule

@Subcomponent(modules = [PaybackPointsModule::class])
internal interface PaybackPointsComponent {

    fun inject(activity: PaybackPointsActivity)
}
