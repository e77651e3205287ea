/*
 * Scope for StationaryComponent; bindings annotated with it exist once per component instance.
 */
package de.mineto.app.components.stationary

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.SOURCE)
annotation class StationaryScope
