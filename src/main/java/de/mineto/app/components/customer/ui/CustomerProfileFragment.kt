/*
 * Builds the customer account screen: on every resume it shows a progress view, loads a triple of
 * customer, delivery addresses and invoice addresses from CustomerProvider, fills the name, e-mail
 * and invoice address labels, and caches the triple for the address buttons. A failed or empty
 * load shows a retryable error state instead. The load runs as one Rx subscription, replaced on
 * each request and disposed in onPause. The other buttons send tracking clicks and open custom
 * tabs or other activities. Logout confirms in a dialog and then finishes the host activity after
 * a short delay.
 */
package de.mineto.app.components.customer.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import de.mineto.app.Constants.RequestCodes
import de.mineto.app.R
import de.mineto.app.FragmentHolderActivity
import de.mineto.app.components.auth.AuthController
import de.mineto.app.components.customer.CustomerProvider
import de.mineto.app.components.customer.CustomerUtils
import de.mineto.app.components.customtabs.CustomTabsManager
import de.mineto.app.components.errorstate.ErrorStates
import de.mineto.app.components.login.GoogleSmartLockManager
import de.mineto.app.components.login.LoginUtils
import de.mineto.app.components.shop.address.AddressUtils
import de.mineto.app.components.shop.address.delivery.chooser.DeliveryAddressChooserActivity
import de.mineto.app.components.shop.address.invoice.ui.InvoiceAddressActivity
import de.mineto.app.components.shop.address.models.Address
import de.mineto.app.components.shop.models.Customer
import de.mineto.app.components.shop.models.ShopServiceSelection
import de.mineto.app.components.shop.orderhistory.overview.ui.OrderHistoryActivity
import de.mineto.app.components.shop.servicechooser.ui.ServiceChooserActivity
import de.mineto.app.components.tracking.Tracker
import de.mineto.app.components.tracking.models.TrackingEvent
import de.mineto.app.components.tracking.models.TrackingPage
import de.mineto.app.components.tracking.ui.TrackingDelegate
import de.mineto.app.components.user.UserController
import de.mineto.app.config.ShopPreferences
import de.mineto.app.extensions.ViewExtensions
import de.mineto.app.inject.InjectableFragment
import de.mineto.app.inject.components.FragmentComponent
import de.mineto.app.rx.extensions.observeOnMainThread
import de.mineto.app.ui.widgets.CustomButtonView
import de.mineto.app.utils.DialogUtils
import de.mineto.app.utils.ProgressViewHelper
import de.mineto.app.utils.SnackUtils
import de.mineto.app.utils.SupportFragmentNullabilityHelperComposite
import de.mineto.common.log.Logger

import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject

class CustomerProfileFragment : InjectableFragment(), SupportFragmentNullabilityHelperComposite {

    @Inject lateinit var authController: AuthController
    @Inject lateinit var snackUtils: SnackUtils
    @Inject lateinit var customTabsManager: CustomTabsManager
    @Inject lateinit var tracker: Tracker
    @Inject lateinit var firebaseRemoteConfig: FirebaseRemoteConfig
    @Inject lateinit var shopPreferences: ShopPreferences

    @Inject lateinit var customerProvider: CustomerProvider
    @Inject lateinit var userController: UserController
    @Inject lateinit var googleSmartLockManager: GoogleSmartLockManager

    private lateinit var trackingDelegate: TrackingDelegate

    /**
     * Holds customer, delivery addresses and invoice addresses, in that order. It stays null until
     * the first successful load while the fragment is added, and the two address click handlers do
     * nothing while it is null.
     */
    private var customerProfile: Triple<Customer?, List<Address>?, List<Address>?>? = null

    /**
     * The in-flight profile load. It is replaced on every request and disposed in onPause, so a
     * result cannot land on a paused screen.
     */
    private var customerProfileDisposable: Disposable? = null

    private val log = Logger(javaClass)

