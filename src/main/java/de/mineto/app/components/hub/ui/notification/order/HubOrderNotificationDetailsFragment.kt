/*
 * Shows the details of one order notification, identified by the order id passed to newInstance.
 * Each onStart loads the notification through HubNotificationLoader on the IO scheduler and
 * renders it on the main thread. onStop disposes that load. While the load runs, a progress view
 * is shown; a failure switches to an error state with a retry. Taps on the rendered rows are sent
 * to the host's Listener, so this fragment does no navigation of its own.
 */
package de.mineto.app.components.hub.ui.notification.order

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import de.mineto.app.R
import de.mineto.app.components.errorstate.setUpErrorStateViewFromNetworkState
import de.mineto.app.components.hub.notification.HubNotificationLoader
import de.mineto.app.components.hub.notification.HubOrderNotification
import de.mineto.app.extensions.setGone
import de.mineto.app.extensions.setVisible
import de.mineto.app.inject.InjectableFragment
import de.mineto.app.inject.components.FragmentComponent
import de.mineto.app.rx.extensions.observeOnMainThread
import de.mineto.app.rx.extensions.safeDispose
import de.mineto.app.utils.FragmentUtils
import de.mineto.common.rx.subscribeOnIO
import de.mineto.domain.order.detail.model.LineItem

import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

import kotlinx.android.synthetic.main.fragment_hub_order_notification_details.*

import javax.inject.Inject

class HubOrderNotificationDetailsFragment : InjectableFragment() {

