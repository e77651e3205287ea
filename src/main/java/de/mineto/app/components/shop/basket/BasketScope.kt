/*
 * Custom Dagger scope annotation; BINARY retention keeps it in class files but hides it from
 * runtime reflection.
 */
package de.mineto.app.components.shop.basket

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.BINARY)
annotation class BasketScope
