/*
 * Declares a Dagger scope annotation for the substitutes screen.
 */
package de.mineto.app.components.shop.substitutes

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.BINARY)
annotation class SubstitutesScope
