/*
 * Runs a multi-step flow in which the user enters a postal code and picks a shop service
 * (delivery, pickup or parcel), and acts as the view for ServiceChooserPresenter. Fragment
 * listener callbacks pass user input to the presenter. The presenter answers through the show and
 * finish methods, which swap fragments in the container, switch between the content, progress and
 * error views, or end the activity with a result. The injected fields are set in
 * onComponentCreated, and the presenter runs only between onStart and onStop.
 */
package de.mineto.app.components.shop.servicechooser.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import de.mineto.app.BaseActivity
import de.mineto.app.FragmentActivityComposite
import de.mineto.app.R
import de.mineto.app.components.errorstate.ErrorStates
import de.mineto.app.components.market.OnSelectMarketListener
import de.mineto.app.components.shop.servicechooser.di.DaggerServiceChooserComponent
import de.mineto.app.components.shop.servicechooser.models.MarketDomainToViewDetailModelMapper
import de.mineto.app.components.shop.servicechooser.models.PickUpMarketUiModel
import de.mineto.app.components.shop.servicechooser.models.PickupMarketDomainToUiMapper
import de.mineto.app.extensions.inflateTransition
import de.mineto.app.inject.components.ActivityComponent
import de.mineto.app.isAtLeastAndroidVersion
import de.mineto.app.utils.SnackUtils
import de.mineto.app.utils.ViewVisibilityHelper
import de.mineto.domain.market.model.Market
import de.mineto.domain.shop.service.DomainPickupMarket
import de.mineto.presentation.shop.servicechooser.ServiceChooserModel
import de.mineto.presentation.shop.servicechooser.ServiceChooserPresenter
import de.mineto.presentation.shop.servicechooser.ServiceChooserView
import javax.inject.Inject

