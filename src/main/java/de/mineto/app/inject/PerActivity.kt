/*
 * Dagger scope: scoped bindings get one instance per component instance carrying it.
 */
package de.mineto.app.inject

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.BINARY)
annotation class PerActivity
