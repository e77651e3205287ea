/*
 * Base market view that holds a writable market id and lazily finds its market_distance child, so
 * a subclass must inflate a layout with that id before distanceView is used.
 */
package de.mineto.app.components.storefinder.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import de.mineto.app.R
import de.mineto.app.extensions.findById

abstract class AbstractMarketView : RelativeLayout, MarketId {

    val distanceView: MarketDistanceView by lazy {
        findById<MarketDistanceView>(R.id.market_distance)
    }

    override var marketId: String? = null

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
