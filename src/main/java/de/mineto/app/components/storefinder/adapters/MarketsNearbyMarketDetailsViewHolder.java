/*
 * Holds the selected-market card and a binder that copies one market's id, type, name, address,
 * condensed opening hours and phone number into the card's inner MarketDetailsView. The binder
 * then fills distance and travel time from the market's meta. The phone listener is captured once
 * when the binder is created and attached again on each bind.
 */
package de.mineto.app.components.storefinder.adapters;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import de.mineto.app.api.responses.market.ApiMarket;
import de.mineto.app.components.storefinder.ui.widgets.MarketDetailsView;
import de.mineto.app.components.storefinder.ui.widgets.MarketDistanceViewHelper;
import de.mineto.app.components.storefinder.ui.widgets.MarketsNearbyMarketDetailsView;
import de.mineto.app.utils.Preconditions;
import de.mineto.app.utils.ViewHolderBinder;

class MarketsNearbyMarketDetailsViewHolder extends RecyclerView.ViewHolder {

    final MarketsNearbyMarketDetailsView mMarketsNearbyMarketDetailsView;

    MarketsNearbyMarketDetailsViewHolder(MarketsNearbyMarketDetailsView marketsNearbyMarketDetailsView) {
        super(marketsNearbyMarketDetailsView);
        mMarketsNearbyMarketDetailsView = marketsNearbyMarketDetailsView;
    }

    /**
     * The listener may be null. It is stored as given and applied to every card this binder fills.
     */
    static Binder binder(MarketDetailsView.OnPhoneNumberClickListener marketDetailsOnPhoneNumberClickListener) {
        return new Binder(marketDetailsOnPhoneNumberClickListener);
    }

    static class Binder implements ViewHolderBinder<MarketsNearbyMarketDetailsViewHolder, ApiMarket> {

        private final MarketDetailsView.OnPhoneNumberClickListener mOnPhoneNumberClickListener;

        Binder(@Nullable MarketDetailsView.OnPhoneNumberClickListener onPhoneNumberClickListener) {
            mOnPhoneNumberClickListener = onPhoneNumberClickListener;
        }

        @Override
        public void bind(MarketsNearbyMarketDetailsViewHolder itemViewHolder, ApiMarket market) {
            Preconditions.checkNotNull(itemViewHolder);
            Preconditions.checkNotNull(market);

            // Values go to the inner MarketDetailsView that the card exposes, not to the card view
            // itself.
            MarketDetailsView marketDetailsView = itemViewHolder.mMarketsNearbyMarketDetailsView.getMarketDetailsView();
            marketDetailsView.setMarketId(market.getId());

            // The market must carry an address, a type and opening hours, because each is
            // dereferenced directly below.
            ApiMarket.ApiAddress address = market.getAddress();
            marketDetailsView.setTypeName(market.getType().getName());
            marketDetailsView.setMarketName(market.getName());
            marketDetailsView.setStreet(address.getStreet());
            marketDetailsView.setHouseNumber(address.getHouseNumber());
            marketDetailsView.setCity(address.getCity());
            marketDetailsView.setPostalCode(address.getPostalCode());

            marketDetailsView.setOpeningHours(market.getOpeningHours().getCondensed());
            marketDetailsView.setPhoneNumber(market.getPhone());
            // Assigned on every bind, so a recycled card always uses this binder's listener,
            // including a null one.
            marketDetailsView.setOnPhoneNumberClickListener(mOnPhoneNumberClickListener);

            // Uses the same distance helper as the suggestion rows and passes the market's meta
            // unchanged.
            MarketDistanceViewHelper.setDistanceAndTimeToReach(marketDetailsView, market.getMeta());
        }

    }

}
