/*
 * Shows the order history list as a passive view that the presenter drives through the
 * OrderHistoryView callbacks, switching between progress, error, empty and list states. The
 * deep-link order id goes from the arguments into the presenter's state when the Dagger component
 * is built in onAttach, so presenter and snackUtils are injected before any later lifecycle method
 * uses them. The presenter runs only between onResume and onPause. Row taps go from the adapter to
 * the fragment to the presenter, which may answer with openOrderDetails. A cancel result from the
 * detail screen comes back through onActivityResult and is forwarded to the presenter.
 */
package de.mineto.app.components.shop.orderhistory.overview.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import de.mineto.app.R
import de.mineto.app.ReweApp
import de.mineto.app.base.BaseFragment
import de.mineto.app.components.errorstate.ErrorStateView
import de.mineto.app.components.errorstate.ErrorStates
import de.mineto.app.components.shop.orderhistory.details.OrderDetailActivity
import de.mineto.app.components.shop.orderhistory.overview.DaggerOrderHistoryComponent
import de.mineto.app.components.shop.orderhistory.overview.OrderHistoryModule
import de.mineto.app.components.shop.orderhistory.overview.adapter.OrderHistoryAdapter
import de.mineto.app.extensions.setGone
import de.mineto.app.extensions.setVisible
import de.mineto.app.utils.SnackUtils
import de.mineto.presentation.order.history.model.PresentationOrder
import de.mineto.presentation.order.history.presenter.OrderHistoryPresenter
import de.mineto.presentation.order.history.view.OrderHistoryView
import kotlinx.android.synthetic.main.fragment_order_history.*
import kotlinx.android.synthetic.main.fragment_order_history.view.*
import javax.inject.Inject

class OrderHistoryFragment : BaseFragment(),
    OrderHistoryView,
    OrderHistoryAdapter.Listener {

    companion object {

        private const val BUNDLE_KEY_DEEPLINK_ORDER_ID = "BUNDLE_KEY_DEEPLINK_ORDER_ID"

        /**
         * A null id leaves the bundle empty, so deeplinkOrderId reads null and the presenter state
         * is built without a deep link.
         */
        fun newInstance(orderId: String?): OrderHistoryFragment {
            val fragment = OrderHistoryFragment()
            val args = Bundle()
            orderId?.let { args.putString(BUNDLE_KEY_DEEPLINK_ORDER_ID, it) }
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var adapter: OrderHistoryAdapter

    @Inject lateinit var presenter: OrderHistoryPresenter
    @Inject lateinit var snackUtils: SnackUtils

    /**
     * Lazy, so the arguments are read once, on first access in onAttach, where they are already
     * set by newInstance.
     */
    private val deeplinkOrderId: String? by lazy {
        arguments?.getString(BUNDLE_KEY_DEEPLINK_ORDER_ID)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        DaggerOrderHistoryComponent
            .builder()
            .applicationComponent(ReweApp.component(context))
            .orderHistoryModule(
                OrderHistoryModule(
                    view = this,
                    presenterState = OrderHistoryPresenter.PresenterState(deeplinkOrderId)
                )
            )
            .build()
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_order_history, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        actionBarActivity.useUpAsBack = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeRecyclerView()
    }

    private fun initializeRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(context)
        orderRecyclerView.layoutManager = linearLayoutManager

        // The adapter is assigned only inside this block, and showOrderHistory uses the lateinit
        // adapter directly, so it depends on this assignment having run.
        context?.let {
            adapter = OrderHistoryAdapter(it, this)
            orderRecyclerView.adapter = adapter
        }
    }

    override fun onResume() {
        super.onResume()
        presenter.start()
    }

    /**
     * The presenter is stopped before super.onPause, the reverse of onResume, where it starts
     * after super.onResume.
     */
    override fun onPause() {
        presenter.stop()
        super.onPause()
    }

    /**
     * Hides the empty state and shows the list, then replaces all items; notifyDataSetChanged
     * rebinds every row instead of animating changes.
     */
    override fun showOrderHistory(orders: List<PresentationOrder>) {
        view?.emptyStateContainer.setGone()
        view?.orderRecyclerView.setVisible()
        adapter.setItems(orders)
        adapter.notifyDataSetChanged()
    }

    override fun openOrderDetails(orderId: String) {
        OrderDetailActivity.startForResult(fragment = this, orderId = orderId)
    }

    override fun showProgress() {
        view?.progressView.setVisible()
    }

    override fun hideProgress() {
        view?.progressView.setGone()
    }

    override fun onClickOrder(orderId: String) {
        presenter.onClickOrder(orderId)
    }

    override fun showOrderCanceledInfo() {
        snackUtils.showSuccessSnack(
            view = orderHistoryContainer,
            messageRes = R.string.order_detail_order_canceled_snack_success
        )
    }

    /**
     * Each call builds a new listener that passes any action click, whatever its type, to the
     * presenter as a retry.
     */
    override fun showErrorState() {
        val listener = object : ErrorStateView.Listener {
            override fun onActionClick(type: Int) {
                presenter.onErrorRetryClick()
            }
        }

        view?.errorStateView.setVisible()
        ErrorStates.setUpErrorStateView(
            errorStateView = errorStateView,
            listener = listener,
            type = 0
        )
    }

    override fun hideErrorState() {
        view?.errorStateView.setGone()
    }

    override fun showEmptyState() {
        view?.emptyStateContainer.setVisible()
        view?.orderRecyclerView.setGone()
    }

    /**
     * Only the exact canceled string from the detail screen is forwarded to the presenter; any
     * other result value is ignored, and super is always called afterwards.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        OrderDetailActivity.processResult(requestCode, resultCode, data) {
            if (it == "OrderDetailActivity::Result::Canceled") {
                presenter.onOrderCanceled()
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
}
