/*
 * Shows a dialog with a partner's name and image, both read from the arguments bundle, and sends
 * its confirm button to a presenter. The fragment builds its own scoped component in
 * onComponentCreated, passing itself as the view, and that injection must happen before
 * onViewCreated reads the lateinit presenter, or Kotlin throws. A confirm click calls the
 * presenter's onConfirmClick and then onChecked with the checkbox state. The view callbacks run
 * the stored confirm listener and write the show flag to ShopPreferences, and the presenter runs
 * between onResume and onPause.
 */
package de.mineto.app.components.shop.partner.deliveryinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import de.mineto.app.R
import de.mineto.app.config.ShopPreferences
import de.mineto.app.inject.InjectableDialogFragment
import de.mineto.app.inject.components.FragmentComponent
import de.mineto.app.utils.BundleUtils
import de.mineto.app.utils.images.GlideApp
import de.mineto.presentation.partner.deliveryinfo.presenter.PartnerDeliveryInfoPresenter
import de.mineto.presentation.partner.deliveryinfo.view.PartnerDeliveryInfoView
import javax.inject.Inject

class PartnerDeliveryInfoDialogFragment : InjectableDialogFragment(), PartnerDeliveryInfoView {

    companion object {
        const val FRAGMENT_TAG_PARTNER_DELIVERY_INFO_DIALOG = "FRAGMENT_TAG_PARTNER_DELIVERY_INFO_DIALOG"
        const val BUNDLE_KEY_PARTNER_NAME = "BUNDLE_KEY_PARTNER_NAME"
        const val BUNDLE_KEY_IMAGE_URL = "BUNDLE_KEY_IMAGE_URL"

        /**
         * Puts both values into the arguments bundle, which the lazy properties read back;
         * Bundle(2) only sizes it for the two entries.
         */
        fun newInstance(
            partnerName: String,
            imageUrl: String
        ): PartnerDeliveryInfoDialogFragment {
            return PartnerDeliveryInfoDialogFragment().apply {
                arguments = Bundle(2).also { bundle ->
                    bundle.putString(BUNDLE_KEY_PARTNER_NAME, partnerName)
                    bundle.putString(BUNDLE_KEY_IMAGE_URL, imageUrl)
                }
            }
        }
    }

    @Inject
    lateinit var presenter: PartnerDeliveryInfoPresenter

    @Inject
    lateinit var shopPreferences: ShopPreferences

    /**
     * Read once on first access; when the arguments or the key are absent, the result comes from
     * BundleUtils.missingBundleData with that key.
     */
    private val partnerName by lazy {
        arguments?.getString(BUNDLE_KEY_PARTNER_NAME) ?: BundleUtils.missingBundleData(BUNDLE_KEY_PARTNER_NAME)
    }

    private val imageUrl by lazy {
        arguments?.getString(BUNDLE_KEY_IMAGE_URL) ?: BundleUtils.missingBundleData(BUNDLE_KEY_IMAGE_URL)
    }

    /**
     * Stays null until addOnConfirmClickListener is called, so an earlier confirm does nothing
     * here; only one listener is kept and a later call replaces it.
     */
    private var confirmListener: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_dialog_partner_delivery_info, container, false)
    }

    override fun onComponentCreated(component: FragmentComponent) {
        super.onComponentCreated(component)
        // Passing this fragment to PartnerDeliveryInfoModule makes it the PartnerDeliveryInfoView
        // for anything injected from this component.
        DaggerPartnerDeliveryInfoComponent.builder()
            .fragmentComponent(component)
            .partnerDeliveryInfoModule(PartnerDeliveryInfoModule(this))
            .build()
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The partner name fills the format argument of the partner_delivery_info string.
        requireView().findViewById<TextView>(R.id.partnerInformationView)
            .text = getString(R.string.partner_delivery_info, partnerName)
        // The placeholder drawable shows until Glide has loaded the image from imageUrl.
        GlideApp.with(this)
            .load(imageUrl)
            .placeholder(R.drawable.ic_prod_placeholder)
            .into(requireView().findViewById<ImageView>(R.id.productImageView))

        // Inside presenter.run the receiver is the presenter, so the fragment's view is reached
        // through the qualified this@ form.
        presenter.run {
            requireView().findViewById<TextView>(R.id.confirmButton).setOnClickListener {
                // The confirm call comes before onChecked reports the checkbox state, so the
                // presenter gets the two calls in that order.
                onConfirmClick()
                // A missing view or checkbox counts as unchecked
                onChecked(
                    this@PartnerDeliveryInfoDialogFragment.view
                        ?.findViewById<CheckBox>(R.id.deactivatePartnerDeliveryDialogCheckBox)
                        ?.isChecked ?: false
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        presenter.start()
    }

    override fun onPause() {
        // Stopped before super.onPause, in the reverse order of onResume.
        presenter.stop()
        super.onPause()
    }


    /**
     * Runs the listener set through addOnConfirmClickListener, if one is set.
     */
    override fun onConfirmClicked() {
        confirmListener?.invoke()
    }

    /**
     * Writes the flag to ShopPreferences, where it stays after the dialog closes.
     */
    override fun savePartnerDeliveryDialogState(showDialog: Boolean) {
        shopPreferences.showPartnerDeliveryInfoDialog = showDialog
    }

    fun addOnConfirmClickListener(listener: () -> Unit) {
        confirmListener = listener
    }
}
