/*
 * Sort and filter view for search results, whose active state comes from the constraints applied
 * to the search facets.
 */
package de.mineto.app.components.shop.ui

import android.content.Context
import android.util.AttributeSet
import de.mineto.app.components.shop.search.extensions.hasAppliedConstraints
import de.mineto.app.components.shop.search.models.Facets

class SearchSortFilterView @JvmOverloads constructor(context: Context,
                                                     attrs: AttributeSet? = null,
                                                     defStyleAttr: Int = 0) :
        SortFilterView(context, attrs, defStyleAttr) {

    /**
     * True when the attribute, category, brand or merchantName facets have any applied constraint;
     * null facets give false.
     */
    override fun isSortingActive(facets: Facets?): Boolean =
            facets?.let {
                facets.attribute.hasAppliedConstraints()
                        || facets.category.hasAppliedConstraints()
                        || facets.brand.hasAppliedConstraints()
                        || facets.merchantName.hasAppliedConstraints()
            } ?: false
}
