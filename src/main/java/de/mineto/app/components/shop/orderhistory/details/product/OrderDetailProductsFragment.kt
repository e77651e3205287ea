/*
 * Fragment that lists the line items of one order and acts as the view for
 * OrderDetailProductsPresenter. It receives the items and the order date through its arguments and
 * hands them, along with itself, to the Dagger module. It starts the presenter on resume and stops
 * it on pause, and the presenter then drives the screen through the OrderDetailProductsView
 * callbacks. The service chooser dialog leads to ServiceChooserActivity, and a RESULT_OK from that
 * activity shows the add-all dialog. closeView finishes the host with RESULT_OK.
 */
package de.mineto.app.components.shop.orderhistory.details.product

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration
import de.mineto.app.Constants.RequestCodes
import de.mineto.app.R
import de.mineto.app.components.shop.orderhistory.details.models.ParcelableLineItem
import de.mineto.app.components.shop.orderhistory.details.product.adapter.OrderDetailProductsAdapter
import de.mineto.app.components.shop.orderhistory.details.product.presenter.OrderDetailProductsPresenter
import de.mineto.app.components.shop.servicechooser.ServiceChooserOnActivityResultDelegate
import de.mineto.app.components.shop.servicechooser.ui.ServiceChooserActivity
import de.mineto.app.extensions.setGone
import de.mineto.app.inject.InjectableFragment
import de.mineto.app.inject.components.FragmentComponent
import de.mineto.app.ui.decorations.DividerItemDecoration
import de.mineto.app.utils.BundleUtils
import de.mineto.app.utils.DialogUtils
import de.mineto.app.utils.SupportFragmentNullabilityHelperComposite
import de.mineto.domain.order.detail.model.LineItem
import de.mineto.presentation.order.products.view.OrderDetailProductsView
import javax.inject.Inject

