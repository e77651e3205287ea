/*
 * Dagger scope annotation for the benefit detail screen, kept at source retention.
 */
package de.mineto.app.components.benefits.detail

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.SOURCE)
annotation class BenefitsDetailScope
