/*
 * Dagger scope annotation applied to PaymentDebitComponent.
 */
package de.mineto.app.components.shop.payment.debit

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.SOURCE)
annotation class PaymentDebitScope
