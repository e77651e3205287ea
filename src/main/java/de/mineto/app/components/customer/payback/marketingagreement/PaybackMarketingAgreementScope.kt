/*
 * Dagger scope for the marketing-agreement component, kept in class files but not visible at
 * runtime.
 */
package de.mineto.app.components.customer.payback.marketingagreement

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.BINARY)
annotation class PaybackMarketingAgreementScope
