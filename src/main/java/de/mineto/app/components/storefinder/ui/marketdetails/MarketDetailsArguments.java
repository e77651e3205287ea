package de.mineto.app.components.storefinder.ui.marketdetails;

import android.os.Bundle;

import de.mineto.app.api.responses.market.ApiMarket;
import de.mineto.app.utils.Preconditions;

/**
 * Builds the argument bundle for the market details screen.
 *
 */
// package local for usage within this package only. Not for
// public use!
class MarketDetailsArguments {

    static final String MARKET = "MARKET";

    /**
     * Rejects a null market up front and stores it as a Parcelable under MARKET, the key the
     * details screen reads it back with.
     */
    static Bundle create(ApiMarket market) {
        Preconditions.checkNotNull(market);

        Bundle result = new Bundle();
        result.putParcelable(MARKET, market);
        return result;
    }

}
