/*
 * Builds ProductMapperAdapter instances, filling in the injected formatter and shop helpers so
 * that callers pass only per-screen values such as the fragment, portions, listeners and tracking
 * name.
 */
package de.mineto.app.components.productmapper

import androidx.fragment.app.Fragment
import de.mineto.app.components.shop.ui.BulkyGoodsIconVisibilityHelper
import de.mineto.app.components.shop.ui.SurchargeDialogHelper
import de.mineto.app.listeners.OnProductClickListener
import de.mineto.app.models.Product
import de.mineto.app.utils.ProductFormatter
import javax.inject.Inject

class ProductMapperAdapterFactory @Inject constructor(
    private val productsFormatter: ProductFormatter,
    private val surchargeDialogHelper: SurchargeDialogHelper,
    private val bulkyGoodsIconVisibilityHelper: BulkyGoodsIconVisibilityHelper
) {
    /**
     * Each call returns a new adapter; the adapter's constructor takes the visibility helper
     * before the surcharge helper, and the arguments follow that order.
     */
    fun create(
        fragment: Fragment,
        portions: Int,
        basePortions: Int,
        productClickListener: OnProductClickListener,
        plaintextProductMapperTitleDelegate: PlaintextProductMapperTitleDelegate,
        trackingPageName: String,
        onBasketActionClick: (Product, Int) -> Unit
    ) =
        ProductMapperAdapter(
            fragment,
            productsFormatter,
            bulkyGoodsIconVisibilityHelper,
            surchargeDialogHelper,
            portions,
            basePortions,
            productClickListener,
            plaintextProductMapperTitleDelegate,
            trackingPageName,
            onBasketActionClick
        )
}
