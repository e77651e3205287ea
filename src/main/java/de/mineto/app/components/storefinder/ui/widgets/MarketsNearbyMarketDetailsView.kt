/*
 * Clickable vertical container that inflates a layout holding a MarketDetailsView and reports that
 * inner view's market id as its own. The id is read through on every access, so it follows any
 * later change to the inner view. The ripple background gives visible touch feedback when the
 * whole block is pressed.
 */
package de.mineto.app.components.storefinder.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import de.mineto.app.R
import de.mineto.app.extensions.findById

class MarketsNearbyMarketDetailsView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), MarketId {

    /**
     * Each read goes to the lazily found inner view, so this works only after init has inflated
     * the layout.
     */
    override val marketId: String?
        get() = marketDetailsView.marketId


    val marketDetailsView: MarketDetailsView by lazy {
        findById<MarketDetailsView>(R.id.market_details)
    }

    init {
        LinearLayout.inflate(context, R.layout.component_storefinder_markets_nearby_market_details, this)
        isClickable = true
        orientation = LinearLayout.VERTICAL
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setBackgroundResource(R.drawable.default_ripple_rectangle)
    }
}
