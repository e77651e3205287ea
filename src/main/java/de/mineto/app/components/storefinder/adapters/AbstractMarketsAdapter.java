/*
 * Holds the market list that the concrete adapters share. It starts as an empty list, so counts
 * and lookups never see null, and replacing or clearing the list notifies the RecyclerView to
 * rebind every row.
 */
package de.mineto.app.components.storefinder.adapters;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import de.mineto.app.api.responses.market.ApiMarket;
import de.mineto.app.utils.Preconditions;

import java.util.Collections;
import java.util.List;

abstract class AbstractMarketsAdapter<M extends ApiMarket, V extends View, VH extends RecyclerView.ViewHolder> extends AbstractItemClickRecyclerViewAdapter<V, VH> {

    private List<M> mMarkets = Collections.emptyList();

    AbstractMarketsAdapter(OnItemClickListener<V> onItemClickListener) {
        super(onItemClickListener);
    }

    public void clear() {
        mMarkets = Collections.emptyList();
        notifyDataSetChanged();
    }

    @Nullable
    public M findMarketById(@NonNull String marketId) {
        Preconditions.checkNotNull(marketId);

        // Linear scan that returns the first market whose id equals marketId. If ids repeat, the
        // earlier entry wins, and an entry with a null id never matches.
        for (M market : mMarkets) {
            if (marketId.equals(market.getId())) {
                return market;
            }
        }

        return null;
    }

    @Override
    public int getItemCount() {
        return mMarkets.size();
    }

    public List<M> getMarkets() {
        return mMarkets;
    }

    public void setMarkets(@Nullable List<M> markets) {
        // A null argument becomes the empty list. A non-null list is kept by reference and
        // returned as is by getMarkets.
        mMarkets = markets == null ? Collections.emptyList() : markets;
        notifyDataSetChanged();
    }

}
