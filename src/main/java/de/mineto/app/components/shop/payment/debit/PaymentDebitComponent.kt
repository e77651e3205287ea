/*
 * Dagger component that fills a PaymentDebitFragment's injected fields from PaymentDebitModule's
 * bindings and the objects exposed by FragmentComponent.
 */
package de.mineto.app.components.shop.payment.debit

import dagger.Component

import de.mineto.app.components.shop.payment.debit.ui.PaymentDebitFragment
import de.mineto.app.inject.components.FragmentComponent

@PaymentDebitScope
@Component(modules = [PaymentDebitModule::class], dependencies = [FragmentComponent::class])
interface PaymentDebitComponent {
    fun inject(paymentDebitFragment: PaymentDebitFragment)
}
