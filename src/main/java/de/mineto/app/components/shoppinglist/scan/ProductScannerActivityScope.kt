/*
 * Dagger scope annotation for bindings that live as long as one scanner component.
 */
package de.mineto.app.components.shoppinglist.scan

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.SOURCE)
annotation class ProductScannerActivityScope
