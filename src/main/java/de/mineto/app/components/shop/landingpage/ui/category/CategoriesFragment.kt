/*
 * Shows the direct child categories of one category as a divided vertical list and passes every
 * click on to the parent fragment. A factory stores the category in the arguments as a parcelable,
 * and the fragment maps it back lazily on first use. Injection supplies the tracker. onAttach
 * resolves the parent listener, onViewCreated builds the list, and onResume sets the action bar
 * title and records a page view. A category click passes the tapped child upward, while the
 * all-products link passes this fragment's own name and slug.
 */
package de.mineto.app.components.shop.landingpage.ui.category

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.mineto.app.R
import de.mineto.app.components.category.model.ParcelableCategory
import de.mineto.app.components.category.model.ParcelableCategoryMapper
import de.mineto.app.components.shop.landingpage.adapters.AbstractCategoryAdapter
import de.mineto.app.components.shop.landingpage.adapters.CategoryAdapter
import de.mineto.app.components.tracking.Tracker
import de.mineto.app.components.tracking.models.TrackingPage
import de.mineto.app.extensions.FragmentExtensions
import de.mineto.app.inject.InjectableFragment
import de.mineto.app.inject.components.FragmentComponent
import de.mineto.app.ui.decorations.DividerItemDecoration
import de.mineto.app.utils.ActionBarUtils
import de.mineto.app.utils.BundleUtils
import de.mineto.app.utils.FragmentUtils
import de.mineto.app.utils.SupportFragmentNullabilityHelperComposite
import de.mineto.presentation.category.model.PresentationCategory
import javax.inject.Inject

class CategoriesFragment : InjectableFragment(), SupportFragmentNullabilityHelperComposite,
    AbstractCategoryAdapter.CategoryClickListener, CategoryAdapter.AllProductsLinkClickListener {

    companion object {
        const val BUNDLE_CATEGORIES = "BUNDLE_CATEGORIES"

        /**
         * The category crosses the bundle as a parcelable under BUNDLE_CATEGORIES, and the lazy
         * category property maps it back with the same mapper type, so both sides must use that
         * key.
         */
        fun newInstance(category: PresentationCategory): CategoriesFragment {
            return CategoriesFragment().apply {
                arguments = Bundle(1).apply {
                    val parcelableCategory = ParcelableCategoryMapper().from(category)
                    putParcelable(BUNDLE_CATEGORIES, parcelableCategory)
                }
            }
        }
    }

    interface CategoryClickListener {
        fun onCategoryClick(category: PresentationCategory)
        fun onAllProductsLinkClick(categoryName: String, categorySlug: String)
    }

    /**
     * Assigned in onAttach; reading it before attachment throws because it is lateinit.
     */
    private lateinit var categoryClickListener: CategoryClickListener
    @Inject lateinit var tracker: Tracker
    /**
     * Resolved on first access in onViewCreated or onResume; when the argument is absent, the
     * value comes from BundleUtils.missingBundleData instead.
     */
    private val category: PresentationCategory by lazy {
        arguments?.getParcelable<ParcelableCategory>(
            BUNDLE_CATEGORIES
        )?.let(ParcelableCategoryMapper()::to)
            ?: BundleUtils.missingBundleData(BUNDLE_CATEGORIES)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Requires a parent fragment that implements CategoryClickListener; the `!!` throws if
        // this fragment is attached without a parent fragment.
        categoryClickListener =
                FragmentUtils.assertImplements(parentFragment!!, CategoryClickListener::class.java)
    }

    /**
     * Fills the tracker that onResume uses.
     */
    override fun onComponentCreated(component: FragmentComponent) {
        super.onComponentCreated(component)
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        actionBarActivity.useUpAsBack = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_categories, container, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        this.view!!.findViewById<RecyclerView>(R.id.categoriesRecyclerView).apply {
            val color = ContextCompat.getColor(context, R.color.divider)
            // One dp converted to pixels, so the divider keeps the same physical thickness on
            // every screen density.
            val dividerWidth = FragmentExtensions.dpInPx(this@CategoriesFragment, 1)
            addItemDecoration(DividerItemDecoration(color, dividerWidth, 1))
            layoutManager = LinearLayoutManager(context)
            // Only childCategories are listed, not the category itself; this fragment fills three
            // parameters because it implements both adapter listener interfaces.
            adapter = CategoryAdapter(
                this@CategoriesFragment,
                category.childCategories,
                this@CategoriesFragment,
                this@CategoriesFragment
            )
            setHasFixedSize(true)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so the title is reapplied and a new page view is published every
        // time the fragment comes back to the foreground.
        ActionBarUtils.setTitle(nonNullActivity, category.name)
        tracker.trackView(TrackingPage.create("shop:kategorien"))
            .publish()
    }

    override fun onCategoryClick(category: PresentationCategory) {
        categoryClickListener.onCategoryClick(category)
    }

    /**
     * The link carries no data of its own; the name and slug come from the category this fragment
     * was created for.
     */
    override fun onAllProductsLinkClick() {
        categoryClickListener.onAllProductsLinkClick(category.name, category.slug)
    }
}