    override fun onComponentCreated(component: FragmentComponent) {
        super.onComponentCreated(component)
        component.inject(this)

        // The delegate needs the injected component, so it is created here, before onResume
        // forwards to it.
        trackingDelegate = component.trackingDelegateFactory().create(TrackingPage.create("account"))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only starts the login screen. This fragment keeps running, and onResume still tries to
        // load the profile.
        if (!authController.isAuthorized()) startActivity(LoginUtils.createLoginIntent(nonNullActivity))

        actionBarActivity.useUpAsBack = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(R.layout.fragment_customer_profile, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must be assigned here because requestCustomerData, first called from onResume, uses it,
        // and the view lifecycle runs onViewCreated before onResume.
        progressViewHelper = ProgressViewHelper(
            requireView().findViewById(R.id.progressView),
            requireView().findViewById(R.id.summaryContainer)
        )

        requireView().findViewById<CustomButtonView>(R.id.changeMailButton)
            .setOnClickListener { onMyDataClick() }

        requireView().findViewById<CustomButtonView>(R.id.changePasswordButton)
            .setOnClickListener { onChangePasswordClick() }

        requireView().findViewById<CustomButtonView>(R.id.dataManagementButton).apply {
            // Hidden when the user is not authorized or the remote config flag is false. Both are
            // read once when the view is created, so later changes show only after the view is
            // recreated.
            ViewExtensions.setGone(
                this,
                !authController.isAuthorized() || !firebaseRemoteConfig.getBoolean("menu_user_data_visible")
            )
            setOnClickListener { onDataManagementClick() }
        }

        requireView().findViewById<CustomButtonView>(R.id.serviceChooserButton)
            .setOnClickListener { onChangeServiceClick() }

        requireView().findViewById<CustomButtonView>(R.id.invoiceAddressButton)
            .setOnClickListener { onInvoiceAddressClick() }

        requireView().findViewById<CustomButtonView>(R.id.deliveryAddressButton)
            .setOnClickListener { onDeliveryAddressClick() }

        requireView().findViewById<CustomButtonView>(R.id.orderHistoryButton)
            .setOnClickListener { onMyOrdersClick() }

        requireView().findViewById<TextView>(R.id.logout).setOnClickListener { onLogoutClick() }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume makes changes made in screens opened from here, such as a new
        // invoice address, appear when the user returns.
        requestCustomerData()
        trackingDelegate.onResume()
    }

    override fun onPause() {
        customerProfileDisposable?.dispose()
        super.onPause()
    }

    /**
     * Only REQUEST_CODE is handled here, and only result code 11 shows the success snack; other
     * results for it are ignored. Other request codes, such as SERVICE_CHOOSEN, go to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        when (requestCode) {
            REQUEST_CODE -> {
                when (resultCode) {
                    RESULT_CODE_INVOICE_ADDRESS_EDITED ->
                        snackUtils.showSuccessSnack(
                            requireView().findViewById(R.id.customerProfileContainerView),
                            R.string.invoice_address_saved_message
                        )
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Accessing it before onViewCreated throws UninitializedPropertyAccessException.
     */
    private lateinit var progressViewHelper: ProgressViewHelper

    private fun onChangePasswordClick() {
        // The tracking event is published before the password page opens in a custom tab.
        tracker.trackClick(TrackingPage.create("account")).add(TrackingEvent("PasswortAendern")).publish()
        customTabsManager.openCustomTab(nonNullContext, CHANGE_PASSWORD_URL)
    }

    private fun onLogoutClick() {
        DialogUtils.dialogBuilder(nonNullContext)
            .title(R.string.customer_profile_logout_dialog_title)
            .content(R.string.customer_profile_logout_dialog_content)
            .negativeText(R.string.cancel)
            .positiveText(R.string.customer_profile_logout_dialog_title)
            .onPositive { _, _ ->
                userController.logout()
                googleSmartLockManager.disableAutoSignIn()
                // Handler() binds to the calling thread's looper. The dialog callback runs there,
                // and the host activity is finished LOGOUT_DELAY ms (400) after logout is
                // triggered.
                Handler().postDelayed({
                    nonNullActivity.finish()
                }, LOGOUT_DELAY)
            }
            .show()
    }

    private fun onDataManagementClick() {
        // Does nothing if the fragment is no longer attached to a context.
        context?.let {
            startActivity(DataManagementActivity.newIntent(it))
        }
    }

    private fun onChangeServiceClick() {
        startActivityForResult(ServiceChooserActivity.newIntent(nonNullContext), RequestCodes.SERVICE_CHOOSEN)
    }

    private fun onInvoiceAddressClick() {
        // Does nothing until a profile has been cached. The click is tracked even when the
        // customer is null, but the editor opens only with a customer. If there is no invoice
        // address, a new one derived from the customer is passed in. The result comes back to
        // onActivityResult under REQUEST_CODE.
        customerProfile?.let { (customer, _, invoiceAddresses) ->
            tracker.trackClick(TrackingPage.create("shop:rechnungsadresse_eingabe"))
                .add(TrackingEvent("rechnungsadresse"))
                .publish()
            if (customer != null) {
                startActivityForResult(
                    InvoiceAddressActivity.newIntent(
                        nonNullContext,
                        invoiceAddresses?.firstOrNull() ?: AddressUtils.newInvoiceAddress(customer),
                        customer
                    ), REQUEST_CODE
                )
            }
        }
    }

    private fun onDeliveryAddressClick() {
        // Returns silently if the profile, the customer or the delivery list is null. An empty
        // list still opens the chooser.
        val result = customerProfile ?: return
        val customer = result.first ?: return
        val deliveryAddresses = result.second ?: return

        startActivity(DeliveryAddressChooserActivity.newIntent(nonNullContext, deliveryAddresses, customer, false))
    }

    private fun onMyDataClick() {
        trackOnMyDataClick()
        customTabsManager.openCustomTab(nonNullContext, MY_DATA_URL)
    }

    private fun onMyOrdersClick() {
        startActivity(OrderHistoryActivity.newIntent(nonNullContext))
    }

    /**
     * Called from onResume and again from the error state's retry action.
     */
    internal fun requestCustomerData() {
        progressViewHelper.showProgressView(true)
        // Clears the error state a previous failed load may have left visible.
        ViewExtensions.setGone(requireView().findViewById<View>(R.id.errorStateView))

        // The zip code comes from whichever selection kind is stored. With no selection the
        // subtitle is cleared. This runs before the network load, so it updates even if the load
        // fails.
        requireView().findViewById<CustomButtonView>(R.id.serviceChooserButton).subtitle = (
            when (val shopServiceSelection = shopPreferences.shopServiceSelection) {
                is ShopServiceSelection.Delivery -> shopServiceSelection.customerZipCode
                is ShopServiceSelection.Pickup -> shopServiceSelection.customerZipCode
                is ShopServiceSelection.Parcel -> shopServiceSelection.customerZipCode
                null -> null
            }
        )

        // Disposes any earlier load so a retry or resume never leaves two subscriptions writing to
        // the view.
        customerProfileDisposable?.dispose()
        customerProfileDisposable = customerProvider.getCustomerProfile()
            .observeOnMainThread()
            .doOnSuccess {
                // Throwing here sends an empty result down the onError path, so an absent profile
                // shows the same error state as a failed request.
                if (!it.isPresent()) throw IllegalArgumentException("CustomerProfile is not present")
            }
            .subscribeBy(onError = {
                log.error("Error happened while providing customer profile", it)
                if (isAdded) {
                    // The isAdded check guards requireView, which throws once the fragment is
                    // detached.
                    progressViewHelper.showProgressView(false)
                    ViewExtensions.setVisible(requireView().findViewById<View>(R.id.errorStateView))
                    ErrorStates.setUpErrorStateViewFromNetworkState(
                        nonNullContext, requireView().findViewById(R.id.errorStateView)
                    ) {
                        // Retry reruns the whole request, including the progress view and subtitle
                        // update.
                        requestCustomerData()
                    }
                }
            },
                onSuccess = {
                    it.value?.let { currentCustomerProfile ->
                        val customer = currentCustomerProfile.first
                        val invoiceAddresses = currentCustomerProfile.third

                        if (isAdded) {
                            progressViewHelper.showProgressView(false)

                            requireView().findViewById<TextView>(R.id.profileAccountName).text =
                                CustomerUtils.createFullName(customer)
                            requireView().findViewById<CustomButtonView>(R.id.changeMailButton).subtitle = customer?.email
                            requireView().findViewById<CustomButtonView>(R.id.invoiceAddressButton).subtitle = (
                                invoiceAddresses?.firstOrNull { true }?.run {
                                    "$street $houseNumber · $postalCode $city"
                                }
                            )
                            // Cached only when the fragment is added, so the address handlers see
                            // exactly what was last rendered.
                            customerProfile = currentCustomerProfile
                        }
                    }
                }
            )
    }

    private fun trackOnMyDataClick() {
        tracker
            .trackClick(TrackingPage.create("account"))
            .add(TrackingEvent("MeineDaten"))
            .publish()
    }

    companion object {
        private const val MY_DATA_URL =
            "https://shop.example/mydata/personaldata?app=true&ecid=app_Link-zu-Meine-Daten_nn_nn_nn_nn_nn_nn_nn"
        private const val CHANGE_PASSWORD_URL =
            "https://shop.example/mydata/password?app=true&ecid=app_Link-zu-Passwort-Aendern_nn_nn_nn_nn_nn_nn_nn"
        /**
         * Milliseconds between confirming logout and finishing the host activity.
         */
        private const val LOGOUT_DELAY = 400L
        /**
         * Request code for the invoice address editor; result code 11 from it means the address
         * was saved.
         */
        private const val REQUEST_CODE = 7
        private const val RESULT_CODE_INVOICE_ADDRESS_EDITED = 11

        /**
         * Opens this fragment inside FragmentHolderActivity, titled with the customer profile
         * string.
         */
        fun newIntent(context: Context): Intent = FragmentHolderActivity.createStartIntent(
            context, context.getString(R.string.customer_profile_title), CustomerProfileFragment::class.java
        )
    }
}
