/*
 * Dagger component that injects LandingPageFragment. It takes bindings from LandingPageModule and
 * from the FragmentComponent dependency.
 */
package de.mineto.app.components.shop.landingpage

import dagger.Component
import de.mineto.app.components.shop.landingpage.ui.LandingPageFragment
import de.mineto.app.inject.components.FragmentComponent

@Component(
    dependencies = [
        FragmentComponent::class
    ],
    modules = [
        LandingPageModule::class
    ]
)
interface LandingPageComponent {

    fun inject(fragment: LandingPageFragment)

}
