/*
 * Dagger component for the benefit detail screen: it takes bindings from ApplicationComponent,
 * adds the Rx, detail and benefit data modules, and fills the fragment's injected fields.
 */
package de.mineto.app.components.benefits.detail

import dagger.Component
import de.mineto.app.components.benefits.detail.view.BenefitsDetailFragment
import de.mineto.app.data.benefits.BenefitsDataModule
import de.mineto.app.inject.components.ApplicationComponent
import de.mineto.app.inject.modules.RxModule

@Component(
    dependencies = [(ApplicationComponent::class)]
    , modules = [(RxModule::class), (BenefitsDetailModule::class), (BenefitsDataModule::class)])
interface BenefitsDetailComponent {
    fun inject(fragment: BenefitsDetailFragment)
}
