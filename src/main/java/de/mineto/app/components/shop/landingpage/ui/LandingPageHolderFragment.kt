/*
 * Shows one child screen inside R.id.browsing_container, chosen on first creation from the
 * argument keys: a category tree, an offer list, recommendations or a deeplinked product list.
 * Category clicks from a child CategoriesFragment come back here through CategoryClickListener and
 * push either a deeper CategoriesFragment or a ProductsFragment onto the child back stack. Each
 * child is tagged with its class name, so findFragmentByClassName can reuse a child that is
 * already present instead of building a new one. Handling of back presses by the child fragment
 * manager is switched on in onAttach, and the injected fields are filled in onComponentCreated.
 */
package de.mineto.app.components.shop.landingpage.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import de.mineto.app.R
import de.mineto.app.base.OnBackPressedListener
import de.mineto.app.components.category.model.ParcelableCategory
import de.mineto.app.components.category.model.ParcelableCategoryMapper
import de.mineto.app.components.shop.landingpage.ui.category.CategoriesFragment
import de.mineto.app.components.shop.landingpage.ui.offer.OfferFragment
import de.mineto.app.components.shop.landingpage.ui.recommendations.RecommendationsFragment
import de.mineto.app.components.shop.ui.AbstractBasketHolderFragment
import de.mineto.app.components.tracking.AdjustTracker
import de.mineto.app.inject.components.FragmentComponent
import de.mineto.app.utils.SupportFragmentNullabilityHelperComposite
import de.mineto.common.extensions.urlDecode
import de.mineto.presentation.category.model.PresentationCategory
import javax.inject.Inject

class LandingPageHolderFragment : AbstractBasketHolderFragment(), SupportFragmentNullabilityHelperComposite, OnBackPressedListener, CategoriesFragment.CategoryClickListener {
    @Inject
    lateinit var adjustTracker: AdjustTracker

    @Inject
    lateinit var firebaseRemoteConfig: FirebaseRemoteConfig

