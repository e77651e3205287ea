/*
 * Dagger component for the substitutes activity that depends on ActivityComponent and creates
 * fragment subcomponents from a SubstitutesModule.
 */
package de.mineto.app.components.shop.substitutes

import dagger.Component
import de.mineto.app.inject.components.ActivityComponent

@Component(dependencies = [ActivityComponent::class])
interface SubstitutesComponent {
    fun inject(substitutesActivity: SubstitutesActivity)
    fun substitutesFragmentComponent(substitutesModule: SubstitutesModule): SubstitutesFragmentComponent
}
