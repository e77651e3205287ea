/*
 * Shows each market as a MarketSuggestionView row, built in code rather than inflated, and fills
 * it through the shared suggestion binder. Clicks reach the listener passed to the constructor by
 * way of the base adapter.
 */
package de.mineto.app.components.storefinder.adapters;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import de.mineto.app.api.responses.market.ApiMarket;
import de.mineto.app.components.storefinder.ui.widgets.MarketSuggestionView;

public class MarketSuggestionAdapter extends AbstractMarketsAdapter<ApiMarket, MarketSuggestionView, MarketSuggestionViewHolder> {

    private final MarketSuggestionViewHolder.Binder mViewHolderBinder;

    public MarketSuggestionAdapter(OnItemClickListener<MarketSuggestionView> onMarketClickListener) {
        super(onMarketClickListener);
        mViewHolderBinder = MarketSuggestionViewHolder.binder();
    }

    @Override
    public void onBindViewHolder(@NonNull MarketSuggestionViewHolder holder, int position) {
        // Position equals the list index because this adapter adds no header or extra rows.
        ApiMarket market = getMarkets().get(position);
        mViewHolderBinder.bind(holder, market);
    }

    @NonNull
    @Override
    protected MarketSuggestionViewHolder onCreateItemClickViewHolder(@NonNull ViewGroup parent, int viewType) {
        MarketSuggestionView marketSuggestionView = new MarketSuggestionView(parent.getContext());
        return new MarketSuggestionViewHolder(marketSuggestionView);
    }

}
