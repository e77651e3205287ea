/*
 * Renders a 48dp-high sort-and-filter bar whose content is driven entirely by assigning
 * filterFacet. The setter toggles which of two sort buttons is visible, rewrites the filter label
 * with the active-filter count, and picks a delivery-type label from the applied merchant types.
 * Subclasses decide only whether sorting counts as active, through isSortingActive. Clicks on
 * either sort button or on the delivery container go to the single registered OnSortClickListener,
 * and nothing is forwarded until one is set.
 */
package de.mineto.app.components.shop.ui

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import de.mineto.app.R
import de.mineto.app.components.shop.search.extensions.countActiveFilters
import de.mineto.app.components.shop.search.models.Facets
import de.mineto.app.extensions.dpInPx
import de.mineto.app.extensions.setGone
import kotlinx.android.synthetic.main.component_sort_view.view.*

abstract class SortFilterView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    var filterFacet: Facets? = null
        set(value) {
            // The new value is passed to each update explicitly because the backing field is
            // assigned only afterwards, so during these calls the getter still returns the
            // previous facet.
            setSortingEnabled(isSortingActive(value))
            updateFilterSortingContent(value)
            updateDeliveryType(value)
            field = value
        }

    interface OnSortClickListener {
        fun onClickSortAndFilter()
        fun onClickDeliveryFilter()
    }

    // Read only inside the filterFacet setter, so it must be set before a facet is assigned to
    // affect the label.
    var ignoreCategoryFilterFacet = false

    private var listener: OnSortClickListener? = null

    fun setOnSortClickListener(listener: OnSortClickListener) {
        this.listener = listener
    }

    abstract fun isSortingActive(facet: Facets?): Boolean

    init {
        inflate(context, R.layout.component_sort_view, this)
        sortingEnabled.setOnClickListener { listener?.onClickSortAndFilter() }
        sortingDisabled.setOnClickListener { listener?.onClickSortAndFilter() }
        deliveryTypeContainer.setOnClickListener { listener?.onClickDeliveryFilter() }
        // Starts with only the disabled sort button visible until a facet is assigned.
        setSortingEnabled(false)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Overrides the height and width on every attach, whatever the layout or caller specified.
        layoutParams.height = context.dpInPx(48)
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        setBackgroundColor(ContextCompat.getColor(context, R.color.app_white))
    }

    private fun updateFilterSortingContent(facet: Facets?) {

        val filterCount = if (ignoreCategoryFilterFacet) {
            // Category filters are subtracted from the total: for example, 5 active filters with 2
            // categories gives a count of 3.
            facet.countActiveFilters() - (facet?.category?.size ?: 0)
        } else {
            facet.countActiveFilters()
        }

        // A count of zero or below falls back to the plain sort-and-filter label.
        filterAmountText.text = if (filterCount > 0) {
            this.context.getString(R.string.sort_active_filters, filterCount.toString())
        } else this.context.getString(R.string.sort_and_filter)
    }

    private fun updateDeliveryType(facet: Facets?) {
        when (getDeliveryType(facet)) {
            DELIVERY_TYPE_REWE ->
                setDeliveryType(this.context.getString(R.string.sort_delivery_rewe))
            DELIVERY_TYPE_PARTNER ->
                setDeliveryType(this.context.getString(R.string.sort_delivery_partner))
            else -> setDeliveryType(this.context.getString(R.string.sort_delivery_all))
        }
    }

    fun showDeliveryType(show: Boolean) {
        deliveryTypeContainer.setGone(!show)
        divider.setGone(!show)
    }

    fun clearFilterResult() {
        filterFacet = null
    }

    private fun setDeliveryType(type: String) {
        deliveryType.text = type
    }

    private fun setSortingEnabled(isEnabled: Boolean) {
        sortingEnabled.setGone(!isEnabled)
        sortingDisabled.setGone(isEnabled)
    }

    // Neither or both merchant types applied means all delivery types are shown
    private fun getDeliveryType(facet: Facets?): String {
        // Only entries whose name matches and that are applied count. A null facet or null
        // merchantType yields empty lists and therefore DELIVERY_TYPE_ALL.
        val rewe = facet?.merchantType?.filter { it.name == MERCHANT_REWE && it.applied }.orEmpty()
        val partner = facet?.merchantType?.filter { it.name == MERCHANT_PARTNER && it.applied }.orEmpty()
        return when {
            rewe.isEmpty() && partner.isEmpty() -> DELIVERY_TYPE_ALL
            rewe.isNotEmpty() && partner.isNotEmpty() -> DELIVERY_TYPE_ALL
            rewe.isNotEmpty() -> DELIVERY_TYPE_REWE
            else -> DELIVERY_TYPE_PARTNER
        }
    }

    companion object {
        private const val MERCHANT_REWE = "REWE"
        private const val DELIVERY_TYPE_REWE = "DELIVERY_TYPE_REWE"
        private const val MERCHANT_PARTNER = "PARTNER"
        private const val DELIVERY_TYPE_PARTNER = "DELIVERY_TYPE_PARTNER"
        private const val DELIVERY_TYPE_ALL = "DELIVERY_TYPE_ALL"
    }
}
