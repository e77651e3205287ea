/*
 * Shows a pickup promotion screen for one store and lets the user switch to it. The intent extra
 * carries a PickupPromotionParams, which seeds a per-screen Dagger component with this activity as
 * the view and with the pickup selection. The injected presenter drives the screen through the
 * view callbacks, and these swap the content, progress and error views through one visibility
 * helper. The presenter runs between onStart and onStop, and complete() returns to the shop tab of
 * MainActivity and closes this screen.
 */
package de.mineto.app.components.shop.pickup.promotion

import android.content.Context
import android.content.Intent
import android.os.Bundle
import de.mineto.app.BaseActivity
import de.mineto.app.MainActivity
import de.mineto.app.R
import de.mineto.app.components.errorstate.setUpErrorStateViewFromNetworkState
import de.mineto.app.components.shop.models.ShopServiceSelection
import de.mineto.app.inject.components.ActivityComponent
import de.mineto.app.utils.NavigationUtils
import de.mineto.app.utils.ViewVisibilityHelper
import kotlinx.android.synthetic.main.activity_pickup_promotion.*
import javax.inject.Inject

class PickupPromotionActivity : BaseActivity(), PickupPromotionView {

    /**
     * Read from the intent on first access. The extra must be present, or the non-null assertion
     * throws.
     */
    private val promotionParams: PickupPromotionParams by lazy {
        intent.getParcelableExtra<PickupPromotionParams>(BUNDLE_KEY_DATA)!!
    }

    @Inject lateinit var presenter: PickupPromotionPresenter
    @Inject lateinit var tracker: PickupPromotionTracker
    private lateinit var viewVisibilityHelper: ViewVisibilityHelper

    override fun onComponentCreated(component: ActivityComponent) {
        super.onComponentCreated(component)
        // Building the graph needs promotionParams, so the intent extra is read here if it has not
        // been read already.
        DaggerPickupPromotionComponent.builder()
            .dependency(component)
            .view(this)
            .shopService(promotionParams.shopService)
            .build()
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pickup_promotion)
        useUpAsBack = true
        viewVisibilityHelper = ViewVisibilityHelper(
            container,
            progressView,
            errorStateView
        )

        pickupPromotionAction.setOnClickListener {
            presenter.onChangeService()
            tracker.trackConfirmAction()
        }

        // The subtitle shows the one-line address built by toParams.
        pickupPromotionActionSubtitle.text = promotionParams.address
    }

    override fun onStart() {
        super.onStart()
        presenter.start()
        tracker.trackPage()
    }

    override fun onStop() {
        // The presenter stops before super.onStop, which mirrors it starting after super.onStart.
        presenter.stop()
        super.onStop()
    }

    override fun showGenericError(action: () -> Unit) {
        setUpErrorStateViewFromNetworkState(errorStateView) { action() }
        viewVisibilityHelper.state = ViewVisibilityHelper.State.ERROR
    }

    override fun showNoError() {
        viewVisibilityHelper.state = ViewVisibilityHelper.State.NORMAL
    }

    /**
     * Hiding progress always returns to the normal content state, even if an error was shown
     * before.
     */
    override fun showProgress(show: Boolean) {
        if (show) {
            viewVisibilityHelper.state = ViewVisibilityHelper.State.PROGRESS
        } else {
            viewVisibilityHelper.state = ViewVisibilityHelper.State.NORMAL
        }
    }

    override fun complete() {
        val intent = MainActivity.newNavItemIntent(this, NavigationUtils.SHOP)
        // CLEAR_TOP removes activities that sit above an existing MainActivity, and finish()
        // closes this screen wherever MainActivity sits in the task.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        finish()
    }

    companion object {
        private const val BUNDLE_KEY_DATA = "BUNDLE_KEY_PROMOTION_DATA"

        fun newIntent(context: Context, params: PickupPromotionParams): Intent = Intent(context, PickupPromotionActivity::class.java)
            .putExtra(BUNDLE_KEY_DATA, params)
    }
}

/**
 * Copies the market's four shop service fields into a Pickup selection. It joins the address into
 * one line of the form "street houseNumber, zipCode city".
 */
fun PickupPromotionData.toParams(): PickupPromotionParams = PickupPromotionParams(
    shopService = ShopServiceSelection.Pickup(
        storeId = market.shopService.storeId,
        storeZipCode = market.shopService.storeZipCode,
        customerZipCode = market.shopService.customerZipCode,
        lsfk = market.shopService.lsfk
    ),
    address = market.run {
        "${address.street} ${address.houseNumber}, ${address.zipCode} ${address.city}"
    }
)
