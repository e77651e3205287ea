/*
 * Wraps a MarketSuggestionView in a view holder and provides a binder that copies a market's type,
 * address parts and name into it. The binder highlights the slices of street, city and postal code
 * marked by the matches in the market's meta, and also takes distance and travel time from that
 * meta.
 */
package de.mineto.app.components.storefinder.adapters;

import androidx.recyclerview.widget.RecyclerView;

import de.mineto.app.api.responses.Match;
import de.mineto.app.api.responses.market.ApiMarket;
import de.mineto.app.components.storefinder.ui.widgets.MarketDistanceViewHelper;
import de.mineto.app.components.storefinder.ui.widgets.MarketSuggestionView;
import de.mineto.app.utils.Preconditions;
import de.mineto.app.utils.StringUtils;
import de.mineto.app.utils.ViewHolderBinder;

class MarketSuggestionViewHolder extends RecyclerView.ViewHolder {

    final MarketSuggestionView mMarketSuggestionView;

    MarketSuggestionViewHolder(MarketSuggestionView marketSuggestionView) {
        super(marketSuggestionView);
        mMarketSuggestionView = Preconditions.checkNotNull(marketSuggestionView);
    }

    /**
     * Returns a new stateless Binder on each call. Adapters keep one instance and reuse it for
     * every bind.
     */
    static Binder binder() {
        return new Binder();
    }

    static class Binder implements ViewHolderBinder<MarketSuggestionViewHolder, ApiMarket> {

        @Override
        public void bind(MarketSuggestionViewHolder itemViewHolder, ApiMarket market) {
            Preconditions.checkNotNull(itemViewHolder);
            Preconditions.checkNotNull(market);

            MarketSuggestionView marketSuggestionView = itemViewHolder.mMarketSuggestionView;

            ApiMarket.ApiMeta meta = market.getMeta();
            // When meta is null, matches is null too, and no field gets highlighted.
            ApiMarket.ApiMeta.ApiMatches matches = getMatches(meta);
            boolean hasMatches = matches != null;
            marketSuggestionView.setMarketId(market.getId());
            // Field indices: 0 type, 1 city, 2 street, 3 house number, 4 postal code, 5 market name
            setHighlightableField(0, marketSuggestionView, market.getType().getName(), null);
            setHighlightableField(2, marketSuggestionView, market.getAddress().getStreet(), hasMatches ? matches.getStreet() : null);
            // House number and name go through nullToEmpty because setHighlightableField throws on
            // a null value. For example, a market without a house number shows an empty field
            // instead of failing.
            setHighlightableField(3, marketSuggestionView, StringUtils.nullToEmpty(market.getAddress().getHouseNumber()), null);
            setHighlightableField(1, marketSuggestionView, market.getAddress().getCity(), hasMatches ? matches.getCity() : null);
            setHighlightableField(4, marketSuggestionView, market.getAddress().getPostalCode(), hasMatches ? matches.getPostalCode() : null);
            setHighlightableField(5, marketSuggestionView, StringUtils.nullToEmpty(market.getName()), null);
            MarketDistanceViewHelper.setDistanceAndTimeToReach(marketSuggestionView, meta);
        }

        private static ApiMarket.ApiMeta.ApiMatches getMatches(ApiMarket.ApiMeta meta) {
            return meta == null ? null : meta.getMatches();
        }

        /**
         * Turns a Match into a begin/end pair and uses -1 for both when there is no match. For
         * example, street with no match calls setHighlightableField(2, street, -1, -1).
         */
        private static void setHighlightableField(int index, MarketSuggestionView marketSuggestionView, String value, Match match) {
            Preconditions.checkNotNull(marketSuggestionView);
            Preconditions.checkNotNull(value);
            boolean hasMatch = match != null;
            int begin = hasMatch ? match.getBegin() : -1;
            int end = hasMatch ? match.getEnd() : -1;
            marketSuggestionView.getAddress().setHighlightableField(index, value, begin, end);
        }
    }

}
