/*
 * Shows the details of one order notification and sends the user's actions to other screens. The
 * activity reads an order id from its launch intent and shows a details fragment for that order.
 * It also serves as that fragment's listener. Each callback turns domain models into launch
 * models, using injected mappers where needed, and starts the matching activity. Results from the
 * order detail screen come back through onActivityResult, where a cancel result closes this screen
 * as well.
 */
package de.mineto.app.components.hub.ui.notification.order

import android.content.Context
import android.content.Intent
import android.os.Bundle

import de.mineto.app.BaseFragmentActivity
import de.mineto.app.components.hub.notification.HubOrderNotification
import de.mineto.app.components.hub.ui.notification.order.availability.HubOrderNotificationAvailabilityActivity
import de.mineto.app.components.hub.ui.notification.order.availability.ParcelableAvailabilityMapper
import de.mineto.app.components.shop.orderhistory.details.OrderDetailActivity
import de.mineto.app.components.shop.orderhistory.details.product.OrderDetailProductsActivity
import de.mineto.app.components.shop.orderhistory.details.product.mapper.ParcelableLineItemMapper
import de.mineto.app.components.shop.orderhistory.modification.ui.OrderModificationActivity
import de.mineto.app.components.shop.pickup.ui.PickUpMapActivity
import de.mineto.app.components.shop.pickup.ui.PickupMarketMapModel
import de.mineto.app.inject.components.ActivityComponent
import de.mineto.domain.order.detail.model.LineItem

import javax.inject.Inject

class HubOrderNotificationDetailsActivity :
    BaseFragmentActivity(),
    HubOrderNotificationDetailsFragment.Listener {

    @Inject
    lateinit var articlesMapper: ParcelableLineItemMapper
    @Inject
    lateinit var availabilityMapper: ParcelableAvailabilityMapper
    /**
     * This is read lazily on first use. Both the extras and the string are force-unwrapped, so it
     * throws if the intent was not built by newIntent.
     */
    private val orderId: String by lazy { intent.extras!!.getString(BUNDLE_ORDER_ID)!! }

    override fun onComponentCreated(component: ActivityComponent) {
        super.onComponentCreated(component)
        // This fills both lateinit mappers. A callback that reached them before this call would
        // throw.
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        useUpAsBack = true
        replaceFragmentIfEmpty { HubOrderNotificationDetailsFragment.newInstance(orderId) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The lambda receives a string from processResult. On the cancel string this screen
        // finishes too, and any other value falls through to the default handling.
        OrderDetailActivity.processResult(requestCode, resultCode, data) {
            if (it == "OrderDetailActivity::Result::Canceled") finish()
            else super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onOrderDetails(orderId: String) {
        OrderDetailActivity.startForResult(this, orderId)
    }

    override fun onOrderModify(orderId: String, service: String) {
        startActivity(OrderModificationActivity.newIntent(this, service, orderId))
    }

    override fun onArticlesSelected(lineItems: List<LineItem>, orderDate: String) {
        startActivity(
            OrderDetailProductsActivity.newIntent(
                this, lineItems.map { articlesMapper.from(it) }, orderDate
            )
        )
    }

    override fun onPickupMarketSelected(market: HubOrderNotification.PickupMarket) {
        // The market fields are copied by position, with longitude passed before latitude.
        val model = PickupMarketMapModel(market.type, market.companyName, market.name, market.address, market.longitude, market.latitude)
        startActivity(PickUpMapActivity.newIntent(this, model))
    }

    override fun onAvailabilitySelected(availability: HubOrderNotification.Availability) {
        startActivity(HubOrderNotificationAvailabilityActivity.newIntent(this, availabilityMapper.map(availability)))
    }

    companion object {
        /**
         * newIntent writes this key and the lazy orderId reads it.
         */
        private const val BUNDLE_ORDER_ID = "order_id"

        fun newIntent(context: Context, orderId: String): Intent =
            Intent(context, HubOrderNotificationDetailsActivity::class.java).apply {
                putExtra(BUNDLE_ORDER_ID, orderId)
            }
    }
}
