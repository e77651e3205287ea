/*
 * Turns search facets into the FilterContainer list that drives the filter screen.
 * transformToFilterContainer builds a container for each non-empty facet group in a fixed order:
 * merchant type, category, attribute, brand, merchant name. listOfNotNull drops the empty groups.
 * Each container starts with a localized header item followed by one ContentItem per constraint,
 * and when the origin is order modification, constraints named PARTNER are skipped.
 */
package de.mineto.app.components.shop.search.adapters

import android.content.Context

import de.mineto.app.R
import de.mineto.app.components.shop.search.models.FacetConstraint
import de.mineto.app.components.shop.search.models.Facets
import de.mineto.app.components.shop.search.ui.SearchFilterActivity

import javax.inject.Inject

class AdapterFacetMapper @Inject constructor(
    private val context: Context
) {

    fun transformToFilterContainer(
        facet: Facets,
        origin: SearchFilterActivity.Companion.FilterOrigin
    ): List<FilterContainer> {

        return listOfNotNull(
            if (facet.merchantType.isNotEmpty()) {
                // The first argument is the button type: merchant type uses 0, category uses 2,
                // and the remaining groups use 1.
                createFilterContainer(
                    0,
                    "MERCHANT_TYPE_LABEL",
                    facet.merchantType,
                    origin
                )
            } else null,
            if (facet.category.isNotEmpty()) {
                createFilterContainer(2, "CATEGORY_LABEL", facet.category, origin)
            } else null,
            if (facet.attribute.isNotEmpty()) {
                createFilterContainer(1, "ATTRIBUTES_LABEL", facet.attribute, origin)
            } else null,
            if (facet.brand.isNotEmpty()) {
                createFilterContainer(1, "BRAND_LABEL", facet.brand, origin)
            } else null,
            if (facet.merchantName.isNotEmpty()) {
                createFilterContainer(1, "MERCHANT_NAME_LABEL", facet.merchantName, origin)
            } else null
        )
    }

    private fun createFilterContainer(
        buttonType: Int,
        categoryLabel: String,
        constraints: List<FacetConstraint>,
        origin: SearchFilterActivity.Companion.FilterOrigin
    ): FilterContainer {

        val filterItems = mutableListOf<FilterItem>()

        filterItems.add(createHeaderItem(categoryLabel))

        val createFilterItems = createFilterItems(constraints)
        // If every constraint is named PARTNER, the container holds only its header item.
        if(origin == SearchFilterActivity.Companion.FilterOrigin.ORDER_MODIFICATION) {
            // Partner items are left out when an order is being modified.
            createFilterItems.forEach {
                if(it.facet.name != "PARTNER") {
                    filterItems.add(it)
                }
            }
        } else {
            filterItems.addAll(createFilterItems)
        }

        return FilterContainer(buttonType, filterItems)
    }

    private fun createHeaderItem(categoryLabel: String): HeaderItem {
        // Labels are matched as plain strings, so a label not listed here gives a header with an
        // empty title.
        val title = when (categoryLabel) {
            "MERCHANT_TYPE_LABEL" -> context.getString(R.string.merchant_type_label)
            "MERCHANT_NAME_LABEL" -> context.getString(R.string.merchant_name_label)
            "BRAND_LABEL" -> context.getString(R.string.brand_label)
            "CATEGORY_LABEL" -> context.getString(R.string.category_label)
            "ATTRIBUTES_LABEL" -> context.getString(R.string.attributes_label)
            else -> ""
        }
        return HeaderItem(title)
    }

    private fun createFilterItems(constraints: List<FacetConstraint>): List<ContentItem> {
        // Keeps the constraint order, one ContentItem per constraint.
        return constraints.map(::ContentItem)
    }
}
