/*
 * Defines a scope annotation for the benefits overview. With SOURCE retention, it is not kept in
 * compiled classes.
 */
package de.mineto.app.components.benefits.overview

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.SOURCE)
annotation class BenefitsOverviewScope