    /**
     * Built once, on first access; it is null when there are no arguments or no ParcelableCategory
     * is stored under BUNDLE_CATEGORY.
     */
    private val category: PresentationCategory? by lazy {
        arguments?.getParcelable<ParcelableCategory>(BUNDLE_CATEGORY)?.let {
            ParcelableCategoryMapper().to(it)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        setHandleChildFragmentManagerBackPress(true)
    }

    override fun onComponentCreated(component: FragmentComponent) {
        super.onComponentCreated(component)
        component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_landing_page_holder, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After a restore the child fragment manager brings back its own children, so a new
        // transaction is run only on first creation.
        if (savedInstanceState == null) {
            val bundle = nonNullArguments
            var fragment: Fragment? = null
            // The first matching key wins, in this order; if no key matches, fragment stays null
            // and executeFragmentTransaction does nothing.
            when {
                bundle.containsKey(BUNDLE_CATEGORY) -> {
                    // If the key is present but the category can't be read, the method returns
                    // without committing, which leaves the container empty.
                    val parentCategory = category ?: return
                    fragment = findFragmentByClassName(CategoriesFragment::class.java) ?: CategoriesFragment.newInstance(parentCategory)
                }
                bundle.containsKey(BUNDLE_SHOW_OFFER) -> {
                    fragment = findFragmentByClassName(OfferFragment::class.java)
                            ?: OfferFragment.newInstance(
                                    null, false, 1,
                                    "shop:angebote",
                                    "product-list-filter-offers")
                }

                bundle.containsKey(BUNDLE_SHOW_RECOMMENDATIONS) ->
                    fragment = findFragmentByClassName(RecommendationsFragment::class.java)
                            ?: RecommendationsFragment.newInstance()
                bundle.containsKey(BUNDLE_DEEPLINK_CATEGORY_FACET) -> {
                    // branch to show deeplinked categories/products
                    val deeplinkCategoryFacet = bundle.getString(BUNDLE_DEEPLINK_CATEGORY_FACET)!!
                    // Worked example: "x%2Fy%2Ffresh-fruit" decodes to "x/y/fresh-fruit", so slug
                    // is "fresh-fruit" and id is "fruit", shown as "Fruit"; with no "-",
                    // lastIndexOf gives -1 and id is the whole slug. The undecoded facet is passed
                    // on as the slug.
                    val slug = deeplinkCategoryFacet.urlDecode().substringAfterLast("/")
                    val id = slug.substring(slug.lastIndexOf("-") + 1)
                    fragment = newProductsFragment(id.capitalize(), deeplinkCategoryFacet)
                }
            }
            // The first child is not added to the back stack, so it stays in place when later
            // children are popped.
            executeFragmentTransaction(fragment, false)

        }
    }

    /**
     * The class-name tag is what findFragmentByClassName looks up; replace drops whatever child
     * was shown before.
     */
    private fun executeFragmentTransaction(fragment: Fragment?, addToBackStack: Boolean) {
        if (fragment != null) {
            val transaction = childFragmentManager.beginTransaction()
            transaction.replace(R.id.browsing_container, fragment, fragment.javaClass.name)
            if (addToBackStack) {
                transaction.addToBackStack(null)
            }
            transaction.commit()
        }
    }

    /**
     * Finds only children added by executeFragmentTransaction, because only those carry a
     * class-name tag.
     */
    private fun findFragmentByClassName(clazz: Class<*>): Fragment? {
        return childFragmentManager.findFragmentByTag(clazz.name)
    }

    private fun newProductsFragment(categoryName: String, categorySlug: String?): ProductsFragment {
        return ProductsFragment.newInstance(
                categoryName = categoryName,
                categorySlug = categorySlug,
                trackingPage = "shop:kategorien",
                addSource = "product-list-navigation")
    }

    /**
     * Pushed onto the back stack, so back returns to the category list.
     */
    override fun onAllProductsLinkClick(categoryName: String, categorySlug: String) {
        executeFragmentTransaction(newProductsFragment(categoryName, categorySlug), true)
    }

    /**
     * A category whose child list equals an empty list gets a product list. Otherwise the remote
     * value max_sub_categories decides: with 3, a level-2 category opens another
     * CategoriesFragment, and a level-3 one opens products. An existing ProductsFragment found by
     * tag is reused rather than one built for this category.
     */
    override fun onCategoryClick(category: PresentationCategory) {
        val fragment: Fragment?
        if (category.childCategories == emptyList<PresentationCategory>()) {
            fragment = (findFragmentByClassName(ProductsFragment::class.java)
                    ?: newProductsFragment(category.name, category.slug))
        } else {
            val maxSubCategories = firebaseRemoteConfig.getLong("max_sub_categories")
            fragment = if (category.level < maxSubCategories) CategoriesFragment.newInstance(category)
            else (findFragmentByClassName(ProductsFragment::class.java)
                    ?: newProductsFragment(category.name, category.slug))
        }
        executeFragmentTransaction(fragment, true)
        // Tracked on every click, after the transaction has been committed.
        adjustTracker.trackCategory(category.id)
    }

    companion object {
        const val BUNDLE_CATEGORY = "BUNDLE_CATEGORY"
        const val BUNDLE_SHOW_OFFER = "BUNDLE_SHOW_OFFER"
        const val BUNDLE_SHOW_RECOMMENDATIONS = "BUNDLE_SHOW_RECOMMENDATIONS"
        const val BUNDLE_DEEPLINK_CATEGORY_FACET = "BUNDLE_DEEPLINK_CATEGORY_FACET"

        /**
         * Factory bundles; each one sets a single key, which picks the matching branch in
         * onViewCreated.
         */
        fun newDeeplinkCategoryBundle(category: String) = bundleOf(BUNDLE_DEEPLINK_CATEGORY_FACET to category)
        fun newShowOffersBundle() = bundleOf(BUNDLE_SHOW_OFFER to true)
    }
}
