/*
 * Declares a javax.inject scope annotation, retained only in source.
 */
package de.mineto.app.components.shop.landingpage

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.SOURCE)
annotation class LandingPageScope
