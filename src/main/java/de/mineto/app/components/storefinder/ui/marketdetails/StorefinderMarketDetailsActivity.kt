/*
 * Shows one market's details in a fragment and lets the user make it the selected market. The
 * market comes from the intent extras, and onCreate compares its id with the stored selection so
 * the fragment knows whether it is already chosen. Back presses go to the fragment first.
 * Selecting the market stores it in MarketPreferences, and the screen closes with RESULT_OK only
 * if the intent asked for auto-close.
 */
package de.mineto.app.components.storefinder.ui.marketdetails

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.LayoutRes
import de.mineto.app.BaseFragmentActivity
import de.mineto.app.R
import de.mineto.app.api.responses.market.ApiMarket
import de.mineto.app.components.market.OnSelectMarketListener
import de.mineto.app.components.storefinder.ui.StorefinderArguments
import de.mineto.app.config.MarketPreferences
import de.mineto.app.inject.components.ActivityComponent
import de.mineto.app.utils.DeviceUtils
import javax.inject.Inject

class StorefinderMarketDetailsActivity : BaseFragmentActivity(), OnSelectMarketListener<ApiMarket> {

    /**
     * Read on first access; if the extra is missing it throws, so a bad intent fails as soon as
     * onCreate needs the market.
     */
    private val market by lazy {
        intent.getParcelableExtra<ApiMarket>("MARKET")
                ?: throw IllegalArgumentException("MarketDetailsArguments.MARKET was not specified")
    }

    @Inject
    internal lateinit var marketPreferences: MarketPreferences

    @get:LayoutRes
    override val layoutResId: Int get() =
            if (DeviceUtils.isTablet(this)) R.layout.activity_base_fragment_full else R.layout.activity_base_fragment

    override fun onBackPressed() {
        val fragment = findFragment() as? StorefinderMarketDetailFragment
        // A true result means the fragment handled the press; a missing fragment counts as not
        // handled and falls back to the default behaviour.
        val consumed = fragment?.onBackPressed() ?: false
        if (!consumed) {
            super.onBackPressed()
        }
    }

    override fun onComponentCreated(component: ActivityComponent) {
        super.onComponentCreated(component)
        component.inject(this)
    }

    override fun onSelectMarket(market: ApiMarket) {
        marketPreferences.selectedMarket = market
        finishAfterMarketSelection()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val fragment = findFragment() as? StorefinderMarketDetailFragment
        // If a details fragment is already present, for example after recreation, a new one is not
        // created, so the existing one and its state are kept.
        if (fragment != null) {
            // already initialized
            return
        }
        val selectedMarket = marketPreferences.selectedMarket
        // With no stored selection the left side is null, so the result is false unless market.id
        // is also null.
        val hasSelectedMarket = selectedMarket?.id == market.id
        replaceFragment(StorefinderMarketDetailFragment.newInstance(market, hasSelectedMarket))
    }

    private fun finishAfterMarketSelection() {
        val autoClose = StorefinderArguments.isAutoClose(intent.extras)
        // Without auto-close the selection is still stored, but the activity stays open and no
        // result is set.
        if (autoClose) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    companion object {
        @JvmStatic
        fun newMarketDetailsIntent(context: Context, market: ApiMarket, autoClose: Boolean): Intent {
            // Combines the auto-close intent with the market arguments, which onCreate and
            // finishAfterMarketSelection later read back from the extras.
            val intent = StorefinderArguments.newAutoCloseIntent(context, StorefinderMarketDetailsActivity::class.java, autoClose)
            intent.putExtras(MarketDetailsArguments.create(market))
            return intent
        }
    }
}
