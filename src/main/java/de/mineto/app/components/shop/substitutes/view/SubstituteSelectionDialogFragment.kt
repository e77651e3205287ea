/*
 * Shows a full-screen dialog in which the user pages through alternative products for one basket
 * item that is short in stock, with the original item shown alongside. The substitute data travels
 * in the fragment arguments, set by newInstance, and is read back on demand; onCreate pulls the
 * alternatives out of it, and onViewCreated turns them into view models for the pager adapter. Two
 * page listeners keep the page indicator and the active page view in step with the pager.
 * Confirming hands the current page's view model and the original substitute data to the listener
 * and then closes the dialog.
 */
package de.mineto.app.components.shop.substitutes.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.request.RequestOptions

import de.mineto.app.R
import de.mineto.app.components.shop.substitutes.model.AlternativeProductViewModel
import de.mineto.app.components.shop.substitutes.view.adapter.SubstituteSelectionAdapter
import de.mineto.app.components.tracking.Tracker
import de.mineto.app.extensions.dpInPx
import de.mineto.app.inject.components.FragmentComponent
import de.mineto.app.models.ParcelableSubstituteData
import de.mineto.app.ui.FullScreenDialogFragment
import de.mineto.app.utils.BundleUtils
import de.mineto.app.utils.EmptyOnPageChangeListener
import de.mineto.app.utils.ProductFormatter
import de.mineto.app.utils.SupportFragmentNullabilityHelperComposite
import de.mineto.app.utils.images.GlideApp

import javax.inject.Inject

import kotlin.math.min

import kotlinx.android.synthetic.main.dialog_fragment_substitute_selection.*

class SubstituteSelectionDialogFragment : FullScreenDialogFragment(),
    SupportFragmentNullabilityHelperComposite {

    // Gives the nullability helper this fragment, which backs the nonNullContext used when binding
    // the original product.
    override val fragment: Fragment get() = this

    @Inject
    lateinit var productFormatter: ProductFormatter

    @Inject
    lateinit var tracker: Tracker

    private lateinit var alternatives: List<ParcelableSubstituteData.AlternativeProduct>

    // Read from the arguments on every access rather than cached, so it holds whatever newInstance
    // stored.
    private val substitute: ParcelableSubstituteData
        get() = arguments?.getParcelable(BUNDLE_KEY_SUBSTITUTE)
            ?: BundleUtils.missingBundleData(BUNDLE_KEY_SUBSTITUTE)

    // Optional; when it is null, confirming only closes the dialog.
    var listener: OnAlternativeProductSelectedListener? = null

    private lateinit var mAdapter: SubstituteSelectionAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onViewCreated, so the pager code can rely on the list being set; null
        // alternatives fail here with an exception.
        alternatives = substitute.substitutes
            ?: throw IllegalStateException("Substitute must contain alternatives!")
    }

    override fun onComponentCreated(component: FragmentComponent) {
        super.onComponentCreated(component)
        component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.dialog_fragment_substitute_selection, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        trackSubstituteAlternatives(alternatives)

        // The view-model list has the same size and order as the raw alternatives it shadows, so
        // pager positions match both.
        val alternatives = createAlternativeProductList(alternatives)

        mAdapter = SubstituteSelectionAdapter(alternatives)

        with(alternativesViewPager) {
            adapter = mAdapter
            pageMargin = dpInPx(20)
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener by EmptyOnPageChangeListener {
                override fun onPageSelected(position: Int) {
                    viewPageIndicator.currentPage = position
                }
            })

            val indicatorChangeListener = object : ViewPager.OnPageChangeListener by EmptyOnPageChangeListener {
                override fun onPageSelected(position: Int) {
                    // Looks up each page by a tag equal to its index and marks only the selected
                    // one active; indices with no matching view, or a view of another type, are
                    // skipped.
                    adapter!!.let {
                        val itemCount = it.count
                        if (itemCount > 0) {
                            for (i in 0 until itemCount) {
                                val view = findViewWithTag<View>(i)
                                (view as? SubstituteAlternativeProductView)?.setActive(
                                    position == i)
                            }
                        }
                    }
                }
            }
            addOnPageChangeListener(indicatorChangeListener)

            // The pager does not fire onPageSelected for the page it shows first, so this is run
            // once after layout to mark the starting page active.
            post { indicatorChangeListener.onPageSelected(currentItem) }
        }

        bindOriginalProduct()

        confirmButton.setOnClickListener {
            listener?.let {
                // The view model comes from the pager's current position, so it carries the
                // quantity preselected for that page.
                it.onAlternativeProductSelected(
                    mAdapter.getItem(alternativesViewPager.currentItem),
                    substitute
                )
            }
            dismiss()
        }

        // Sized from the same list as the adapter, so indicator pages and pager pages line up.
        viewPageIndicator.setPages(alternatives.size)

        close.setOnClickListener {
            dismiss()
        }
    }

    private fun trackSubstituteAlternatives(substitutes: List<ParcelableSubstituteData.AlternativeProduct>) {
    }

    private fun createAlternativeProductList(
        alternatives: List<ParcelableSubstituteData.AlternativeProduct>
    ): List<AlternativeProductViewModel> = alternatives.map {
        // For a basket quantity of 5 with 2 available, 3 are missing; an alternative with 10
        // available is preselected at 3, and one with 1 available at 1.
        val availableQuantity = it.availableQuantity

        // Preselect at most the amount that is still missing from the basket
        AlternativeProductViewModel(
            it.substitute,
            min(availableQuantity, substitute.basketQuantity - substitute.availableQuantity),
            availableQuantity
        )
    }

    private fun bindOriginalProduct() {
        val originalProduct = substitute.productToBeSubstituted

        originalProductAvailability.text =
            SubstituteUtils.formatProductAvailabilityString(nonNullContext, substitute)

        originalProductName.text = originalProduct.title
        originalProductPrice.text = originalProduct.price
        originalProductDescription.text = originalProduct.subtitle

        // The placeholder image is shown while loading and also when loading fails.
        GlideApp.with(this)
            .load(originalProduct.imageURL)
            .apply(
                RequestOptions.placeholderOf(R.drawable.ic_prod_placeholder)
                    .error(R.drawable.ic_prod_placeholder)
            )
            .into(originalProductImage)
    }

    interface OnAlternativeProductSelectedListener {
        fun onAlternativeProductSelected(
            alternative: AlternativeProductViewModel,
            substitute: ParcelableSubstituteData
        )
    }

    companion object {
        private const val BUNDLE_KEY_SUBSTITUTE = "BUNDLE_KEY_SUBSTITUTE"

        /**
         * Instances must be made here: a fragment created without these arguments has no
         * substitute to read when the dialog starts.
         */
        fun newInstance(substitute: ParcelableSubstituteData): SubstituteSelectionDialogFragment {
            return SubstituteSelectionDialogFragment().apply {
                arguments = Bundle(1).apply {
                    putParcelable(BUNDLE_KEY_SUBSTITUTE, substitute)
                }
            }
        }
    }
}
