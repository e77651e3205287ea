/*
 * Scope giving one instance per component annotated with it.
 */
package de.mineto.app.components.recipes.detail

import javax.inject.Scope
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class RecipeDetailsScope
