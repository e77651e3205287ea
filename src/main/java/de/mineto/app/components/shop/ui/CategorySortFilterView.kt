package de.mineto.app.components.shop.ui

import android.content.Context
import android.util.AttributeSet
import de.mineto.app.components.shop.search.extensions.hasAppliedConstraints
import de.mineto.app.components.shop.search.models.Facets

/**
 * [SortFilterView] variant that ignores the category filter when determining if the view should have an active state.
 */
class CategorySortFilterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        SortFilterView(context, attrs, defStyleAttr) {

    init {
        ignoreCategoryFilterFacet = true
    }

    /**
     * Null facets mean inactive. The category facet is left out, in line with
     * ignoreCategoryFilterFacet set in init.
     */
    override fun isSortingActive(facets: Facets?): Boolean =
            facets != null &&
                    (facets.attribute.hasAppliedConstraints() ||
                            facets.brand.hasAppliedConstraints() ||
                            facets.merchantName.hasAppliedConstraints())
}
