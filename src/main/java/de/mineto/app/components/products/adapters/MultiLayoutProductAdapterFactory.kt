/*
 * Builds product list adapters for fragments, so a screen passes only its own listeners and
 * settings while this factory supplies the injected surcharge dialog helper and shop preferences.
 * Both methods forward their arguments unchanged and create a new adapter on every call. The
 * factory caches nothing, and adapters share only the two injected objects.
 */
package de.mineto.app.components.products.adapters

import androidx.fragment.app.Fragment
import de.mineto.app.base.adapter.EndlessListAdapter
import de.mineto.app.callbacks.OnProductChangeCallback
import de.mineto.app.components.shop.ui.SurchargeDialogHelper
import de.mineto.app.config.ShopPreferences
import de.mineto.app.listeners.OnProductClickListener
import de.mineto.app.models.Product
import de.mineto.app.models.ProductHolder
import javax.inject.Inject

/**
 * Constructed by injection; both fields are handed to every adapter this factory makes.
 */
class MultiLayoutProductAdapterFactory @Inject constructor(
    private val surchargeDialogHelper: SurchargeDialogHelper,
    private val shopPreferences: ShopPreferences
) {

    /**
     * The caller chooses element type T, and the loading boundary listener may be null.
     */
    fun <T : ProductHolder> create(
        fragment: Fragment,
        onHitLoadingBoundaryListener: EndlessListAdapter.OnHitLoadingBoundaryListener?,
        productClickListener: OnProductClickListener,
        productChangeCallback: OnProductChangeCallback,
        layoutType: Int,
        trackingPageName: String,
        addSource: String
    ): MultiLayoutProductAdapter<T> = MultiLayoutProductAdapter(
        fragment, onHitLoadingBoundaryListener, productClickListener, productChangeCallback,
        layoutType, trackingPageName, addSource, surchargeDialogHelper, shopPreferences
    )

    /**
     * Always yields a Product list; onSwipedAction moves to the last constructor argument, after
     * shopPreferences.
     */
    fun createSwipeable(
        fragment: Fragment,
        onHitLoadingBoundaryListener: EndlessListAdapter.OnHitLoadingBoundaryListener?,
        productClickListener: OnProductClickListener,
        onSwipedAction: (Product) -> Unit,
        productChangeCallback: OnProductChangeCallback,
        layoutType: Int,
        trackingPageName: String,
        addSource: String
    ): MultiLayoutProductSwipeableAdapter = MultiLayoutProductSwipeableAdapter(
        fragment, onHitLoadingBoundaryListener, productClickListener, productChangeCallback,
        layoutType, trackingPageName, addSource, surchargeDialogHelper, shopPreferences, onSwipedAction
    )
}
