/*
 * Subcomponent that injects SubstitutesFragment with the bindings from SubstitutesModule.
 */
package de.mineto.app.components.shop.substitutes

import dagger.Subcomponent
import de.mineto.app.components.shop.substitutes.view.SubstitutesFragment

@Subcomponent(modules = [SubstitutesModule::class])
interface SubstitutesFragmentComponent {
    fun inject(substitutesFragment: SubstitutesFragment)
}
