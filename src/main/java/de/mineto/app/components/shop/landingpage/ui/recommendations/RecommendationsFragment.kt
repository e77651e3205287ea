/*
 * Shows recommended products in the shared product-collection screen, loaded as one list from
 * RecommendationsController instead of a paged search. The controller is injected in
 * onComponentCreated before performSearch can use it, and newInstance turns off endless scrolling
 * to match the single load.
 */
package de.mineto.app.components.shop.landingpage.ui.recommendations

import de.mineto.app.components.shop.landingpage.ui.AbstractProductCollectionFragment
import de.mineto.app.inject.components.FragmentComponent
import de.mineto.app.models.toOldProduct
import de.mineto.app.rx.extensions.observeOnMainThread
import javax.inject.Inject

class RecommendationsFragment : AbstractProductCollectionFragment() {
    @Inject
    lateinit var recommendationsController: RecommendationsController

    override fun onComponentCreated(component: FragmentComponent) {
        super.onComponentCreated(component)
        component.inject(this)
    }

    public override fun performSearch() {
        recommendationsController.fetchRecommendations()
            .observeOnMainThread()
            .subscribe(
                { products ->
                    if (isAdded) {
                        // Guarded by isAdded because the result can arrive after the fragment was
                        // removed. The list size is passed as the total, so the whole list counts
                        // as one page.
                        onProductSearchSuccess(products.map { it.toOldProduct() }, products.size, false)
                    }
                },
                { error ->
                    if (isAdded) {
                        onSearchFailure(error)
                    }
                }
            )
    }

    override val trackingAddSource: String get() = "editorial-recommendation"

    companion object {

        fun newInstance() = RecommendationsFragment().apply {
            arguments = newBundle(
                categorySlug = null,
                disableEndlessScrolling = true,
                layoutType = 1,
                trackingPage = "shop:rewe_empfiehlt",
                addSource = trackingAddSource
            )
        }
    }
}
