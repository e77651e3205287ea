package de.mineto.app.components.shop.basket.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.afollestad.materialdialogs.MaterialDialog
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration

import de.mineto.app.R
import de.mineto.app.api.models.shop.basket.Basket
import de.mineto.app.components.shop.basket.BasketFragmentComponent
import de.mineto.app.components.shop.basket.BasketModule
import de.mineto.app.components.shop.basket.BasketUtils
import de.mineto.app.components.shop.basket.DaggerBasketFragmentComponent
import de.mineto.app.components.shop.basket.adapter.BasketAdapter
import de.mineto.app.components.shop.basket.adapter.BasketAdapterFactory
import de.mineto.app.components.shop.basket.models.ViewBasket
import de.mineto.app.components.shop.basket.presenter.BasketPresenter
import de.mineto.app.components.shop.basket.ui.widgets.BasketToolbarCheckoutButton
import de.mineto.app.components.shop.basket.view.BasketView
import de.mineto.app.components.shop.checkout.delivery.DeliveryCheckoutActivity
import de.mineto.app.components.shop.checkout.pickup.PickupCheckoutActivity
import de.mineto.app.components.shop.partner.deliverycost.PartnerDeliveryCostInfoActivity
import de.mineto.app.components.shop.partner.deliverycost.model.DeliveryCostData
import de.mineto.app.components.shop.partner.deliverycost.model.DetailTable
import de.mineto.app.components.shop.productdetail.ShopProductDetailActivity
import de.mineto.app.inject.InjectableFragment
import de.mineto.app.models.Product
import de.mineto.app.ui.widgets.FloatingMotivationView
import de.mineto.app.ui.widgets.RecyclerViewWithEmptyView
import de.mineto.app.ui.widgets.SmartProductImageView
import de.mineto.app.utils.DialogUtils
import de.mineto.app.utils.SnackUtils
import de.mineto.app.utils.SwipeRefreshLayoutUtils
import de.mineto.common.extensions.orFalse

import java.util.ArrayList

import javax.inject.Inject

