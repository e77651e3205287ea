/*
 * Declares string label keys for merchant type, merchant name, category, brand and attribute
 * facets, each equal to its constant's name.
 */
package de.mineto.app.components.shop.search.adapters

const val MERCHANT_TYPE_LABEL = "MERCHANT_TYPE_LABEL"
const val MERCHANT_NAME_LABEL = "MERCHANT_NAME_LABEL"

const val CATEGORY_LABEL = "CATEGORY_LABEL"
const val BRAND_LABEL = "BRAND_LABEL"
const val ATTRIBUTES_LABEL = "ATTRIBUTES_LABEL"
