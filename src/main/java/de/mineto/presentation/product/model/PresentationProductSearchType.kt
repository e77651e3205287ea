/*
 * Kinds of product search; only a category search exists here.
 */
package de.mineto.presentation.product.model

enum class PresentationProductSearchType {
    CATEGORY
}
