package de.mineto.app.models

/**
 * Base interface for all entities that hold a reference to a [Product].
 *
 */
interface ProductHolder {
    /**
     * The single Product this entity refers to.
     */
    val product: Product
}
