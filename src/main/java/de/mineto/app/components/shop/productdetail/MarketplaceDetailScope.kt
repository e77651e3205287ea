/*
 * Declares a Dagger scope annotation that is kept in class files but is not visible through
 * reflection.
 */
package de.mineto.app.components.shop.productdetail

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.BINARY)
annotation class MarketplaceDetailScope
