/*
 * Shows the details of one order in a fragment that acts as the view of OrderDetailPresenter. The
 * presenter is started in onResume and stopped in onPause, and while running it calls the update
 * methods to fill the toolbar, header, sub-order cards, footer, loading and error states. Clicks
 * on the cards go to the presenter first. It answers through view methods such as
 * onCancelOrderClick or onOrderModifyClick, which open dialogs or start activities. The re-buy
 * flow matches products off the main thread, in a subscription kept in a CompositeDisposable that
 * is cleared with the view.
 */
package de.mineto.app.components.shop.orderhistory.details

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import de.mineto.app.Constants.RequestCodes
import de.mineto.app.R
import de.mineto.app.components.errorstate.ErrorStateView
import de.mineto.app.components.errorstate.ErrorStates
import de.mineto.app.components.productmapper.ProductMappingsPersister
import de.mineto.app.components.shop.orderhistory.cancellation.CancellationInfoActivity
import de.mineto.app.components.shop.orderhistory.details.product.OrderDetailProductsActivity
import de.mineto.app.components.shop.orderhistory.details.product.mapper.ParcelableLineItemMapper
import de.mineto.app.components.shop.orderhistory.details.productmapper.OrderDetailProductMapperActivity
import de.mineto.app.components.shop.orderhistory.details.productmapper.OrderDetailToProductMatchController
import de.mineto.app.components.shop.orderhistory.details.viewbinder.MultipleOrdersInfoViewBinder
import de.mineto.app.components.shop.orderhistory.details.viewbinder.OrderDetailFooterViewBinder
import de.mineto.app.components.shop.orderhistory.details.viewbinder.OrderDetailHeaderViewBinder
import de.mineto.app.components.shop.orderhistory.details.viewbinder.SubOrderViewBinder
import de.mineto.app.components.shop.orderhistory.details.views.MultipleOrdersInfoLayerView
import de.mineto.app.components.shop.orderhistory.details.views.OrderDetailClickListener
import de.mineto.app.components.shop.orderhistory.details.views.OrderDetailFooterView
import de.mineto.app.components.shop.orderhistory.details.views.OrderHistoryDetailHeaderView
import de.mineto.app.components.shop.orderhistory.details.views.SubOrderView
import de.mineto.app.components.shop.orderhistory.modification.ui.OrderModificationActivity
import de.mineto.app.components.shop.orderhistory.modification.ui.OrderModificationDialog
import de.mineto.app.extensions.setGone
import de.mineto.app.extensions.setVisible
import de.mineto.app.inject.InjectableFragment
import de.mineto.app.inject.components.FragmentComponent
import de.mineto.app.rx.extensions.observeOnMainThread
import de.mineto.app.utils.ActionBarUtils
import de.mineto.app.utils.BundleUtils
import de.mineto.app.utils.DialogUtils
import de.mineto.app.utils.FragmentUtils
import de.mineto.app.utils.SnackUtils
import de.mineto.app.utils.SupportFragmentNullabilityHelperComposite
import de.mineto.common.rx.subscribeOnIO
import de.mineto.domain.order.detail.model.InfoCard
import de.mineto.domain.order.detail.model.LineItem
import de.mineto.domain.order.detail.model.NamedEntity
import de.mineto.domain.order.detail.model.SubOrder
import de.mineto.presentation.order.detail.presenter.OrderDetailPresenter
import de.mineto.presentation.order.detail.view.OrderDetailView

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject

