/*
 * Dagger scope for JubelwochenGameFragmentComponent, kept at runtime retention.
 */
package de.mineto.app.components.coupons_game

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class JubelwochenGameFragmentScope
