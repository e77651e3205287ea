/*
 * Shows a static screen saying that no market is selected, with one button that calls
 * startMarketSelection from MarketSelectionComposite. The tracker that the interface requires is
 * filled in by the fragment component, not created here.
 */
package de.mineto.app.components.stationary.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import de.mineto.app.R
import de.mineto.app.components.tracking.Tracker
import de.mineto.app.inject.InjectableFragment
import de.mineto.app.inject.components.FragmentComponent

import javax.inject.Inject

class StationaryNoMarketSelectedFragment : InjectableFragment(), MarketSelectionComposite {

    @Inject
    override lateinit var tracker: Tracker

    companion object {

        fun newInstance() = StationaryNoMarketSelectedFragment()
    }

    override fun onComponentCreated(component: FragmentComponent) {
        super.onComponentCreated(component)

        // Fills the lateinit tracker; reading it before this injection throws
        // UninitializedPropertyAccessException.
        component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        inflater.inflate(R.layout.fragment_stationary_no_market_selected, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireView() returns the same view that was passed in here.
        requireView().findViewById<Button>(R.id.marketButton).setOnClickListener {
            startMarketSelection()
        }
    }
}
