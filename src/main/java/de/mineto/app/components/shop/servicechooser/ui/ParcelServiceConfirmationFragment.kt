/*
 * Shows a dialog that asks the user to confirm the parcel service for the postal code held in its
 * arguments. The listener comes from the hosting context when the dialog attaches. Tapping the
 * confirm button passes the postal code to that listener and then closes the dialog. newInstance
 * puts the postal code into the arguments bundle, which is where the postalCode property reads it
 * from.
 */
package de.mineto.app.components.shop.servicechooser.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.fragment.app.Fragment

import de.mineto.app.R
import de.mineto.app.base.BaseDialogFragment
import de.mineto.app.utils.FragmentUtils

class ParcelServiceConfirmationFragment : BaseDialogFragment(), PostalCodeComposite {

    private lateinit var listener: Listener

    override val fragment: Fragment get() = this

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is resolved here, so it exists before the view and its click handler are
        // created.
        listener = FragmentUtils.assertImplements(context, Listener::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_parcel_service_confirmation, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<Button>(R.id.parcel_service_confirm)
            .setOnClickListener {
                listener.onParcelConfirmed(postalCode)
                // The listener is called before dismiss, so the host gets the code while the
                // dialog is still shown.
                dismiss()
            }
    }

    interface Listener {
        fun onParcelConfirmed(postalCode: String)
    }

    companion object {
        fun newInstance(postalCode: String): ParcelServiceConfirmationFragment {
            return ParcelServiceConfirmationFragment()
                .apply {
                    arguments = PostalCodeComposite.newBundle(postalCode)
                }
        }

    }

}
