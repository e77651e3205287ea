/*
 * Dialog fragment that lists product recalls and opens a recall's link when it is tapped. The
 * recalls come in through the arguments bundle. onAttach turns them into the model state and
 * injects the presenter and helpers. onViewCreated builds the list and then asks the presenter to
 * render it, and the presenter calls back into renderRecallList and showRecallDetails. On tablets
 * the toolbar is styled and the dialog is stretched to full height.
 */
package de.mineto.app.components.products.recall.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.mineto.app.R
import de.mineto.app.base.BaseDialogFragment
import de.mineto.app.components.customtabs.CustomTabsManager
import de.mineto.app.components.products.recall.HasProductRecallComponent
import de.mineto.app.components.products.recall.ProductRecall
import de.mineto.app.components.products.recall.ProductRecallModule
import de.mineto.app.components.products.recall.model.ModelState
import de.mineto.app.components.products.recall.presenter.Presenter
import de.mineto.app.extensions.color
import de.mineto.app.extensions.dpInPx
import de.mineto.app.extensions.findById
import de.mineto.app.extensions.isTablet
import de.mineto.app.ui.decorations.DividerItemDecoration
import de.mineto.app.utils.SupportFragmentNullabilityHelperComposite
import de.mineto.app.utils.TypefaceUtils
import de.mineto.app.utils.assertImplements
import de.mineto.app.utils.missingBundleData
import de.mineto.common.extensions.runIfTrue
import de.mineto.common.extensions.toArrayList
import javax.inject.Inject

class ProductRecallDialogFragment : BaseDialogFragment(), View, SupportFragmentNullabilityHelperComposite {

    companion object {
        private const val BUNDLE_KEY_PRODUCT_RECALLS = "BUNDLE_KEY_PRODUCT_RECALLS"

        /**
         * putParcelableArrayList requires an ArrayList, so the list is copied into one. The Bundle
         * is sized for its single entry.
         */
        fun newInstance(recalls: List<ProductRecall>): ProductRecallDialogFragment = ProductRecallDialogFragment().apply {
            arguments = Bundle(1).apply {
                putParcelableArrayList(BUNDLE_KEY_PRODUCT_RECALLS, recalls.toArrayList())
            }
        }
    }

    override val fragment: Fragment get() = this

    @Inject
    lateinit var presenter: Presenter

    @Inject
    lateinit var customTabsManager: CustomTabsManager

    @Inject
    lateinit var typefaceUtils: TypefaceUtils

    private lateinit var adapter: ProductRecallAdapter

    /**
     * Read lazily from the arguments on first use, which here is onAttach. If the key is absent,
     * the value falls back to missingBundleData.
     */
    private val recalls by lazy { arguments?.getParcelableArrayList<ProductRecall>(BUNDLE_KEY_PRODUCT_RECALLS) ?: missingBundleData(BUNDLE_KEY_PRODUCT_RECALLS) }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Injection happens here, before onViewCreated uses presenter. The module receives this
        // fragment as the View and the argument recalls wrapped in ModelState.
        context.assertImplements(HasProductRecallComponent::class.java).recallComponent
                .productRecallFragmentComponent(
                        ProductRecallModule(
                                this,
                                ModelState(recalls)))
                .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): android.view.View? {
        return inflater.inflate(R.layout.dialog_fragment_product_recall, container, false)
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar setup only runs through runIfTrue when isTablet() reports a tablet.
        nonNullContext.isTablet().runIfTrue { setupTablet(view) }

        requireView().findViewById<RecyclerView>(R.id.recallRecyclerView).apply {
            layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            addItemDecoration(DividerItemDecoration(context.color(R.color.divider), context.dpInPx(1), true))

            // The RecyclerView's adapter and this fragment's lateinit field get the same instance.
            // renderRecallList reaches the list through the field.
            adapter = ProductRecallAdapter(context = context) { recall -> presenter.onProductRecallClick(recall) }.also { this@ProductRecallDialogFragment.adapter = it }
        }

        // This must come after the adapter field is set. The presenter calls renderRecallList
        // right away, and that call would fail on an uninitialized lateinit adapter.
        presenter.onViewReady()
    }

    override fun onStart() {
        super.onStart()

        // Dialog windows exist by onStart, so the height can be changed here.
        nonNullContext.isTablet().runIfTrue {
            dialog?.window?.let { window: Window ->
                with(window.attributes) {
                    height = ViewGroup.LayoutParams.MATCH_PARENT
                }
                // Changing the returned attributes alone does not reapply them, so they are
                // assigned back to make the window take the new height.
                window.attributes = window.attributes
            }
        }
    }

    override fun renderRecallList(recalls: List<ProductRecall>) {
        adapter.data = recalls
    }

    override fun showRecallDetails(recall: ProductRecall) {
        // A recall without a link ignores the click.
        recall.link?.let { link -> customTabsManager.openCustomTab(nonNullContext, link) }
    }

    private fun setupTablet(view: android.view.View) {
        // If the layout has no toolbar, nothing is styled. Otherwise the font override, title, red
        // background and a back icon that dismisses the dialog are applied.
        view.findById<Toolbar>(com.rewedigital.shop.R.id.toolbar)?.let { t ->
            with(t) {
                typefaceUtils.overrideToolbarFontWithReweFont(this)
                setTitle(R.string.product_recall_dialog_fragment_title)
                setBackgroundColor(context.color(R.color.app_red))
                setNavigationIcon(R.drawable.ic_arrow_back_white)
                setNavigationOnClickListener { dismiss() }
            }
        }
    }
}
