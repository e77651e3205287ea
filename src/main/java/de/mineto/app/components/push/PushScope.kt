/*
 * Dagger scope annotation for push objects; with BINARY retention it is kept in class files but
 * not visible through reflection.
 */
package de.mineto.app.components.push

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.BINARY)
annotation class PushScope