class OrderDetailFragment : InjectableFragment(),
        SupportFragmentNullabilityHelperComposite,
        OrderDetailView {

    /**
     * Called only from onOrderSuccessfulCancelled, and only while the fragment is still added.
     */
    interface DetailCallback {
        fun onOrderCanceled()
    }

    @Inject
    lateinit var orderModificationDialog: OrderModificationDialog

    @Inject
    lateinit var productMatchController: OrderDetailToProductMatchController

    @Inject
    lateinit var presenter: OrderDetailPresenter

    @Inject
    lateinit var productMappingsPersister: ProductMappingsPersister

    @Inject
    lateinit var parcelableLineItemMapper: ParcelableLineItemMapper

    @Inject
    lateinit var snackUtils: SnackUtils

    /**
     * Implements the order id of OrderDetailView and is read by startOrderModification; it is set
     * in onCreate from the arguments, and reading it before then throws because it is lateinit.
     */
    override lateinit var orderId: String

    /**
     * Not assigned here, so the host must set it before a cancellation succeeds; otherwise reading
     * it in onOrderSuccessfulCancelled throws UninitializedPropertyAccessException.
     */
    lateinit var callback: OrderDetailFragment.DetailCallback

    /**
     * Holds the re-buy subscription; clear() in onDestroyView disposes it but keeps the container
     * usable for a later view.
     */
    private val disposables = CompositeDisposable()

    companion object {
        private const val BUNDLE_KEY_ORDER_ID = "BUNDLE_KEY_ORDER_ID"

        // Putting the id in the arguments bundle lets Android hand it back when it recreates the
        // fragment, so onCreate can always read it from there.
        fun newInstance(orderId: String): OrderDetailFragment {
            val fragment = OrderDetailFragment()
            val bundle = Bundle(1)
            bundle.putString(BUNDLE_KEY_ORDER_ID, orderId)
            fragment.arguments = bundle

            return fragment
        }
    }

    override fun onComponentCreated(component: FragmentComponent) {
        super.onComponentCreated(component)

        // Builds the screen's component from the parent FragmentComponent and a module holding
        // this fragment, then fills every @Inject field; those fields are unset until this runs.
        DaggerOrderDetailComponent
                .builder()
                .fragmentComponent(component)
                .orderDetailModule(OrderDetailModule(this))
                .build()
                .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If the arguments or the key are missing, control goes to BundleUtils.missingBundleData
        // and onCreate returns without setting orderId.
        orderId = arguments?.getString(BUNDLE_KEY_ORDER_ID)
                ?: return BundleUtils.missingBundleData(BUNDLE_KEY_ORDER_ID)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_new_order_details, container, false)
    }

    override fun onDestroyView() {
        // Cleared before super so that a re-buy result still in flight cannot touch views that are
        // being torn down.
        disposables.clear()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // Paired with stop in onPause, so the presenter only drives this view while the fragment
        // is in the foreground.
        presenter.start()
    }

    override fun onPause() {
        presenter.stop()
        super.onPause()
    }


    override fun updateToolbar(orderId: String, orderDate: String) {

        ActionBarUtils.setSubtitle(nonNullActivity, getString(R.string.order_history_detail_toolbar_subtitle, orderId))
        ActionBarUtils.setTitle(nonNullActivity, getString(R.string.order_history_detail_toolbar_title, orderDate))

    }

    override fun updateMultipleOrdersInfo(show: Boolean, multipleOrdersInfo: NamedEntity?) {

        // Only the headline follows the flag; the info layer below is bound on every call, even
        // with a null multipleOrdersInfo.
        if (show) {
            view?.findViewById<View>(R.id.orderContainerHeadline).setVisible()
        } else {
            view?.findViewById<View>(R.id.orderContainerHeadline).setGone()
        }
        val view = view?.findViewById<View>(R.id.multipleOrderInfoLayerView) as MultipleOrdersInfoLayerView

        MultipleOrdersInfoViewBinder(view, multipleOrdersInfo).bind()
    }

    override fun updateOrderDetailHeader(deliveryAddress: InfoCard?, invoiceAddress: InfoCard?, payment: InfoCard) {

        val view = view?.findViewById<View>(R.id.orderDetailHeaderView) as OrderHistoryDetailHeaderView

        OrderDetailHeaderViewBinder(view, deliveryAddress, invoiceAddress, payment).bind()
    }

    override fun updateSubOrders(subOrders: List<SubOrder>, serviceType: String, orderDate: String) {
        val subOrderLayout = view?.findViewById<LinearLayout>(R.id.subOrderView) as LinearLayout
        // Old cards are removed first so that repeated calls, for example after an error retry,
        // replace the list instead of appending duplicates.
        subOrderLayout.removeAllViews()

        subOrders.forEach { order ->
            val view = SubOrderView(nonNullContext)

            // Each card gets its own listener that captures its sub-order: re-buy and
            // show-products use that sub-order's line items, and tracking uses its link, which is
            // null when rawValues is null. Cancel and modify act on the whole order.
            val listener = object : OrderDetailClickListener {
                override fun reBuyOrderClickListener(): () -> Unit {
                    return { presenter.onReBuyOrderClick(order.lineItems) }
                }

                override fun collapsibleClickListener(): () -> Unit {
                    return { onBodyActionClick(view) }
                }

                override fun orderCancelClickListener(): () -> Unit {
                    return { presenter.onCancelOrderClick() }
                }

                override fun cancelInfoClickListener(): () -> Unit {
                    return { presenter.onPartnerOrderCancelClick() }
                }

                override fun orderModifyClickListener(): () -> Unit {
                    return { presenter.onOrderModifyClick(serviceType) }
                }

                override fun trackingClickListener(): () -> Unit {
                    return {
                        presenter.onTrackOrderClick(order.rawValues?.trackingLink)
                    }
                }

                override fun showProductsClickListener(): () -> Unit {
                    return { presenter.onShowProductsButtonClick(orderDate, order.lineItems) }
                }
            }

            // The flag tells the binder whether there are several sub-orders: two sub-orders give
            // true, one gives false.
            SubOrderViewBinder(view, order, listener, order.type).bind(subOrders.size > 1)
            subOrderLayout.addView(view)
        }
    }

    override fun updateOrderDetailFooter(orderTotalPrice: NamedEntity?) {
        val view = view?.findViewById<View>(R.id.orderDetailFooterView) as OrderDetailFooterView
        OrderDetailFooterViewBinder(view, orderTotalPrice).bind()
    }

    override fun updateLoadingState(showLoadingIndicator: Boolean) {
        if (showLoadingIndicator) {
            view?.findViewById<View>(R.id.progressView).setVisible()
        } else {
            view?.findViewById<View>(R.id.progressView).setGone()
        }
    }

    override fun updateErrorState(showError: Boolean) {
        if (showError) {
            view?.findViewById<View>(R.id.errorView).setVisible()
            // The error view is set up with type 0, and any action click triggers the presenter's
            // retry, whatever type it reports.
            ErrorStates.setUpErrorStateView(view?.findViewById<View>(R.id.errorView) as ErrorStateView, 0,
                    object : ErrorStateView.Listener {
                        override fun onActionClick(type: Int) {
                            presenter.onErrorRetryClick()
                        }
                    })
        } else {
            view?.findViewById<View>(R.id.errorView).setGone()
        }
    }

    private fun showOrderModificationDialog(onPositive: () -> Unit) {
        orderModificationDialog.showDialog(this, onPositive)
    }

    /**
     * The confirmed choice goes back to the presenter, which calls onModifyDialogPositiveClick,
     * which in turn starts the modification screen.
     */
    override fun onOrderModifyClick(serviceType: String) {
        showOrderModificationDialog { presenter.onModifyDialogPositiveClick(serviceType) }
    }

    private fun startOrderModification(fragment: Fragment, serviceType: String, orderId: String) {

        // Launched from the topmost parent fragment, so the ORDER_MODIFICATION result arrives in
        // that fragment's onActivityResult, not this one.
        FragmentUtils.getTopmostParentFragment(fragment).startActivityForResult(
                OrderModificationActivity.newIntent(nonNullContext, serviceType, orderId),
                RequestCodes.ORDER_MODIFICATION
        )
    }

    override fun onModifyDialogPositiveClick(serviceType: String) {
        startOrderModification(this, serviceType, orderId)
    }

    override fun onCancelOrderClick() {

        // Only the positive button reaches the presenter; the outcome comes back through
        // onOrderSuccessfulCancelled or onOrderCancellationFailed.
        val dialogBuilder = DialogUtils.dialogBuilder(nonNullContext)
        dialogBuilder.title(R.string.order_history_start_order_cancellation_dialog_title)
        dialogBuilder.content(R.string.order_history_start_order_cancellation_dialog_message)
        dialogBuilder.positiveText(R.string.order_history_start_order_cancellation_dialog_positive)
        dialogBuilder.negativeText(R.string.cancel)
        dialogBuilder.onPositive { _, _ -> presenter.onCancelOrderDialogPositiveButtonClick() }
        dialogBuilder.show()

    }

    override fun onPartnerOrderCancelClick() {
        startActivity(CancellationInfoActivity.newIntent(nonNullContext))
    }

    override fun onTrackOrderClick(uri: String?) {
        // Hands the tracking link to whatever app handles ACTION_VIEW for that URI.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
    }

    override fun onReBuyOrderClick(lineItems: List<LineItem>) {

        // Matching runs on the IO scheduler and results arrive on the main thread. The loading
        // indicator is shown on subscribe and hidden on both success and error. The isAdded filter
        // drops a success that arrives after the fragment is detached, but errors pass through, so
        // onError checks the view separately. On success the mappings are saved before the mapper
        // activity starts.
        disposables.add(productMatchController
                .getMatchingProducts(lineItems)
                .subscribeOnIO()
                .observeOnMainThread()
                .doOnSubscribe { updateLoadingState(true) }
                .doOnSuccess { updateLoadingState(false) }
                .doOnError { updateLoadingState(false) }
                .filter { isAdded }
                .subscribeBy(
                        onError = {
                            if (view != null) {
                                updateErrorState(true)
                            }
                        },
                        onSuccess = { result ->
                            productMappingsPersister.save(result)
                            context?.startActivity(OrderDetailProductMapperActivity.newIntent(nonNullContext))
                        }
                ))
    }

    override fun onOrderSuccessfulCancelled() {
        // Skips the callback when the fragment is no longer attached.
        if (isAdded) {
            callback.onOrderCanceled()
        }
    }

    override fun onOrderCancellationFailed() {
        if (isAdded) {
            // The error snack is anchored to the content container of this fragment's view.
            val view = view?.findViewById<View>(R.id.contentContainer) as View
            snackUtils.showErrorSnack(view, R.string.error_snack_other)
        }
    }

    override fun onShowProductsButtonClick(orderDate: String, lineItems: List<LineItem>) {
        // Line items are converted to their parcelable form so that they can travel in the intent.
        // The ORDER_HISTORY_ADD_TO_BASKET result comes back to this fragment, unlike the
        // modification flow, which goes through the topmost parent.
        startActivityForResult(
                OrderDetailProductsActivity.newIntent(nonNullContext, lineItems.map {
                    parcelableLineItemMapper.from(it)
                }, orderDate),
                RequestCodes.ORDER_HISTORY_ADD_TO_BASKET
        )
    }

    /**
     * Runs the collapsible click of a card; the card's own animation does the visible change.
     */
    private fun onBodyActionClick(view: SubOrderView) {
        view?.let {
            it.startAnimation()
        }
    }

}
