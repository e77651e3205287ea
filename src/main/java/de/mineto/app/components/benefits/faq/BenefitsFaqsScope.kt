/*
 * Dagger scope annotation for the FAQ screen, kept only in source for compile-time processing.
 */
package de.mineto.app.components.benefits.faq

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.SOURCE)
annotation class BenefitsFaqsScope
