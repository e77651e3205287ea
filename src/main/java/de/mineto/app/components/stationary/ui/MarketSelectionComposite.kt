package de.mineto.app.components.stationary.ui

import androidx.fragment.app.Fragment

import de.mineto.app.Constants.RequestCodes
import de.mineto.app.components.storefinder.ui.StorefinderActivity
import de.mineto.app.components.tracking.Tracker
import de.mineto.app.components.tracking.models.TrackingEvent
import de.mineto.app.components.tracking.models.TrackingPage
import de.mineto.app.extensions.isNotAdded
import de.mineto.app.utils.FragmentUtils

/**
 * An object that allow to start Market selection.
 *
 * A class that implements this composite must provide an tracker and an Fragment instance.
 * To start the Market selection  it should call {@link #startMarketSelection()}.
 */
interface MarketSelectionComposite {

    val tracker: Tracker
    val fragment: Fragment

    fun startMarketSelection() {

        // Returns without tracking when the fragment is not attached, since requireContext below
        // would throw.
        if(fragment.isNotAdded()) return

        tracker.trackClick(TrackingPage.create("angebote"))
                .add(TrackingEvent("StageMarktfinder"))
                .publish()

        // The activity is started from the topmost parent fragment so that the result is delivered
        // to that fragment's onActivityResult.
        val intent = StorefinderActivity.newStorefinderIntent(fragment.requireContext(), true)
        // 20 is the market selection request code handled in StationaryFragment.onActivityResult
        FragmentUtils.getTopmostParentFragment(fragment).startActivityForResult(intent, RequestCodes.SELECTION_OFFER_MARKET)
    }

}
