/*
 * Dagger component for the marketing-agreement screen that depends on ActivityComponent, injects
 * the activity and creates the fragment subcomponent from a module instance.
 */
package de.mineto.app.components.customer.payback.marketingagreement

import dagger.Component

import de.mineto.app.inject.components.ActivityComponent

@PaybackMarketingAgreementScope
@Component(
    dependencies = [ActivityComponent::class]
)
interface PaybackMarketingAgreementComponent {
    fun fragmentComponent(module: PaybackMarketingAgreementModule): PaybackMarketingAgreementFragmentComponent

    fun inject(activity: MarketingAgreementActivity)
}
