/*
 * Turns the API's list of facet groups into one Facets value. createFacets picks each of five
 * groups by a fixed name and maps its constraints into FacetConstraint objects. Attribute
 * constraints take their own path: 'discounted' entries are dropped, known names are swapped for
 * localized strings from the injected Context, and a single placeholder is used when none remain.
 * The other groups get a plain field-by-field mapping. A missing group gives an empty list, and
 * null API fields become an empty string, zero or false.
 */
package de.mineto.app.components.shop.search.models

import android.content.Context
import de.mineto.app.R
import de.mineto.app.api.models.ApiFacet
import de.mineto.app.api.models.ApiFacetConstraint
import javax.inject.Inject

class FacetFactory @Inject constructor(
    private val context: Context
) {
    /**
     * The group-name constants are marked deprecated, so reading them here would warn; the
     * suppression covers only this method.
     */
    @Suppress("DEPRECATION")
    fun createFacets(apiFacets: List<ApiFacet>): Facets {
        // firstOrNull uses only the first group with a matching name, so later duplicates are
        // ignored. A missing group falls back to an empty constraint list.
        val attributeFacet = apiFacets.firstOrNull { it.name == FACET_GROUP_ATTRIBUTE }
        val attributes = createAttributeFacetConstraints(attributeFacet?.facetConstraints ?: emptyList())
        val brandFacet = apiFacets.firstOrNull { it.name == FACET_GROUP_BRAND }
        val brands = createFacetConstraints(brandFacet?.facetConstraints ?: emptyList())
        val categoryFacet = apiFacets.firstOrNull { it.name == FACET_GROUP_CATEGORY }
        val categories = createFacetConstraints(categoryFacet?.facetConstraints ?: emptyList())
        val merchantTypeFacet = apiFacets.firstOrNull { it.name == FACET_MERCHANT_TYPE }
        val merchantTypes = createFacetConstraints(merchantTypeFacet?.facetConstraints ?: emptyList())
        val merchantNameFacet = apiFacets.firstOrNull { it.name == FACET_MERCHANT_NAME }
        val merchantNames = createFacetConstraints(merchantNameFacet?.facetConstraints ?: emptyList())

        return Facets(attributes, brands, categories, merchantTypes, merchantNames)
    }

    private fun createAttributeFacetConstraints(apiFacetConstraints: List<ApiFacetConstraint>): List<FacetConstraint> {
        // Constraints named 'discounted' are skipped
        val facetConstraints = apiFacetConstraints
            .filter { it.name != "discounted" }
            .map {
                // Only the name differs from createFacetConstraints. It is localized, while count,
                // query, applied and slug get the same null defaults.
                FacetConstraint(
                    findAttributeName(it.name.orEmpty()),
                    it.count ?: 0,
                    it.facetFilterQuery.orEmpty(),
                    it.applied ?: false,
                    it.slug.orEmpty()
                )
            }

        // Example: an input of just [discounted] is empty after filtering, so the result is one
        // localized organic entry with count 0, not applied, and an empty query and slug.
        return if (facetConstraints.any()) {
            facetConstraints
        } else {
            // Falls back to a placeholder organic attribute when none are left
            return listOf(
                FacetConstraint(context.getString(R.string.search_filter_facet_attribute_organic), 0, "", false, ""))
        }
    }

    private fun createFacetConstraints(apiFacetConstraints: List<ApiFacetConstraint>): List<FacetConstraint> =
        apiFacetConstraints.map {
            FacetConstraint(
                it.name.orEmpty(),
                it.count ?: 0,
                it.facetFilterQuery.orEmpty(),
                it.applied ?: false,
                it.slug.orEmpty()
            )
        }

    /**
     * Names not in facetNameMap, including an empty one, pass through unchanged. For example,
     * 'vegan' becomes its localized string, while 'spicy' stays 'spicy'.
     */
    private fun findAttributeName(facetName: String): String {
        val facetNameResId = facetNameMap[facetName]
        return facetNameResId?.let { context.getString(it) }
            ?: facetName
    }

    /**
     * Keys are compared by exact, case-sensitive equality with the raw name from the API.
     */
    private val facetNameMap = mapOf(
        "organic" to R.string.search_filter_facet_attribute_organic,
        "vegetarian" to R.string.search_filter_facet_attribute_vegetarian,
        "vegan" to R.string.search_filter_facet_attribute_vegan,
        "glutenfree" to R.string.search_filter_facet_attribute_glutenfree,
        "lactosefree" to R.string.search_filter_facet_attribute_lactosefree,
        "new" to R.string.search_filter_facet_attribute_new
    )

    companion object {
        @Deprecated("Was replaced with FACET_MERCHANT_TYPE, can be deleted in next iteration")
        private const val FACET_GROUP_ATTRIBUTE = "ATTRIBUTE"

        @Deprecated("Was replaced with FACET_MERCHANT_TYPE, can be deleted in next iteration")
        private const val FACET_GROUP_BRAND = "BRAND"

        @Deprecated("Was replaced with FACET_MERCHANT_TYPE, can be deleted in next iteration")
        private const val FACET_GROUP_CATEGORY = "CATEGORY"

        @Deprecated("Was replaced with FACET_MERCHANT_TYPE, can be deleted in next iteration")
        private const val FACET_MERCHANT_TYPE = "MERCHANT_TYPE"

        @Deprecated("Was replaced with FACET_MERCHANT_TYPE, can be deleted in next iteration")
        private const val FACET_MERCHANT_NAME = "MERCHANT_NAME"
    }
}
