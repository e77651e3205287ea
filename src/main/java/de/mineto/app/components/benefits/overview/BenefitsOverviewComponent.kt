/*
 * Dagger component for the benefits overview screen. It injects the fragment using app-wide
 * bindings plus Rx, overview and benefits data modules.
 */
package de.mineto.app.components.benefits.overview

import dagger.Component

import de.mineto.app.components.benefits.overview.view.BenefitsOverviewFragment
import de.mineto.app.data.benefits.BenefitsDataModule
import de.mineto.app.inject.components.ApplicationComponent
import de.mineto.app.inject.modules.RxModule

/**
 * Bindings from ApplicationComponent must be passed in when the component is built. The listed
 * modules add the rest.
 */
@Component(
    dependencies = [ApplicationComponent::class],
    modules = [
        RxModule::class,
        BenefitsOverviewModule::class,
        BenefitsDataModule::class
    ]
)
interface BenefitsOverviewComponent {

    fun inject(fragment: BenefitsOverviewFragment)
}
