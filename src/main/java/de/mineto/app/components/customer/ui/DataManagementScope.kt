/*
 * Dagger scope for the data management component, kept only in source.
 */
package de.mineto.app.components.customer.ui

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.SOURCE)
annotation class DataManagementScope
