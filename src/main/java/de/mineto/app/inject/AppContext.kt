/*
 * Dagger qualifier that separates bindings of the same type by annotation.
 */
package de.mineto.app.inject

import javax.inject.Qualifier

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class AppContext
