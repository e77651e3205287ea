package de.mineto.app.components.shop.search.adapters

import de.mineto.app.components.shop.search.models.FacetConstraint

/**
 * Listener for user interaction with the given views.
 */
interface OnFilterChangeListener {

    /**
     * FacetsAdapter hands this listener to every view holder it binds.
     */
    fun onFacetCheckedChange(facetConstraint: FacetConstraint)

    fun onCategoryButtonClick()

    fun onResetCategoryClick()
}