    companion object {
        private const val BUNDLE_ORDER_ID = "order_id"

        /**
         * The order id is stored under BUNDLE_ORDER_ID, which is where orderId reads it. An
         * instance made without this key throws on the first load.
         */
        fun newInstance(orderId: String): HubOrderNotificationDetailsFragment {
            val fragment = HubOrderNotificationDetailsFragment()
            val bundle = Bundle(1)
            bundle.putString(BUNDLE_ORDER_ID, orderId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Implemented by the host context. Each callback passes on data from the loaded
     * HubOrderNotification when the matching row is tapped.
     */
    interface Listener {

        fun onArticlesSelected(lineItems: List<LineItem>, orderDate: String)

        fun onAvailabilitySelected(availability: HubOrderNotification.Availability)

        fun onOrderDetails(orderId: String)

        fun onOrderModify(orderId: String, service: String)

        fun onPickupMarketSelected(pickupMarket: HubOrderNotification.PickupMarket)
    }

    @Inject
    lateinit var hubNotificationLoader: HubNotificationLoader

    /**
     * Read lazily on first use, which is in loadDetails. The !! throws if the argument is missing.
     */
    private val orderId by lazy { requireArguments().getString(BUNDLE_ORDER_ID)!! }
    private lateinit var listener: Listener
    private var loaderDisposable: Disposable? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Set before onStart triggers a load, so the click handlers added in renderDetails always
        // have a listener.
        listener = FragmentUtils.assertImplements(context, Listener::class.java)
    }

    /**
     * Injection supplies hubNotificationLoader, which loadDetails reads from onStart onward.
     */
    override fun onComponentCreated(component: FragmentComponent) {
        super.onComponentCreated(component)
        component.inject(this)
    }

    override fun onCreateView(layoutInflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = layoutInflater.inflate(
            R.layout.fragment_hub_order_notification_details,
            container,
            false
    )

    /**
     * Reloads on every start, so data refreshes when the screen comes back into view.
     */
    override fun onStart() {
        super.onStart()
        loadDetails()
    }

    /**
     * Disposes the load started in onStart so no result renders after the fragment stops.
     */
    override fun onStop() {
        super.onStop()
        loaderDisposable.safeDispose()
    }

    /**
     * Also passed as the retry action of the error state, so a retry resubscribes and replaces
     * loaderDisposable.
     */
    internal fun loadDetails() {
        val loader = hubNotificationLoader
                .loadOrderNotification(orderId)
                .subscribeOnIO()
                .observeOnMainThread()
                .doOnSubscribe {
                    // On subscribe, progress is shown and any previous error state is hidden.
                    // doOnEvent then hides progress on both success and error, and doOnError
                    // reveals the error view only on failure.
                    progressView.setVisible()
                    errorStateView.setGone()
                }
                .doOnEvent { _, _ -> progressView.setGone() }
                .doOnError { errorStateView.setVisible() }

        // Errors are logged and the error view is configured from the network state, with
        // loadDetails as its retry. On success the notification is rendered.
        loaderDisposable = loader.subscribeBy(
                onError = { throwable ->
                    logger.warn("Can't load order details from notification", throwable)

                    requireContext().setUpErrorStateViewFromNetworkState(errorStateView) { loadDetails() }
                },
                onSuccess = {
                    logger.debug("Hub Notification Order loaded: $it")

                    renderDetails(it)
                }
        )
    }

    /**
     * Picks the icon from service and status. For example, PICKUP with inDelivery gives
     * ic_hub_order_pickup_truck, and DELIVERY with inDelivery gives the delivery truck. For both
     * services, initial and picking share the same icons. Any other service or status yields null.
     */
    private fun renderDetails(orderNotificationData: HubOrderNotification) {
        // Icon
        val iconResId = when (orderNotificationData.service) {
            "DELIVERY" -> when (orderNotificationData.status) {
                "initial" -> R.drawable.ic_hub_order_delivery_initial
                "picking" -> R.drawable.ic_hub_order_pickup_initial
                "inDelivery" -> R.drawable.ic_hub_order_delivery_truck
                else -> null
            }
            "PICKUP" -> when (orderNotificationData.status) {
                "initial" -> R.drawable.ic_hub_order_delivery_initial
                "picking" -> R.drawable.ic_hub_order_pickup_initial
                "inDelivery" -> R.drawable.ic_hub_order_pickup_truck
                else -> null
            }
            else -> null
        }
        // A null icon leaves the image view's current drawable unchanged.
        iconResId?.let { hub_order_notification_icon.setImageResource(it) }

        // Status title
        hub_order_notification_title.text = orderNotificationData.statusTitle
        // Status subtitle
        hub_order_notification_subtittle.text = orderNotificationData.statusSubtitle
        // Delivery time
        hub_order_notification_time_value.text = orderNotificationData.deliveryDate
        // Number of products and price
        hub_order_notification_articles_title.text = getString(
                R.string.hub_order_notification_date,
                orderNotificationData.productCount, orderNotificationData.price
        )
        // Passes the line items and order date so the host can show the article list.
        hub_order_notification_articles.setOnClickListener {
            listener.onArticlesSelected(
                    orderNotificationData.lineItems,
                    orderNotificationData.orderDate
            )
        }

        // Availability
        val availabilityVisibility = if (orderNotificationData.availability != null) View.VISIBLE else View.GONE
        // The divider and the row share one visibility, so both are hidden together when there is
        // no availability.
        hub_order_notification_availability_divider.visibility = availabilityVisibility
        hub_order_notification_availability.visibility = availabilityVisibility
        // The title and click handler are only set when availability exists. Otherwise the row is
        // hidden.
        orderNotificationData.availability?.let { availability ->
            hub_order_notification_availability_title.text = availability.title
            hub_order_notification_availability.setOnClickListener {
                listener.onAvailabilitySelected(availability)
            }
        }

        // Details
        hub_order_notification_details.setOnClickListener { listener.onOrderDetails(orderNotificationData.orderId) }

        // Modify button
        hub_order_notification_modify.setOnClickListener {
            // The service string goes along with the id, so the host knows whether a delivery or a
            // pickup order is being modified.
            listener.onOrderModify(
                    orderNotificationData.orderId,
                    orderNotificationData.service
            )
        }
        // Only modifiable orders show the modify button.
        hub_order_notification_modify.visibility = if (orderNotificationData.modifiable) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // Pickup market
        hub_order_notification_market.visibility = if (orderNotificationData.pickupMarket == null) {
            View.GONE
        } else {
            View.VISIBLE
        }
        // The market name, address and click target are filled only when a pickup market exists,
        // which matches the visibility set just above.
        orderNotificationData.pickupMarket?.let { pickupMarket ->
            hub_order_notification_market_name.text = pickupMarket.companyName
            hub_order_notification_market_address.text = pickupMarket.address
            hub_order_notification_market.setOnClickListener {
                listener.onPickupMarketSelected(pickupMarket)
            }
        }
    }
}
