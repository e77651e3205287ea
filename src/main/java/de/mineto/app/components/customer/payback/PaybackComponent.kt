/*
 * Dagger component for the payback screens that takes its bindings from ActivityComponent. Callers
 * pass module instances to the factory methods to get subcomponents, and call the inject methods
 * to fill the injected members of the three activities. The fragment subcomponents then inject
 * their fragments, as PaybackEbonFragmentComponent does.
 */
package de.mineto.app.components.customer.payback

import dagger.Component
import de.mineto.app.components.customer.payback.ebon.PaybackEbonActivity
import de.mineto.app.components.customer.payback.ebon.PaybackEbonModule
import de.mineto.app.components.customer.payback.overview.PaybackOverviewModule
import de.mineto.app.components.customer.payback.points.PaybackPointsModule
import de.mineto.app.components.customer.payback.profile.PaybackProfileActivity
import de.mineto.app.components.customer.payback.profile.PaybackProfileModule
import de.mineto.app.components.customer.payback.serviceinfo.PaybackServiceInfoActivity
import de.mineto.app.components.customer.payback.serviceinfo.PaybackServiceInfoModule
import de.mineto.app.inject.components.ActivityComponent

/**
 * ActivityComponent is a dependency, not a parent, so this graph sees only what its provision
 * methods expose.
 */
@Component(dependencies = [ActivityComponent::class])
internal interface PaybackComponent {
    fun overviewComponent(module: PaybackOverviewModule): PaybackOverviewComponent
    fun pointsComponent(module: PaybackPointsModule): PaybackPointsComponent

    fun profileFragmentComponent(module: PaybackProfileModule): PaybackProfileFragmentComponent
    fun ebonFragmentComponent(module: PaybackEbonModule): PaybackEbonFragmentComponent
    fun serviceInfoFragmentComponent(module: PaybackServiceInfoModule): PaybackServiceInfoFragmentComponent

    fun inject(activity: PaybackProfileActivity)
    fun inject(activity: PaybackEbonActivity)
    fun inject(activity: PaybackServiceInfoActivity)
}