class BasketFragment :
        InjectableFragment(),
        BasketView,
        BasketItemViewHolder.OnBasketItemClickListener,
        BasketAdapter.OnPartnerDeliveryFeeClickListener {

    companion object {
        fun newInstance() = BasketFragment()
    }

    @Inject
    lateinit var basketAdapterFactory: BasketAdapterFactory

    private lateinit var basketAdapter: BasketAdapter
    private lateinit var basketFragmentComponent: BasketFragmentComponent

    @Inject
    lateinit var presenter: BasketPresenter
    private var toolbarCheckoutButton: BasketToolbarCheckoutButton? = null
    @Inject
    lateinit var snackUtils: SnackUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Built in onAttach so the @Inject fields are set before onCreate and onViewCreated use
        // them. BasketModule(this) hands this fragment to the graph as the view.
        basketFragmentComponent = DaggerBasketFragmentComponent
                .builder()
                .fragmentComponent(this.component)
                .basketModule(BasketModule(this))
                .build()
                .apply { inject(this@BasketFragment) }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_basket, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The fragment serves as the click listener for the factory's three listener parameters.
        // Stable ids let RecyclerView keep item identity across setBasket updates, so the
        // adapter's getItemId must stay unique per row.
        basketAdapter = basketAdapterFactory.create(this, this, this).apply {
            setHasStableIds(true)
        }

        requireView().findViewById<RecyclerViewWithEmptyView>(R.id.recyclerViewBasket).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = basketAdapter
            // The decoration takes its section headers from the adapter, so the adapter also
            // supplies header ids and views.
            addItemDecoration(StickyRecyclerHeadersDecoration(basketAdapter))
            emptyView = requireView().findViewById(R.id.emptyBasketView)
        }

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).apply {
            setOnRefreshListener { presenter.onSwipeRefresh() }
            SwipeRefreshLayoutUtils.applyReweColors(this)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.toolbar_shop_checkout_button, menu)

        // A plain cast, so the menu item's actionView must be a BasketToolbarCheckoutButton or
        // this throws.
        toolbarCheckoutButton =
                menu.findItem(R.id.action_checkout).actionView as BasketToolbarCheckoutButton
        toolbarCheckoutButton?.apply {
            setOnClickListener { startCheckoutActivity() }
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Runs after onCreateOptionsMenu has assigned toolbarCheckoutButton, so the presenter can
        // push button state through updateToolbarCheckoutButton. It runs again each time the menu
        // is prepared.
        presenter.onOptionMenuCreated()
    }

    override fun onPause() {
        super.onPause()
        // Paired with start in onResume, so the presenter drives the view only while the fragment
        // is resumed.
        presenter.stop()
    }

    override fun onResume() {
        super.onResume()
        presenter.start()
    }

    override fun updateBasket(basket: ViewBasket) {
        basketAdapter.basket = basket
    }

    override fun updateMotivation(basket: ViewBasket) {
        (view?.findViewById<FloatingMotivationView>(R.id.motivationView))?.let {
            it.ignorePartnerUpdates = true
            it.updateView(basket)
        }
    }

    override fun showOrderLimitReachedDialog(limit: Int) {
        context?.let { BasketUtils.showOrderLimitReachedDialog(it, limit) }
    }

    override fun showBasketChangedDialog(basket: Basket) {
        showOnFailingLineItemDialog(basket)
    }

    override fun showGenericBasketError() {
        // requireView throws IllegalStateException if this is called when the fragment has no
        // view.
        requireView()
                .findViewById<View>(R.id.basketContainer)
                .let { snackUtils.showErrorSnack(it, R.string.basket_update_error_message) }
    }

    override fun showOfflineBasketError() {
        requireView()
                .findViewById<View>(R.id.basketContainer)
                .let { snackUtils.showErrorSnack(it, R.string.basket_offline_notice_message) }
    }

    /**
     * Returns Unit and does nothing when the fragment has no activity.
     */
    override fun onBasketItemClick(product: Product, imageView: SmartProductImageView) =
            activity?.let {
                val intent = ShopProductDetailActivity.newIntent(it, product)
                ActivityCompat.startActivity(it, intent, null)
            } ?: Unit

    override fun onBasketItemDecreaseButtonClick(product: Product) =
            presenter.onProductDecreaseClick(product)

    override fun onBasketItemIncreaseButtonClick(product: Product) =
            presenter.onProductIncreaseClick(product)

    override fun onCheckoutButtonClick() {
        startCheckoutActivity()
    }

    override fun onPartnerDeliveryFeeClickListener(
            costTable: ArrayList<DetailTable>?,
            partnerLogoUrl: String?,
            partnerName: String?,
            deliveryService: String?
    ) {
        presenter.onPartnerDeliveryFeeClicked(
                costTable = costTable,
                partnerLogoUrl = partnerLogoUrl,
                partnerName = partnerName,
                deliveryService = deliveryService
        )
    }

    /**
     * Both calls are no-ops until onCreateOptionsMenu has created the button.
     */
    override fun updateToolbarCheckoutButton(isEnabled: Boolean, price: String?) {
        toolbarCheckoutButton?.updateToolbarCheckoutButtonState(isEnabled)
        toolbarCheckoutButton?.setPrice(price)
    }

    override fun showPartnerDeliveryCostInfoActivity(
            costTable: ArrayList<DetailTable>?,
            partnerLogoUrl: String?,
            partnerName: String?,
            deliveryService: String?
    ) {
        context?.let {
            it.startActivity(
                    PartnerDeliveryCostInfoActivity.newIntent(
                            context = it,
                            deliveryCostData = DeliveryCostData(
                                    costTable,
                                    partnerLogoUrl,
                                    partnerName,
                                    deliveryService
                            )
                    )
            )
        }
    }

    /**
     * Does nothing when no basket is loaded, when checkoutEnabled is false or null, or when the
     * fragment has no context. Any service type other than "DELIVERY" or "PICKUP", including null,
     * throws IllegalStateException.
     */
    private fun startCheckoutActivity() {
        basketAdapter.basket?.let {
            if (it.basket.checkoutEnabled.orFalse()) {
                val serviceType = it.basket.rawValues.serviceType
                context?.let { currentContext ->
                    when (serviceType) {
                        "DELIVERY" -> startActivity(
                                DeliveryCheckoutActivity.newIntent(
                                        context = currentContext,
                                        serviceType = it.basket.rawValues.serviceType
                                )
                        )
                        "PICKUP" -> startActivity(
                                PickupCheckoutActivity.newIntent(
                                        context = currentContext,
                                        serviceType = it.basket.rawValues.serviceType
                                )
                        )
                        else -> throw IllegalStateException("Unknown ServiceType: $serviceType")
                    }
                }
            }
        }
    }

    override fun resetSwipeRefreshLayout() {
        // Stops the refresh spinner started by the swipe gesture. Like the error snacks, it needs
        // the view to exist.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
    }

    /**
     * Returns null and shows nothing when the fragment has no activity or the basket has no
     * changes. The dialog cannot be cancelled, so the only way out is the positive button, which
     * notifies the presenter.
     */
    private fun showOnFailingLineItemDialog(basket: Basket): MaterialDialog? =
            activity?.let { activity ->
                basket.changes?.let { changes ->
                    DialogUtils.dialogBuilder(activity)
                            .title(R.string.basket_on_changes_dialog_title)
                            .content(
                                    getString(
                                            R.string.basket_on_changes_dialog_content,
                                            basketChangesList(changes)
                                    )
                            )
                            .positiveText(R.string.basket_on_changes_dialog_positive_click)
                            .onPositive { _, _ -> presenter.onBasketChangeDialogConfirmation() }
                            .cancelable(false)
                            .show()
                }
            }

    /**
     * Changes whose line item has no product title still add an empty entry. For example, titles
     * "Milk", none, "Bread" give "- Milk\n\n\n\n- Bread".
     */
    private fun basketChangesList(changes: List<Basket.Change>) =
            changes.joinToString(separator = "\n\n") {
                it.lineItem?.product?.title?.let { title -> "- $title" } ?: ""
            }
}
