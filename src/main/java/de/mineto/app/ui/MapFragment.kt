/*
 * Map fragment that notifies the nearest enclosing fragment implementing
 * OnSupportMapFragmentViewCreatedListener once its view exists. onAttach walks up the parent
 * fragment chain to find that listener and keeps it, and onViewCreated then calls it with this
 * instance, so the host can work with the map fragment.
 */
package de.mineto.app.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.SupportMapFragment

@Deprecated("use SupportMapFragment directly e.g. 'fragment_stationary_market_details.xml'")
class MapFragment : SupportMapFragment() {

    companion object {
        fun newInstance(): MapFragment {
            return MapFragment()
        }
    }

    private var listener: OnSupportMapFragmentViewCreatedListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // With no implementing fragment found, any listener kept from an earlier attach stays
        // unchanged.
        findListener(this)?.let { listener ->
            this.listener = listener
        }
    }

    private fun findListener(fragment: Fragment?): OnSupportMapFragmentViewCreatedListener? {
        var current: Fragment? = fragment
        // Starts with this fragment itself and climbs parentFragment until null, so the hosting
        // activity is never checked.
        while (current != null) {
            if (current is OnSupportMapFragmentViewCreatedListener) {
                return current
            }
            current = current.parentFragment
        }
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listener?.onMapFragmentViewCreated(this)
    }

    /**
     *  this interface must be implemented by fragments in which a SupportMapFragment is nested.
     */
    interface OnSupportMapFragmentViewCreatedListener {
        fun onMapFragmentViewCreated(mapFragment: MapFragment)
    }

}
