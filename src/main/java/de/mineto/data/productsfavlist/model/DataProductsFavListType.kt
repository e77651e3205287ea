/*
 * Names the two kinds of product list, and DataProductsFavListMapper maps each to its domain
 * counterpart.
 */
package de.mineto.data.productsfavlist.model

enum class DataProductsFavListType {
    MY_PRODUCTS, FAVORITES
}
