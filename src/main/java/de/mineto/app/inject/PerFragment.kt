/*
 * Dagger scope giving its bindings one instance per component marked with it.
 */
package de.mineto.app.inject

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.BINARY)
annotation class PerFragment
