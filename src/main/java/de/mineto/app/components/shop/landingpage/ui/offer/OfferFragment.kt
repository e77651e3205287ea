/*
 * Lists discounted products in the shared product-collection screen and registers that screen with
 * Firebase App Indexing. The index client is injected in onComponentCreated, which must run before
 * onResume uses it. Searches page through discounted products and hand results and errors to
 * action objects bound to this fragment.
 */
package de.mineto.app.components.shop.landingpage.ui.offer

import com.google.firebase.appindexing.FirebaseAppIndex
import com.google.firebase.appindexing.builders.Indexables
import de.mineto.app.R
import de.mineto.app.components.appindexing.ReweUrl
import de.mineto.app.components.products.adapters.MultiLayoutProductAdapter
import de.mineto.app.components.shop.landingpage.ui.AbstractProductCollectionFragment
import de.mineto.app.inject.components.FragmentComponent
import de.mineto.app.rx.extensions.observeOnMainThread
import de.mineto.app.utils.SupportFragmentNullabilityHelperComposite
import javax.inject.Inject

class OfferFragment : AbstractProductCollectionFragment(), SupportFragmentNullabilityHelperComposite {
    @Inject
    lateinit var firebaseAppIndex: FirebaseAppIndex

    override fun onComponentCreated(component: FragmentComponent) {
        super.onComponentCreated(component)
        // Injects only after the base class has handled the component, which fills
        // firebaseAppIndex; because it is lateinit, reading it before this throws.
        component.inject(this)
    }

    override fun onResume() {
        super.onResume()

        val title = nonNullContext.getString(R.string.shop_offer_name)
        val url = nonNullContext.getString(R.string.shop_offer_url)

        // Runs on every resume, so the same title and https URL are sent to the index again each
        // time the screen comes back to the foreground.
        val indexable = Indexables.newSimple(title, ReweUrl("https", url).toWebUrl())
        firebaseAppIndex.update(indexable)
    }

    override fun performSearch() {
        runBlockOrFinishAndStartServiceChooser {
            // Fetches one page, chosen by the base class's currentPage and getProductItemsPerPage;
            // both callbacks run on the main thread.
            searchController.searchDiscountedProducts(currentPage, getProductItemsPerPage())
                .observeOnMainThread()
                .subscribe(SearchResponseAction(this@OfferFragment), ErrorAction(this@OfferFragment))
        }
    }

    override val trackingAddSource: String get() = "product-list-filter-offers"
    override val trackingFilterCategory: String get() = "discounted"

    companion object {
        fun newInstance(
            categoryFilter: String?,
            disableEndlessScrolling: Boolean,
            @MultiLayoutProductAdapter.LayoutType layoutType: Int,
            trackingPage: String,
            addSource: String
        ) = OfferFragment().apply {
            arguments =
                    newBundle(categoryFilter, disableEndlessScrolling, layoutType, trackingPage, addSource)
        }
    }
}
