/*
 * Dagger subcomponent, obtained through fragmentComponent with a module instance, that injects the
 * fragment using that module's bindings.
 */
package de.mineto.app.components.customer.payback.marketingagreement

import dagger.Subcomponent

import de.mineto.app.components.customer.payback.marketingagreement.view.MarketingAgreementFragment

@Subcomponent(
    modules = [PaybackMarketingAgreementModule::class]
)
interface PaybackMarketingAgreementFragmentComponent {
    fun inject(fragment: MarketingAgreementFragment)
}