class ServiceChooserActivity : BaseActivity(), ServiceChooserView, FragmentActivityComposite,
        PostalCodeFragment.Listener, SelectionFragment.Listener,
        PickUpMarketListFragment.Listener, ParcelServiceConfirmationFragment.Listener,
        NoServiceAvailableFragment.Listener,
        OnSelectMarketListener<PickUpMarketUiModel> {

    companion object {
        /**
         * Tag under which the postal code fragment is added, so showProgress can find it again.
         */
        private const val POSTAL_CODE_FRAGMENT_TAG = "POSTAL_CODE_FRAGMENT_TAG"

        /**
         * Key for the localized success message that finishWithServiceChosen returns to the
         * caller.
         */
        const val INTENT_EXTRA_SNACK_MESSAGE = "INTENT_EXTRA_SNACK_MESSAGE"
        /**
         * Key for the service type string ("DELIVERY", "PICKUP" or "PARCEL") in the result intent.
         */
        const val INTENT_EXTRA_SERVICE_TYPE = "INTENT_EXTRA_SERVICE_TYPE"

        @JvmStatic
        fun newIntent(context: Context): Intent = Intent(context, ServiceChooserActivity::class.java)
    }

    @Inject lateinit var presenter: ServiceChooserPresenter
    @Inject lateinit var marketDomainToUiMapper: MarketDomainToViewDetailModelMapper
    @Inject lateinit var pickupMarketDomainToUiMapper: PickupMarketDomainToUiMapper
    @Inject lateinit var snackUtils: SnackUtils
    /**
     * Created in onCreate from the fragment container, progress view and error view, so every
     * method that sets its state needs onCreate to have run first.
     */
    private lateinit var viewVisibilityHelper: ViewVisibilityHelper

    override val activity: AppCompatActivity get() = this

    override fun onComponentCreated(component: ActivityComponent) {
        super.onComponentCreated(component)
        // Builds a child component from the activity component and binds this activity as the
        // view, then fills the @Inject fields above.
        DaggerServiceChooserComponent.builder()
                .dependency(component)
                .view(this@ServiceChooserActivity)
                .build()
                .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_service_chooser)
        useUpAsBack = true

        viewVisibilityHelper = ViewVisibilityHelper(
            findViewById(R.id.fragmentContainer),
            findViewById(R.id.progressView),
            findViewById(R.id.errorStateView))
    }

    override fun onStart() {
        super.onStart()
        // The presenter starts on every onStart, so each return to the foreground restarts its
        // work.
        presenter.start()
    }

    override fun onStop() {
        // The presenter is stopped before super.onStop, the reverse of the order in onStart.
        presenter.stop()
        super.onStop()
    }

    override fun showGenericError(action: () -> Unit) {
        // The error view's retry listener runs the presenter-supplied action, so the presenter
        // decides what to retry.
        ErrorStates.setUpErrorStateViewFromNetworkState(
            context = this,
            errorStateView = findViewById(R.id.errorStateView),
            listener = { action() }
        )
        viewVisibilityHelper.state = ViewVisibilityHelper.State.ERROR
    }

    override fun showNoError() {
        viewVisibilityHelper.state = ViewVisibilityHelper.State.NORMAL
    }

    /**
     * While the postal code fragment is shown it shows its own progress indicator, so the
     * container stays visible and the input is not replaced by the full-screen progress view.
     */
    override fun showProgress(show: Boolean) {
        val fragment = findFragmentByTag(POSTAL_CODE_FRAGMENT_TAG) as PostalCodeFragment?
        if (fragment != null && fragment.isVisible) {
            fragment.showProgressView(show)
        } else {
            // Without a visible postal code fragment, progress takes over the whole screen and
            // hiding it returns to the content.
            viewVisibilityHelper.state = (if (show) {
                ViewVisibilityHelper.State.PROGRESS
            } else {
                ViewVisibilityHelper.State.NORMAL
            })
        }
    }

    override fun showPostalCodeEntryIfEmpty() {
        // The tag given here is the one showProgress looks up to let this fragment show its own
        // progress.
        replaceFragmentIfEmpty(
            provider = {
                PostalCodeFragment.newInstance().apply {
                    // Shared element transitions exist only from Lollipop on, and this return
                    // transition uses the same resource as the enter transition set on
                    // NoServiceAvailableFragment.
                    if (isAtLeastAndroidVersion(Build.VERSION_CODES.LOLLIPOP)) {
                        sharedElementReturnTransition =
                                this@ServiceChooserActivity.inflateTransition(R.transition.no_service_fragment_transition)
                    }
                }
            },
            tag = POSTAL_CODE_FRAGMENT_TAG
        )
    }

    override fun onPostalCodeSubmitted(postalCode: String) {
        presenter.onPostalCode(postalCode)
    }

    override fun showAvailableService(
        postalCode: String,
        services: List<ServiceChooserModel.AvailableService>
    ) {
        // Added to the back stack, so back returns to the postal code entry.
        replaceFragment(
            SelectionFragment.newInstance(postalCode, services),
            addToBackStack = true
        )
    }

    override fun onServiceSelected(postalCode: String, service: ServiceChooserModel.AvailableService) {
        presenter.onServiceSelected(postalCode, service)
    }

    override fun showNoAvailableServices(postalCode: String) {
        val noServiceAvailableFragment =
                NoServiceAvailableFragment.newInstance(postalCode).apply {
                    if (isAtLeastAndroidVersion(Build.VERSION_CODES.LOLLIPOP)) {
                        sharedElementEnterTransition =
                                this@ServiceChooserActivity.inflateTransition(R.transition.no_service_fragment_transition)
                    }
                }
        // On the back stack so that finishWithNothingChosen can pop it and go back to the previous
        // fragment.
        replaceFragment(noServiceAvailableFragment, addToBackStack = true)
    }

    override fun onNoServiceAvailablePostalCodeClick() {
        presenter.onNoServiceChosen()
    }

    override fun finishWithNothingChosen() {
        // Pops the top back stack entry at once instead of finishing, so the activity stays open
        // on the previous step.
        supportFragmentManager.popBackStackImmediate()
    }

    override fun onNoServiceEmailForSubscription(postalCode: String, emailAddress: String) {
        presenter.onNoServiceSubscribeEmail(postalCode, emailAddress)
    }

    override fun showEmailSubscriptionError() {
        // The error snack is attached to the content container, and the subscription fragment
        // stays in place.
        snackUtils.showErrorSnack(findViewById(R.id.contentContainer), R.string.service_chooser_email_send_error)
    }

    override fun finishWithEmailSubscribed() {
        // custom result code for a completed e-mail subscription
        setResult(50)
        finish()
    }

    override fun showDeliveryServicePath(postalCode: String, service: ServiceChooserModel.ShopServiceSelection) {
        presenter.onDeliveryServiceChosen(postalCode, service)
    }

    override fun showParcelServicePath(
        postalCode: String,
        shopService: ServiceChooserModel.ShopServiceSelection
    ) {
        // Shown as a dialog without a back stack entry, and the user's confirmation comes back
        // through onParcelConfirmed.
        ParcelServiceConfirmationFragment.newInstance(postalCode).show(supportFragmentManager, null)
    }

    override fun onParcelConfirmed(postalCode: String) {
        // A parcel selection has no store, so the store id and zip code are empty strings and only
        // the "PARCEL" service is set.
        ServiceChooserModel.ShopServiceSelection("", "", listOf("PARCEL"))
            .let { shopServiceSelection ->
                presenter.onParcelServiceChosen(postalCode, shopServiceSelection)
            }
    }

    override fun showPickupServicePath(postalCode: String, markets: List<DomainPickupMarket>) {
        // Each domain market becomes a UI model in the same order before the list fragment is
        // shown.
        markets.map { pickupMarketDomainToUiMapper.map(it) }
            .let { marketList ->
                replaceFragment(PickUpMarketListFragment.newInstance(marketList), addToBackStack = true)}
    }

    override fun onClickMarket(market: PickUpMarketUiModel) {
        presenter.onPickupMarketSelected(market.postalCode, market.id)
    }

    override fun showPickupServiceMarket(market: Market, service: ServiceChooserModel.ShopServiceSelection) {

        // All data the detail fragment shows comes from this mapped model.
        val marketViewDetails = marketDomainToUiMapper.map(market)

        // Only id and postalCode carry data here; they are what onSelectMarket later uses to build
        // the pickup selection, and the other fields are blank or zero.
        val pickUpMarketUiModel = PickUpMarketUiModel(
                id = market.id,
                postalCode = service.storeZipCode,
                type = "",
                street = "",
                city = "",
                typeName = "",
                name = "",
                houseNumber = "",
                latitude = 0.0,
                longitude = 0.0
        )
        replaceFragment(PickUpMarketDetailFragment.newInstance(marketViewDetails, pickUpMarketUiModel), true)
    }

    override fun onSelectMarket(market: PickUpMarketUiModel) {
        // Unlike the parcel path, a pickup selection carries the market id and its postal code
        // along with the "PICKUP" service.
        ServiceChooserModel.ShopServiceSelection(market.id, market.postalCode, listOf("PICKUP"))
            .let { shopServiceSelection ->
                presenter.onPickUpServiceChosen(market.postalCode, shopServiceSelection) }
    }

    override fun showServiceSaveError(action: () -> Unit) {
        // Goes back to the content view so that any progress view is hidden while the retry snack
        // is shown.
        viewVisibilityHelper.state = ViewVisibilityHelper.State.NORMAL
        snackUtils.newNoticeSnack(findViewById(R.id.contentContainer))
                .setText(R.string.error_snack_other)
                .setAction(R.string.error_common_action_retry) {
                    // Retry hands control back to the presenter's action, which can repeat the
                    // failed save.
                    action.invoke()
                }
                .show()
    }

    override fun finishWithServiceChosen(
        postalCode: String,
        service: ServiceChooserModel.AvailableService
    ) {
        // The when covers all three services and pairs a display name resource with a type string,
        // for example PICKUP gives the pickup service name and "PICKUP".
        val (serviceNameResourceId, serviceTypeString) = when (service) {
            ServiceChooserModel.AvailableService.DELIVERY ->
                R.string.service_chooser_delivery_service to "DELIVERY"
            ServiceChooserModel.AvailableService.PICKUP ->
                R.string.service_chooser_pickup_service to "PICKUP"
            ServiceChooserModel.AvailableService.PARCEL ->
                R.string.service_chooser_parcel_service to "PARCEL"
        }
        val resultIntent = Intent().apply {
            // The success message is formatted from the service's display name and the postal
            // code, so the caller can show it without knowing the service.
            putExtra(
                INTENT_EXTRA_SNACK_MESSAGE,
                getString(
                    R.string.service_chooser_success_snack_message,
                    getString(serviceNameResourceId),
                    postalCode
                )
            )
            putExtra(INTENT_EXTRA_SERVICE_TYPE, serviceTypeString)
        }
        // RESULT_OK together with both extras tells the caller a service was saved, as opposed to
        // code 50 after an e-mail subscription.
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }
}
