/*
 * Custom Dagger scope; BINARY retention keeps it in class files but not visible to reflection.
 */
package de.mineto.app.components.appsettings

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.BINARY)
annotation class AppSettingsScope
