/*
 * Shows the campaign's prizes in two snapping lists filled from the campaign data provider, plus
 * the same two info links as the landing screen. Unlike its host activity, it builds its own
 * Dagger component in onAttach, so customTabsManager and dataProvider are set before onViewCreated
 * reads them. Tapping a travel prize opens its url in a custom tab, while shop prizes have no tap
 * action.
 */
package de.mineto.app.components.coupons_game.prizes

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import de.mineto.app.R
import de.mineto.app.ReweApp
import de.mineto.app.base.BaseFragment
import de.mineto.app.components.coupons_game.DaggerJubelwochenGameFragmentComponent
import de.mineto.app.components.coupons_game.JubelwochenModule
import de.mineto.app.components.coupons_game.common.JubelwochenCampaignDataProvider
import de.mineto.app.components.customtabs.CustomTabsManager

import javax.inject.Inject

class JubelwochenPrizesFragment : BaseFragment() {

    companion object {

        fun newInstance(): JubelwochenPrizesFragment {
            return JubelwochenPrizesFragment()
        }
    }

    @Inject
    lateinit var customTabsManager: CustomTabsManager

    @Inject
    lateinit var dataProvider: JubelwochenCampaignDataProvider

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // A new component with a fresh JubelwochenModule is built on every attach, and inject
        // fills both lateinit fields. A fragment that is attached again is therefore injected
        // again.
        DaggerJubelwochenGameFragmentComponent.builder()
            .applicationComponent(ReweApp.component(context))
            .jubelwochenModule(JubelwochenModule())
            .build().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_jubelwochen_prizes, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val travelPrizesView = requireView().findViewById<RecyclerView>(R.id.jubelwochenTravelPrizes)
        // The click lambda receives the tapped prize and opens prize.url through the custom tabs
        // manager, using the fragment's context at the time of the tap.
        val travelPrizesAdapter = TravelPrizesAdapter(requireContext()) { prize -> customTabsManager.openCustomTab(requireContext(), prize.url) }
        // The list is submitted only once here, so later changes in the provider do not appear
        // until the view is created again.
        travelPrizesAdapter.submitList(dataProvider.getTravelPrizes())
        travelPrizesView.adapter = travelPrizesAdapter
        // PagerSnapHelper makes scrolling settle on one item at a time. Each list gets its own
        // helper because a helper serves one RecyclerView at a time.
        val travelHelper = PagerSnapHelper()
        travelHelper.attachToRecyclerView(travelPrizesView)

        val shopPrizesView = requireView().findViewById<RecyclerView>(R.id.jubelwochenShopPrizes)
        val shopPrizesAdapter = ShopPrizesAdapter(requireContext())
        shopPrizesAdapter.submitList(dataProvider.getShopPrizes())
        shopPrizesView.adapter = shopPrizesAdapter
        val shopHelper = PagerSnapHelper()
        shopHelper.attachToRecyclerView(shopPrizesView)

        requireView().findViewById<LinearLayout>(R.id.jubelwochenInfoAGBs).setOnClickListener {
            onAgbsClicked()
        }
        requireView().findViewById<LinearLayout>(R.id.jubelwochenInfoConditions).setOnClickListener {
            onConditionsClicked()
        }
    }

    private fun onAgbsClicked() {
        // This opens the same external page as the landing fragment's info row, and it throws
        // ActivityNotFoundException if no app can open it.
        val i = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.shop.example/aktionen/gewinnspiele/datenschutz-gewinnspiel-jubelwochen"))
        startActivity(i)
    }

    private fun onConditionsClicked() {
        val i = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.shop.example/service/teilnahmebedingungen/"))
        startActivity(i)
    }
}
