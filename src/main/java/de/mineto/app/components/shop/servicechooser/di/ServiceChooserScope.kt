/*
 * Scope annotation for the service chooser component, retained only in source.
 */
package de.mineto.app.components.shop.servicechooser.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.SOURCE)
annotation class ServiceChooserScope
