/*
 * Turns search Facets (category, attribute, brand, merchant name and merchant type constraint
 * lists) into display strings, flat lists and counts of applied constraints. Null Facets or null
 * lists count as empty, so these functions return an empty string, empty list, zero or false
 * instead of failing.
 */
package de.mineto.app.components.shop.search.extensions

import de.mineto.app.components.shop.search.models.FacetConstraint
import de.mineto.app.components.shop.search.models.Facets
import de.mineto.common.extensions.appendIfNotEmpty
import de.mineto.common.extensions.isNotNullOrEmpty

/**
 * A null list gives an empty string; otherwise only the names of applied constraints are joined.
 */
fun List<FacetConstraint>?.toDisplayString() =
    buildFacetString(this, ", ") { name }.orEmpty()

fun Facets?.toSearchDisplayString() =
    join(
        ", ",
        this?.category.toDisplayString(),
        this?.attribute.toDisplayString(),
        this?.brand.toDisplayString(),
        this?.merchantName.toDisplayString(),
        this?.merchantType.toDisplayString()
    )

/**
 * Same as the search string but without the category group.
 */
fun Facets?.toProductListDisplayString() =
    join(
        ", ",
        this?.attribute.toDisplayString(),
        this?.brand.toDisplayString(),
        this?.merchantName.toDisplayString(),
        this?.merchantType.toDisplayString()
    )

fun Facets?.flatten(): List<FacetConstraint> =
    (this?.category.orEmpty() +
            this?.attribute.orEmpty() +
            this?.brand.orEmpty() +
            this?.merchantName.orEmpty() +
            this?.merchantType.orEmpty())

fun Facets?.flattenFilters(): List<FacetConstraint> =
    (this?.category.orEmpty() +
            this?.attribute.orEmpty() +
            this?.brand.orEmpty() +
            this?.merchantName.orEmpty() +
            this?.merchantType.orEmpty())

/**
 * Category is not checked, so an applied category on its own gives false.
 */
fun Facets?.filtersApplied() = (
        this?.attribute.orEmpty() +
            this?.brand.orEmpty() +
            this?.merchantName.orEmpty() +
            this?.merchantType.orEmpty()
        ).any { it.applied }

fun Facets?.flattenMerchantTypes(): List<FacetConstraint> =
    this?.merchantType.orEmpty()

private fun buildFacetString(
    facets: List<FacetConstraint>?,
    separator: String,
    propertyAccessor: FacetConstraint.() -> String
): String? {
    if (facets == null) {
        return null
    }

    return buildString {
        for (item in facets) {
            // Unapplied constraints are skipped without touching the builder, so they add no
            // separator.
            if (item.applied) {
                appendIfNotEmpty(separator).append(item.propertyAccessor())
            }
        }
    }
}

private fun join(
    separator: String,
    vararg strings: String?
): String {
    return buildString {
        for (string in strings) {
            // Null or empty group strings are skipped, so they add no separator.
            if (string.isNotNullOrEmpty()) {
                appendIfNotEmpty(separator).append(string)
            }
        }
    }
}

fun Facets?.countActive() = flatten().count { it.applied }

fun Facets?.countActiveFilters() = flattenFilters().count { it.applied }

fun Facets?.countActiveMerchantTypes() = flattenMerchantTypes().count { it.applied }

fun List<FacetConstraint>.findFirstApplied(): FacetConstraint? = firstOrNull { it.applied }

fun List<FacetConstraint>.hasAppliedConstraints() = findFirstApplied() != null

/**
 * True only when Facets is non-null, has at least one merchant type, and no merchant type has a
 * count of exactly zero.
 */
fun Facets?.containOnlyOneMerchant() = this != null && this.merchantType.isNotEmpty() && this.merchantType.all { it.count != 0L }
