package de.mineto.app.components.shop.campaign

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import de.mineto.app.api.models.ApiCampaign
import de.mineto.app.components.shop.campaign.ui.CampaignFragment
import kotlin.properties.Delegates

class CampaignAdapter(fragmentManager: FragmentManager) : FragmentStatePagerAdapter(fragmentManager) {

    /**
     * Reassigning the list refreshes the pager. Changing a mutable list in place would not.
     */
    var data: List<ApiCampaign> by Delegates.observable(listOf()) { _, _, _ ->
        notifyDataSetChanged()
    }

    private var firstPage = 0

    fun setFirstPage(firstPage: Int) {
        this.firstPage = firstPage
    }

    /** Starts in the middle of the looped pages so the user can swipe in both directions. */
    fun getFirstPage(): Int = data.size * LOOPS / 2

    override fun getItem(position: Int): CampaignFragment = CampaignFragment.newInstance(data[getPosition(position)])

    /**
     * With 3 campaigns this is 3000 pages. getFirstPage gives 1500, and 1500 % 3 = 0 starts at the
     * first campaign. Empty data gives 0 pages, so getPosition never divides by zero.
     */
    override fun getCount(): Int = data.size * LOOPS

    /** Maps a looped pager position to an index in [data]. */
    fun getPosition(position: Int): Int = (Math.abs(position % data.size))

    private companion object {

        private const val LOOPS = 1000
    }
}
