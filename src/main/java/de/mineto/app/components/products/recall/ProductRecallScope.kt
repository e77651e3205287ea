package de.mineto.app.components.products.recall

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

/**
 * An empty interface is simply used to annotate other with the ProductRecallScope.
 * This annotated dependencies will be created once per annotated component.
 * It'll be destroyed by the component when out of scope.
 */

@Scope
@Retention(AnnotationRetention.BINARY)
annotation class ProductRecallScope
