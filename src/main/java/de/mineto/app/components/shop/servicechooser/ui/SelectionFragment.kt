/*
 * Shows the service choices available for one postal code and reports the user's pick to the
 * hosting context. newInstance puts the postal code and the service list into the fragment
 * arguments, and the services property decodes the list again each time it is read. onAttach
 * requires the context to implement Listener, and the component injects typefaceUtils.
 * onViewCreated then fills the headings and shows one card per offered service. Clicking a card
 * passes the postal code and that service to the listener.
 */
package de.mineto.app.components.shop.servicechooser.ui

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import de.mineto.app.R
import de.mineto.app.inject.InjectableFragment
import de.mineto.app.inject.components.FragmentComponent
import de.mineto.app.utils.ActionBarUtils
import de.mineto.app.utils.BundleUtils
import de.mineto.app.utils.FragmentUtils
import de.mineto.app.utils.SupportFragmentNullabilityHelperComposite
import de.mineto.app.utils.TypefaceUtils
import de.mineto.presentation.shop.servicechooser.ServiceChooserModel

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_service_chooser_selection.*

class SelectionFragment : InjectableFragment(),
        SupportFragmentNullabilityHelperComposite,
        PostalCodeComposite {

    companion object {
        private const val BUNDLE_KEY_PARAMS = "BUNDLE_KEY_SELECTION_PARAMS"

        fun newInstance(
                postalCode: String,
                services: List<ServiceChooserModel.AvailableService>
        ): SelectionFragment {
            return SelectionFragment().apply {
                arguments = PostalCodeComposite.newBundle(postalCode).apply {
                    // The service list is added under its own key to the same bundle that already
                    // holds the postal code.
                    putParcelable(BUNDLE_KEY_PARAMS, Params(services))
                }
            }
        }

        data class Params(
                val services: List<ServiceChooserModel.AvailableService>
        ) : Parcelable {

            override fun describeContents() = 0

            /**
             * Writes the count first and then each enum name, so [DELIVERY, PICKUP] becomes 2,
             * "DELIVERY", "PICKUP". createFromParcel must read back in exactly this order.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.apply {
                    writeInt(services.size)
                    services.forEach {
                        writeString(it.name)
                    }
                }
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Params> = object : Parcelable.Creator<Params> {
                    override fun createFromParcel(source: Parcel): Params {
                        // List(n) runs the lambda n times in index order, so each read takes the
                        // next name. valueOf throws for a name that is not a constant, and !!
                        // throws if a null string is read.
                        val services = List(source.readInt()) {
                            ServiceChooserModel.AvailableService.valueOf(source.readString()!!)
                        }
                        return Params(services)
                    }

                    override fun newArray(size: Int) = arrayOfNulls<Params?>(size)
                }
            }
        }
    }

    @Inject
    lateinit var typefaceUtils: TypefaceUtils

    private lateinit var listener: Listener
    override val fragment: Fragment
        get() = this

    // Reads the arguments afresh on every access, and setupServiceButtons reads it twice. When the
    // arguments or the key are absent, the result comes from BundleUtils.missingBundleData.
    private val services: List<ServiceChooserModel.AvailableService>
        get() = arguments?.getParcelable<Params>(BUNDLE_KEY_PARAMS)?.services
                ?: BundleUtils.missingBundleData(BUNDLE_KEY_PARAMS)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The click handlers read the lateinit listener. onAttach runs before onViewCreated, so it
        // is already set when the cards are wired.
        listener = FragmentUtils.assertImplements(context, Listener::class.java)
    }

    override fun onComponentCreated(component: FragmentComponent) {
        super.onComponentCreated(component)
        // typefaceUtils is available only after this injection, and onViewCreated needs it.
        component.inject(this)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container.
        return inflater.inflate(R.layout.fragment_service_chooser_selection, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Formats postalCode into the heading string resource.
        heading.text = getString(R.string.service_chooser_selection_heading1, postalCode)
        typefaceUtils.applyReweBoldTypeface(heading2)

        setupServiceButtons()
    }

    private fun setupServiceButtons() {
        val hasDeliveryService = services.contains(ServiceChooserModel.AvailableService.DELIVERY)

        // Each service card is shown and wired up only when its service is in the list.
        if (hasDeliveryService) {
            deliveryServiceCard.visibility = View.VISIBLE
            deliveryServiceCard.setOnClickListener {
                listener.onServiceSelected(postalCode, ServiceChooserModel.AvailableService.DELIVERY)
            }

            deliveryServiceIcon.contentDescription = getString(R.string.service_chooser_delivery_service)
            deliveryServiceTitle.text = getString(R.string.service_chooser_delivery_service)
            deliveryServiceText.text = getString(R.string.service_chooser_selection_delivery_service_description)
        } else {
            // GONE also removes the card's space from the layout. INVISIBLE would keep it.
            deliveryServiceCard.visibility = View.GONE
        }

        // Unlike the delivery card, no texts are set here for the pickup card. Only its visibility
        // and click handling change.
        if (services.contains(ServiceChooserModel.AvailableService.PICKUP)) {
            pickUpServiceCard.visibility = View.VISIBLE
            pickUpServiceCard.setOnClickListener {
                listener.onServiceSelected(postalCode, ServiceChooserModel.AvailableService.PICKUP)
            }
        } else {
            pickUpServiceCard.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the title is set again when the fragment comes back into view.
        ActionBarUtils.setTitle(nonNullActivity, R.string.service_chooser_selection_title)
    }

    interface Listener {
        fun onServiceSelected(postalCode: String, service: ServiceChooserModel.AvailableService)
    }
}
