/*
 * Dagger scope for the favorite-lists component, kept only at source level.
 */
package de.mineto.app.components.shop.favorites

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.SOURCE)
annotation class FavListsScope
