/*
 * Supplies the two tabs of a ViewPager. Position 0 holds an offer list. Position 1 holds either a
 * selected-market page or a no-market page, depending on MarketPreferences. getItemPosition
 * compares each page being shown against the current preference and reports POSITION_NONE on a
 * mismatch, so when the pager re-checks its pages, the market page is rebuilt through getItem.
 * instantiateItem and destroyItem keep a weak handle to the offer fragment for outside callers.
 */
package de.mineto.app.components.stationary.adapters

import android.content.Context
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter

import de.mineto.app.R
import de.mineto.app.base.BaseFragment
import de.mineto.app.components.stationary.ui.StationaryNoMarketSelectedFragment
import de.mineto.app.components.stationary.ui.StationaryOfferFragment
import de.mineto.app.components.stationary.ui.StationarySelectedMarketFragment
import de.mineto.app.config.MarketPreferences

import java.lang.ref.WeakReference

class StationaryViewPagerAdapter(fragmentManager: FragmentManager, private val context : Context, private val marketPreferences: MarketPreferences) : FragmentStatePagerAdapter(fragmentManager) {
    private companion object {
        const val TAB_COUNT = 2
    }

    /**
     * Weak, so this adapter does not keep the fragment alive. It is read through offerFragment,
     * which is null before position 0 is instantiated and after it is destroyed.
     */
    private var offerFragmentRef : WeakReference<StationaryOfferFragment>? = null
    val offerFragment : StationaryOfferFragment?
        get() = offerFragmentRef?.get()

    override fun getItem(position: Int): BaseFragment {
        return when (position) {
            0 -> StationaryOfferFragment.newInstance()
            1 -> {
                val selectedMarketId = marketPreferences.selectedMarket
                if (selectedMarketId == null) {
                    StationaryNoMarketSelectedFragment.newInstance()
                } else {
                    StationarySelectedMarketFragment.newInstance(selectedMarketId.id)
                }
            }
            else -> throw IllegalArgumentException("Unhandled item position")
        }
    }

    override fun getPageTitle(position: Int): CharSequence {
        return when (position) {
            0 -> context.getString(R.string.stationary_tab_offer_title)
            1 -> context.getString(R.string.stationary_tab_market_title)
            else -> throw IllegalArgumentException("Unhandled item position")
        }
    }

    override fun getItemPosition(obj: Any): Int {
        return if (obj is StationaryOfferFragment) {
            super.getItemPosition(obj)
        } else {
            val selectedMarket = marketPreferences.selectedMarket
            val hasMarket = selectedMarket != null
            // Example: if market id 7 is selected while the page holds a market fragment for id 3,
            // or a no-market fragment, the result is POSITION_NONE. If no market is selected while
            // a no-market fragment is shown, the check falls through to super.
            if ((hasMarket && obj is StationarySelectedMarketFragment && obj.marketId != selectedMarket?.id) ||
                (hasMarket && obj !is StationarySelectedMarketFragment) ||
                (!hasMarket && obj !is StationaryNoMarketSelectedFragment)) PagerAdapter.POSITION_NONE else super.getItemPosition(obj)
        }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position)
        if (position == 0) {
            // The cast relies on getItem always returning StationaryOfferFragment for position 0.
            offerFragmentRef = WeakReference(fragment as StationaryOfferFragment)
        }
        return fragment
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        super.destroyItem(container, position, obj)
        if (position == 0) {
            offerFragmentRef = null
        }
    }

    override fun getCount(): Int = TAB_COUNT
}