class OrderDetailProductsFragment : InjectableFragment(),
        SupportFragmentNullabilityHelperComposite,
        OrderDetailProductsView {

    /**
     * This reads the lazy argument properties, so the arguments bundle must already be set when it
     * runs, as newInstance does.
     */
    override fun onComponentCreated(component: FragmentComponent) {
        super.onComponentCreated(component)
        DaggerOrderDetailProductsComponent.builder()
                .fragmentComponent(component)
                .orderDetailProductsModule(OrderDetailProductsModule(
                        view = this,
                        lineItems = parcelableLineItems,
                        orderDate = orderDate
                ))
                .build()
                .inject(this)
    }

    /**
     * Created in initRecyclerView. If updateLineItems runs before onViewCreated, it fails with an
     * uninitialised-property error.
     */
    private lateinit var detailProductsAdapter: OrderDetailProductsAdapter

    @Inject
    lateinit var serviceChooserOnActivityResultDelegate: ServiceChooserOnActivityResultDelegate

    @Inject
    lateinit var presenter: OrderDetailProductsPresenter

    /**
     * Read once on first access. The keys must match those written by newInstance.
     */
    private val parcelableLineItems by lazy {
        arguments?.getParcelableArrayList<ParcelableLineItem>(
                ORDER_LINE_ITEMS_BUNDLE_KEY) ?: BundleUtils.missingBundleData(
                ORDER_LINE_ITEMS_BUNDLE_KEY)
    }

    private val orderDate by lazy {
        arguments?.getString(ORDER_DATE_BUNDLE_KEY) ?: BundleUtils.missingBundleData(ORDER_DATE_BUNDLE_KEY)
    }

    /**
     * The builder is made once on first use, and each show() reuses the same builder. Confirming
     * opens ServiceChooserActivity for a SERVICE_CHOOSEN result, which onActivityResult handles.
     */
    private val serviceChooserDialog by lazy {
        DialogUtils.dialogBuilder(nonNullContext)
                .title(R.string.order_history_detail_delivery_area_dialog_title)
                .content(R.string.order_history_detail_delivery_area_dialog_content)
                .positiveText(R.string.order_history_detail_delivery_area_dialog_positive_text)
                .negativeText(R.string.cancel)
                .onPositive { _, _ ->
                    startActivityForResult(ServiceChooserActivity.newIntent(nonNullContext), RequestCodes.SERVICE_CHOOSEN)
                }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        actionBarActivity.useUpAsBack = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.fragment_order_detail_products, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Every result goes to the delegate first, before this fragment's own check below.
        serviceChooserOnActivityResultDelegate.onActivityResult(
                activity = nonNullActivity,
                requestCode = requestCode,
                resultCode = resultCode,
                data = data
        )
        // Only a successful service choice shows the add-all dialog again.
        if (requestCode == RequestCodes.SERVICE_CHOOSEN && resultCode == Activity.RESULT_OK) {
            showAddAllToBasketDialog()
        }
    }

    override fun onResume() {
        super.onResume()
        // Start and stop are paired with resume and pause, so the presenter only runs while the
        // fragment is resumed. stop is called before super.onPause.
        presenter.start()
    }

    override fun onPause() {
        presenter.stop()
        super.onPause()
    }

    override fun initBasketClickListener() {
        // The !! throws if the view or the container is missing, so the presenter must call this
        // only after the view exists.
        view?.findViewById<LinearLayout>(R.id.intoBasketContainer)!!.setOnClickListener {
            presenter.onAddToBasketClick()
        }
    }

    override fun hideBasketView() {
        view?.findViewById<View>(R.id.intoBasketContainer).setGone()
    }

    override fun showServiceChooserDialog() {
        serviceChooserDialog.show()
    }

    /**
     * A new dialog is built on each call, and confirming hands control back to the presenter.
     */
    override fun showAddAllToBasketDialog() {
        DialogUtils.dialogBuilder(nonNullContext)
                .title(R.string.order_history_detail_into_basket)
                .content(R.string.order_history_detail_into_basket_content)
                .positiveText(R.string.order_history_detail_into_basket_positive)
                .negativeText(R.string.cancel)
                .onPositive { _, _ ->
                    presenter.onAddAllToBasketDialogPositiveClick()
                }
                .show()
    }

    override fun closeView() {
        val activity = nonNullActivity
        // The result is set before finish so that the launching screen receives RESULT_OK.
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }

    override fun updateLineItems(lineItems: List<LineItem>) {
        // The whole list is handed to the adapter in one assignment.
        detailProductsAdapter.lineItems = lineItems
    }

    private fun initRecyclerView() {
        // The sticky header text is the order_history_detail_list_header string with the order
        // date formatted into it.
        detailProductsAdapter = OrderDetailProductsAdapter(nonNullContext,
                getString(R.string.order_history_detail_list_header, orderDate))

        // The layout manager and decorations are set before the adapter. The sticky header
        // decoration reads its headers from this same adapter instance.
        view?.findViewById<RecyclerView>(R.id.lineItemsRecyclerView)!!.apply {
            layoutManager = LinearLayoutManager(context)
            DividerItemDecoration.apply(this)
            addItemDecoration(StickyRecyclerHeadersDecoration(detailProductsAdapter))
            adapter = detailProductsAdapter
        }
    }

    companion object {
        private const val ORDER_LINE_ITEMS_BUNDLE_KEY = "ORDER_LINE_ITEMS_BUNDLE_KEY"
        private const val ORDER_DATE_BUNDLE_KEY = "ORDER_DATE_BUNDLE_KEY"

        fun newInstance(parcelableLineItems: ArrayList<ParcelableLineItem>,
                        orderDate: String): OrderDetailProductsFragment =
                OrderDetailProductsFragment().apply {
                    // Bundle(2) sizes the bundle for its two entries, which use the same keys the
                    // lazy properties read.
                    arguments = Bundle(2).apply {
                        putParcelableArrayList(ORDER_LINE_ITEMS_BUNDLE_KEY, parcelableLineItems)
                        putString(ORDER_DATE_BUNDLE_KEY, orderDate)
                    }
                }
    }
}
