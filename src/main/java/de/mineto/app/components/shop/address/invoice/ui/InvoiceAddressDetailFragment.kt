/*
 * Supplies the invoice-specific parts of AbstractAddressFragment, typed to ApiInvoiceAddress. It
 * sets up tracking and the screen title, and turns the form's Address into an ApiInvoiceAddress
 * request body. It also provides a function that maps an Authorization to the customer API call
 * that saves that body. newInstance checks the bundle and stores it as the fragment arguments.
 */
package de.mineto.app.components.shop.address.invoice.ui

import android.os.Bundle

import de.mineto.app.R
import de.mineto.app.api.models.shop.customer.ApiInvoiceAddress
import de.mineto.app.components.auth.AuthUtils
import de.mineto.app.components.auth.models.Authorization
import de.mineto.app.components.shop.ShopUtils
import de.mineto.app.components.shop.address.Bundles
import de.mineto.app.components.shop.address.models.Address
import de.mineto.app.components.shop.address.ui.AbstractAddressFragment
import de.mineto.app.components.tracking.ui.TrackingDelegate
import de.mineto.app.inject.components.FragmentComponent
import de.mineto.app.utils.ActionBarUtils
import de.mineto.app.utils.SupportFragmentNullabilityHelperComposite
import de.mineto.common.extensions.emptyToNull

import io.reactivex.Single
import io.reactivex.functions.Function

import retrofit2.Response

class InvoiceAddressDetailFragment :
    AbstractAddressFragment<ApiInvoiceAddress>(),
    SupportFragmentNullabilityHelperComposite {

    /**
     * Assigned in onComponentCreated and used in onResume, so injection has to happen before the
     * fragment resumes or this access throws UninitializedPropertyAccessException.
     */
    private lateinit var trackingDelegate: TrackingDelegate

    override fun onComponentCreated(component: FragmentComponent) {
        super.onComponentCreated(component)
        component.inject(this)
        trackingDelegate = component.trackingDelegateFactory().create("shop:rechnungsadresse_eingabe")
    }

    override fun onResume() {
        super.onResume()
        ActionBarUtils.setTitle(nonNullActivity, R.string.feature_address_invoice)
        trackingDelegate.onResume()
    }

    /**
     * The arguments are positional and must follow the ApiInvoiceAddress constructor order. An
     * address without an id is sent as "-1". ShopUtils converts the Int salutation and customer
     * type, and the phone number goes through emptyToNull.
     */
    override fun createRequestAddress(address: Address): ApiInvoiceAddress {
        return ApiInvoiceAddress(
            address.id ?: "-1",
            ShopUtils.getCustomerDataSalutation(address.salutation),
            address.firstName,
            address.lastName,
            address.street,
            address.houseNumber,
            address.postalCode,
            address.city,
            address.country,
            address.addressAffix,
            address.phoneNumber.emptyToNull(),
            address.company,
            address.companyAffix1,
            address.commercialRegisterNumber,
            address.taxIdentificationNumber,
            ShopUtils.getCustomerType(address.customerType)
        )
    }

    /**
     * The call is not made here. The returned Function reads the header value and the userId from
     * the Authorization it is later applied to, so the request uses whatever authorization is
     * supplied at that point.
     */
    override fun updateOrCreateAddressFunc(address: ApiInvoiceAddress): Function<Authorization, Single<Response<ApiInvoiceAddress>>> {
        return Function { authorization ->
            customerDataApi.updateOrCreateInvoiceAddress(
                AuthUtils.createAuthorizationHeaderValue(authorization),
                authorization.userId,
                address
            )
        }
    }

    companion object {

        fun newInstance(bundle: Bundle): InvoiceAddressDetailFragment {
            return InvoiceAddressDetailFragment().apply {
                Bundles.assertBundleIntegrity(bundle)
                arguments = bundle
            }
        }

    }
}
