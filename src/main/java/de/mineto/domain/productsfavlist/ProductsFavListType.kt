/*
 * Names the two kinds of product list a ProductsFavListModel can have.
 */
package de.mineto.domain.productsfavlist

enum class ProductsFavListType {
    MY_PRODUCTS, FAVORITES
}
