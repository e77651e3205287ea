/*
 * Shows a customer's delivery addresses in a list and forwards each user action (add, click, edit,
 * swipe, delete confirmation) to an injected presenter, which calls back into the view methods to
 * update the list, empty state, progress and errors. onAttach must run first: it reads the
 * customer and addresses from the arguments, builds the dependency graph from the host activity
 * and injects the presenter, and only then does onViewCreated wire the adapter and call
 * presenter.onViewReady. Creating or editing an address launches a separate activity whose result
 * either closes the host or becomes this screen's result. A chosen address goes to the host
 * through DeliveryAddressListener.
 */
package de.mineto.app.components.shop.address.delivery.chooser.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import de.mineto.app.R
import de.mineto.app.base.BaseFragment
import de.mineto.app.components.shop.address.AddressUtils
import de.mineto.app.components.shop.address.delivery.chooser.DeliveryAddressChooserActivity
import de.mineto.app.components.shop.address.delivery.chooser.DeliveryAddressChooserModule
import de.mineto.app.components.shop.address.delivery.chooser.model.ModelState
import de.mineto.app.components.shop.address.delivery.chooser.presenter.DeliveryAddressChooserPresenter
import de.mineto.app.components.shop.address.delivery.ui.DeliveryAddressActivity
import de.mineto.app.components.shop.address.models.Address
import de.mineto.app.components.shop.models.Customer
import de.mineto.app.components.tracking.ui.TrackingDelegate
import de.mineto.app.components.tracking.ui.TrackingDelegateFactory
import de.mineto.app.extensions.FragmentExtensions
import de.mineto.app.extensions.ViewExtensions
import de.mineto.app.ui.decorations.DividerItemDecoration
import de.mineto.app.utils.ActionBarUtils
import de.mineto.app.utils.BundleUtils
import de.mineto.app.utils.FragmentUtils
import de.mineto.app.utils.ProgressViewHelper
import de.mineto.app.utils.SnackUtils
import de.mineto.common.extensions.toArrayList
import kotlinx.android.synthetic.main.fragment_delivery_address_chooser.*
import javax.inject.Inject

