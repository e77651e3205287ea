/*
 * Lists the kinds of product search; category is currently the only one.
 */
package de.mineto.data.product.model

enum class DataProductSearchType {
  CATEGORY,
}
