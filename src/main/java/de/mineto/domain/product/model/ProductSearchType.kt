/*
 * Enum of product search kinds, with CATEGORY as its only constant.
 */
package de.mineto.domain.product.model

enum class ProductSearchType {
    CATEGORY
}