class DeliveryAddressChooserFragment : BaseFragment(), DeliveryAddressChooserView {
    private lateinit var adapter: DeliveryAddressChooserAdapter
    @Inject
    internal lateinit var presenter: DeliveryAddressChooserPresenter
    @Inject lateinit var trackingDelegateFactory: TrackingDelegateFactory
    private lateinit var trackingDelegate: TrackingDelegate
    @Inject internal lateinit var snackUtils: SnackUtils
    /**
     * The host activity, checked in onAttach; it receives the address the user picks.
     */
    private lateinit var listener: DeliveryAddressListener
    /**
     * Read from the arguments once, on first access, and then fixed. onAttach reads it first when
     * building the presenter state, and onViewCreated passes the same value to the adapter.
     */
    private val canUserSelectAddress: Boolean by lazy {
        this.canUserSelectAddress()
    }
    /**
     * Lazy because the synthetic views exist only once the layout is inflated, so the first use
     * must come after onCreateView.
     */
    private val progressViewHelper by lazy {
        ProgressViewHelper(reweProgressView, contentContainer, false)
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_delivery_address_chooser, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addAddressButton.setOnClickListener { presenter.onAddAddressButtonClick() }
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context).apply { orientation = RecyclerView.VERTICAL }
        // The callbacks are bound references to presenter methods, so the presenter must already
        // be injected by onAttach when this runs.
        adapter = DeliveryAddressChooserAdapter(recyclerView, presenter::onAddressSwipe, presenter::onAddressClick,
                presenter::onEditAddressClick, canUserSelectAddress)
        recyclerView.adapter = adapter
        DividerItemDecoration.apply(recyclerView)
        recyclerView.emptyView = emptyStateContainer
        presenter.onViewReady()
    }

    /**
     * Handles only the two requests started here and passes any other request to the base class.
     * Code 13 (RESULT_FIRST_USER) from the address activity closes the host. Otherwise a returned
     * intent is forwarded with result code 12, and a null intent leaves the screen unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE_CREATE_ADDRESS || requestCode == REQUEST_CODE_EDIT_ADDRESS) {
            if (resultCode == RESULT_FIRST_USER) {
                activity?.finish()
            } else if (data != null) {
                // The returned intent must carry an "ADDRESS" extra, or this throws.
                val address = data.getParcelableExtra<Address>("ADDRESS")!!
                activity?.let { AddressUtils.finishActivityWithResult(it, RESULT_CODE_EDITED_ADDRESS, address) }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onResume() {
        super.onResume()
        activity?.let { ActionBarUtils.setTitle(it, R.string.feature_delivery_addresses) }
        trackingDelegate.onResume()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The context must implement DeliveryAddressListener, and the cast below also requires it
        // to be a DeliveryAddressChooserActivity. Customer and addresses come from the arguments,
        // and a missing key goes to BundleUtils.missingBundleData.
        listener = FragmentUtils.assertImplements(context, DeliveryAddressListener::class.java)
        (context as DeliveryAddressChooserActivity).deliveryAddressComponent.fragmentComponent(DeliveryAddressChooserModule(this, ModelState(
                arguments?.getParcelable<Customer>(BUNDLE_EXTRA_CUSTOMER) ?: BundleUtils.missingBundleData(BUNDLE_EXTRA_CUSTOMER),
                arguments?.getParcelableArrayList<Address>(BUNDLE_EXTRA_ADDRESSES) ?: BundleUtils.missingBundleData(BUNDLE_EXTRA_ADDRESSES)),
                DeliveryAddressChooserPresenter.PresenterState(canUserSelectAddress)))
                .inject(this)
        // Created here so that it already exists when onResume calls it.
        trackingDelegate = trackingDelegateFactory.create("shop:lieferadresse_auswahl")
    }

    /**
     * Exactly one of the list and the empty container is visible at a time.
     */
    override fun showEmptyState(show: Boolean) {
        if (show) {
            ViewExtensions.setGone(recyclerView)
            ViewExtensions.setVisible(emptyStateContainer)
        } else {
            ViewExtensions.setVisible(recyclerView)
            ViewExtensions.setGone(emptyStateContainer)
        }
    }

    /**
     * Writes the new list into a copy of the arguments, so a later onAttach seeds ModelState with
     * the current addresses rather than the ones first passed in.
     */
    override fun showAddresses(addresses: List<Address>, selectedAddress: Address?) {
        val bundle = Bundle(arguments)
        bundle.putParcelableArrayList(BUNDLE_EXTRA_ADDRESSES, addresses.toArrayList())
        arguments = bundle
        adapter.data = addresses
        adapter.selectedAddress = selectedAddress
    }

    /**
     * The new address is empty apart from a customer type derived from the customer. Nothing
     * starts when the fragment has no context.
     */
    override fun startCreateNewDeliveryAddress(customer: Customer) {
        context?.let {
            startActivityForResult(DeliveryAddressActivity.newIntent(it,
                    Address(customerType = AddressUtils.getCustomerType(customer)), customer), REQUEST_CODE_CREATE_ADDRESS)
        }
    }

    override fun startEditDeliveryAddress(address: Address, customer: Customer) {
        context?.let {
            startActivityForResult(DeliveryAddressActivity.newIntent(it, address, customer), REQUEST_CODE_EDIT_ADDRESS)
        }
    }

    /**
     * The adapter marks the choice before the host is told about it.
     */
    override fun finishWithSelectedAddress(address: Address) {
        adapter.selectedAddress = address
        listener.onDeliveryAddressSelected(address)
    }

    override fun showProgressView() {
        progressViewHelper.showProgressView(true, true)
    }

    override fun hideProgressView() {
        progressViewHelper.hideWithRevealIfPossible()
    }

    /**
     * Only code 1 shows a message, and other codes are ignored. Nothing is shown when the fragment
     * is not added.
     */
    override fun showErrorHint(code: Long) {
        FragmentExtensions.runIfAdded(this) {
            when (code) {
                1L ->
                    snackUtils.showErrorSnack(contentContainer, R.string.address_loading_error_delivery_address)
            }
        }
    }

    /**
     * Pressing No and cancelling the dialog both report onDeleteAborted. Only Yes calls
     * onDeleteConfirmed with this address.
     */
    override fun showDeleteAddressConfirmation(address: Address) {
        context?.let {
            MaterialDialog.Builder(it)
                    .content(R.string.feature_delivery_addresses_delete_dialog_content)
                    .negativeText(R.string.feature_delivery_addresses_delete_dialog_no)
                    .negativeColorRes(R.color.app_gray_dark)
                    .onNegative { _, _ -> presenter.onDeleteAborted() }
                    .cancelListener { presenter.onDeleteAborted() }
                    .positiveText(R.string.feature_delivery_addresses_delete_dialog_yes)
                    .positiveColorRes(R.color.app_red)
                    .onPositive { _, _ -> presenter.onDeleteConfirmed(address) }
                    .build()
                    .show()
        }
    }

    /**
     * The adapter restores its item first, so the list is put back before the no-internet error is
     * shown.
     */
    override fun showErrorView() {
        adapter.restoreItem()
        snackUtils.showErrorSnack(contentContainer, R.string.error_state_no_internet_message)
    }

    /**
     * Implemented by the host activity and checked in onAttach.
     */
    interface DeliveryAddressListener {
        fun onDeliveryAddressSelected(selectedAddress: Address)
    }

    companion object {
        const val BUNDLE_EXTRA_ADDRESSES = "BUNDLE_EXTRA_ADDRESSES"
        /**
         * Result code used with the address returned from the create or edit screen.
         */
        const val RESULT_CODE_EDITED_ADDRESS = 12
        const val REQUEST_CODE_CREATE_ADDRESS = 8
        const val REQUEST_CODE_EDIT_ADDRESS = 9
        /**
         * Result code from the address activity telling this screen to close its host.
         */
        const val RESULT_FIRST_USER = 13
        const val BUNDLE_EXTRA_CUSTOMER = "BUNDLE_EXTRA_CUSTOMER"
        /**
         * When this key is absent, selection is allowed.
         */
        const val BUNDLE_EXTRA_CAN_USER_SELECT_ADDRESS = "BUNDLE_EXTRA_CAN_USER_SELECT_ADDRESS"

        /**
         * A null bundle leaves the arguments unset, so onAttach then takes the missing-data path
         * for the customer and addresses.
         */
        fun newInstance(bundle: Bundle?) = DeliveryAddressChooserFragment().apply { bundle?.let { arguments = bundle } }
    }

    /**
     * Null arguments or a missing key both yield true.
     */
    private fun canUserSelectAddress() = arguments?.getBoolean(BUNDLE_EXTRA_CAN_USER_SELECT_ADDRESS, true) ?: true
}
