/*
 * Dagger scope for bindings that are kept once per benefits code component instance.
 */
package de.mineto.app.components.benefits.code

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.SOURCE)
annotation class BenefitsCodeScope
