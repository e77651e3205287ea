/*
 * Shows one availability notice: its title goes into a text view and its affected items into a
 * list. The object arrives through the fragment arguments set by newInstance. It is read lazily in
 * onViewCreated and its item list is submitted to OrderAvailabilityAdapter.
 */
package de.mineto.app.components.hub.ui.notification.order.availability

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import de.mineto.app.R
import de.mineto.app.base.BaseFragment

class HubOrderNotificationAvailabilityFragment: BaseFragment() {

    /**
     * Throws if the fragment was created without newInstance, since both the arguments and the
     * parcelable entry are asserted non-null.
     */
    private val availability  by lazy {
        requireArguments().getParcelable<ParcelableAvailability>(AVAILABILITY)!!
    }

    override fun onCreateView(layoutInflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        layoutInflater.inflate(R.layout.fragment_hub_order_notification_availability, container, false)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<TextView>(R.id.hub_order_availability_title).text = availability.title
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.hub_order_availability_items)

        // The click handler is empty, so tapping an item row does nothing on this screen.
        val adapter = OrderAvailabilityAdapter(requireContext()) { }
        adapter.submitList(availability.affectedItems)
        recyclerView.adapter = adapter
    }

    companion object {
        private const val AVAILABILITY = "availability"
        fun newInstance(availability: ParcelableAvailability) =
            HubOrderNotificationAvailabilityFragment().apply {
                // Fragment arguments are kept by the framework when the fragment is recreated, so
                // the availability survives configuration changes.
                arguments = Bundle(1).apply {
                    putParcelable(AVAILABILITY, availability)
                }
            }
    }
}
