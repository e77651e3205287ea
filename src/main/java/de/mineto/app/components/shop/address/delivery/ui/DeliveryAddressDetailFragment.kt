/*
 * Shows and edits one delivery address and lets the user delete it. On attach it builds its own
 * Dagger component and injects the delete presenter. The presenter is started on resume and
 * stopped on pause, and it calls back through the DeleteDeliveryAddressView methods to show the
 * confirmation dialog, toggle the error view or close. Saving goes through the base fragment:
 * createRequestAddress turns the form's Address into an ApiDeliveryAddress, and
 * updateOrCreateAddressFunc wraps the API call that sends it with the user's authorization.
 */
package de.mineto.app.components.shop.address.delivery.ui

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import com.afollestad.materialdialogs.MaterialDialog

import de.mineto.app.R
import de.mineto.app.ReweApp
import de.mineto.app.api.models.shop.customer.ApiDeliveryAddress
import de.mineto.app.components.auth.AuthUtils
import de.mineto.app.components.auth.models.Authorization
import de.mineto.app.components.errorstate.ErrorStateView
import de.mineto.app.components.shop.ShopUtils
import de.mineto.app.components.shop.address.Bundles
import de.mineto.app.components.shop.address.models.Address
import de.mineto.app.components.shop.address.ui.AbstractAddressActivity
import de.mineto.app.components.shop.address.ui.AbstractAddressFragment
import de.mineto.app.components.tracking.ui.TrackingDelegate
import de.mineto.app.extensions.setGone
import de.mineto.app.utils.ActionBarUtils
import de.mineto.app.utils.DialogUtils
import de.mineto.presentation.customer.address.presenter.DeleteDeliveryAddressPresenter
import de.mineto.presentation.customer.address.view.DeleteDeliveryAddressView

import io.reactivex.Single
import io.reactivex.functions.Function

import javax.inject.Inject

import retrofit2.Response

class DeliveryAddressDetailFragment : AbstractAddressFragment<ApiDeliveryAddress>(), DeleteDeliveryAddressView {

    @Inject
    lateinit var presenter: DeleteDeliveryAddressPresenter

    /**
     * Built on first access and then cached, so if no context is attached at that moment it stays
     * null. Confirming passes the address id to the presenter. The id is non-null here because the
     * delete action exists only when address.id is set.
     */
    private val confirmationDialog: MaterialDialog.Builder? by lazy {
        context?.let {
            DialogUtils.dialogBuilder(it)
                    .content(R.string.feature_delivery_addresses_delete_dialog_content)
                    .positiveText(R.string.feature_delivery_addresses_delete_dialog_yes)
                    .negativeText(R.string.feature_delivery_addresses_delete_dialog_no)
                    .onPositive { _, _ -> presenter.onDeleteConfirmed(address.id!!) }
        }
    }
    private lateinit var trackingDelegate: TrackingDelegate

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Injection runs in onAttach so that presenter is set before onCreate and the later
        // lifecycle calls use it. The module gets this fragment as the view the presenter reports
        // to.
        DaggerDeliveryAddressDetailComponent
                .builder()
                .applicationComponent(ReweApp.component(context))
                .deliveryAddressModule(DeliveryAddressModule(view = this))
                .build()
                .inject(this)

        trackingDelegate = component.trackingDelegateFactory().create("shop:lieferadresse_eingabe")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only stored addresses (with an id) get the delete menu, since a new address has nothing
        // to delete.
        setHasOptionsMenu(address.id != null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The shared error view is given delete-specific texts here.
        with(view!!.findViewById<ErrorStateView>(R.id.errorView)) {
            setTitle(R.string.feature_delivery_addresses_delete_error_title)
            setMessage(R.string.feature_delivery_addresses_delete_error_message)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.toolbar_delivery_address, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.action_delete_address) {
            presenter.onDeleteAddressClicked()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        presenter.start()
        activity?.let { ActionBarUtils.setTitle(it, R.string.feature_delivery_addresses) }
        trackingDelegate.onResume()
    }

    override fun onPause() {
        // Stopping the presenter before super.onPause mirrors start() being called after
        // super.onResume.
        presenter.stop()
        super.onPause()
    }

    override fun createRequestAddress(address: Address): ApiDeliveryAddress {
        // A new address has no id, so "-1" is sent instead. The country is always "DE". An empty
        // phone such as "" becomes null, while "030123" is kept.
        return ApiDeliveryAddress(
                addressId = address.id ?: "-1",
                salutation = ShopUtils.getCustomerDataSalutation(address.salutation),
                firstName = address.firstName,
                lastName = address.lastName,
                street = address.street,
                houseNumber = address.houseNumber,
                zipCode = address.postalCode,
                city = address.city,
                country = "DE",
                additionalAddressInfo = address.addressAffix,
                phone = address.phoneNumber?.takeUnless { it.isEmpty() },
                company = address.company
        )
    }

    override fun updateOrCreateAddressFunc(address: ApiDeliveryAddress): Function<Authorization, Single<Response<ApiDeliveryAddress>>> {
        // The Authorization is supplied by whoever applies this function, and it yields both the
        // header value and the user id for the request.
        return Function {
            customerDataApi.updateOrCreateDeliveryAddress(
                    AuthUtils.createAuthorizationHeaderValue(it),
                    it.userId,
                    address
            )
        }
    }

    override fun showConfirmationDialog() {
        confirmationDialog?.show()
    }

    override fun showErrorView(retryAction: (() -> Unit)) {
        view?.findViewById<ErrorStateView>(R.id.errorView).setGone(false)
    }

    override fun hideErrorView() {
        view?.findViewById<ErrorStateView>(R.id.errorView).setGone(true)
    }

    /**
     * The hosting activity must be an AbstractAddressActivity, otherwise this cast throws.
     */
    override fun close() {
        (activity as AbstractAddressActivity).onAddressDeleted()
    }

    companion object {

        fun newInstance(bundle: Bundle): DeliveryAddressDetailFragment {
            val fragment = DeliveryAddressDetailFragment()
            // The bundle is checked here too, so instances created outside the activity are
            // validated as well.
            Bundles.assertBundleIntegrity(bundle)
            fragment.arguments = bundle

            return fragment
        }
    }
}
