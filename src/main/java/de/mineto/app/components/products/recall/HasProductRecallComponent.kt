package de.mineto.app.components.products.recall

/**
 * A simple interface for a component which holds the [ProductRecallComponent] to make it
 * accessible via an Activity.
 */

interface HasProductRecallComponent {
    /**
     * The activity assigns this in onComponentCreated; reading it before then throws.
     */
    val recallComponent: ProductRecallComponent
}
