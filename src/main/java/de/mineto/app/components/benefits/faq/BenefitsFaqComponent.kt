/*
 * Dagger component for the benefits FAQ screen: it combines BenefitsFaqModule with bindings from
 * ApplicationComponent to inject a BenefitsFaqFragment.
 */
package de.mineto.app.components.benefits.faq

import dagger.Component

import de.mineto.app.components.benefits.faq.view.BenefitsFaqFragment
import de.mineto.app.inject.components.ApplicationComponent

@Component(
    modules = [BenefitsFaqModule::class],
    dependencies = [ApplicationComponent::class]
)
interface BenefitsFaqComponent {

    fun inject(fragment: BenefitsFaqFragment)

}
