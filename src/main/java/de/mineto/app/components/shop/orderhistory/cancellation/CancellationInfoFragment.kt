/*
 * Shows a fixed layout explaining how a partner order is cancelled. The fragment holds no state,
 * and newInstance needs no arguments.
 */
package de.mineto.app.components.shop.orderhistory.cancellation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import de.mineto.app.R
import de.mineto.app.base.BaseFragment
import de.mineto.app.utils.ActionBarUtils

/**
 * Static page telling how a partner order is cancelled.
 */
class CancellationInfoFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_cancellation_info, container, false)

    /**
     * The title is set on each resume rather than when the view is created, so it is applied again
     * every time the fragment returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        ActionBarUtils.setTitle(activity, R.string.order_detail_partner_sub_order_cancel_info)
    }

    companion object {
        fun newInstance() = CancellationInfoFragment()
    }
}
