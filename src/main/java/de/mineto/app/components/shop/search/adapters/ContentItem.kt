/*
 * Wraps one FacetConstraint as a FilterItem row for filter lists.
 */
package de.mineto.app.components.shop.search.adapters

import de.mineto.app.components.shop.search.models.FacetConstraint

data class ContentItem(
    val facet: FacetConstraint
) : FilterItem
