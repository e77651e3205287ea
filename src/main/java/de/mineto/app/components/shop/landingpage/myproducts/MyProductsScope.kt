/*
 * Custom injection scope annotation, kept in class files but not visible to reflection.
 */
package de.mineto.app.components.shop.landingpage.myproducts

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.BINARY)
annotation class MyProductsScope
