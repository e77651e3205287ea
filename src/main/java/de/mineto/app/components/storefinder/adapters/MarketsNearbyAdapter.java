/*
 * Builds a list that can show, from the top, a selected-market header and details card, then
 * either a single error row or a markets-nearby header followed by one suggestion row per market.
 * Item count, view type and the list index of each market row all come from three things: the
 * selected market, the error type and the market list. Every setter calls notifyDataSetChanged so
 * that positions are recomputed. Setting an error empties the market list, so the error row and
 * market rows never appear together.
 */
package de.mineto.app.components.storefinder.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import de.mineto.app.R;
import de.mineto.app.api.responses.market.ApiMarket;
import de.mineto.app.components.errorstate.ErrorStateView;
import de.mineto.app.components.errorstate.ErrorStates;
import de.mineto.app.components.storefinder.ui.widgets.MarketDetailsView;
import de.mineto.app.components.storefinder.ui.widgets.MarketSuggestionView;
import de.mineto.app.components.storefinder.ui.widgets.MarketsNearbyMarketDetailsView;
import de.mineto.app.utils.Preconditions;

import java.util.Collections;

public class MarketsNearbyAdapter extends AbstractMarketsAdapter<ApiMarket, View, RecyclerView.ViewHolder> {

    /**
     * View types used by getItemViewType and onCreateItemClickViewHolder. Market rows reuse
     * MarketSuggestionViewHolder.
     */
    private static final int VIEW_TYPE_ERROR_STATE = 0;
    private static final int VIEW_TYPE_MARKET_NEARBY = 1;
    private static final int VIEW_TYPE_MARKET_NEARBY_SECTION = 2;
    private static final int VIEW_TYPE_SELECTED_MARKET = 3;
    private static final int VIEW_TYPE_SELECTED_MARKET_SECTION = 4;

    /**
     * Rows added beyond the markets: one error row, one nearby header, and a header plus a details
     * card for the selected market.
     */
    private static final int HAS_ERROR_ADDITIONAL_ITEM_COUNT = 1;
    private static final int MARKETS_ADDITIONAL_ITEM_COUNT = 1;
    private static final int SELECTED_MARKET_ADDITIONAL_ITEM_COUNT = 2;

    private final LayoutInflater mLayoutInflater;
    private final MarketsNearbyMarketDetailsViewHolder.Binder mMarketDetailsViewHolderBinder;
    private final MarketSuggestionViewHolder.Binder mMarketSuggestionViewHolderBinder;

    // 2 is the error type meaning "no error"
    private int mType = 2;
    /**
     * Shown in the top card. It is not part of the market list, but findMarketById still falls
     * back to it.
     */
    @Nullable
    private ApiMarket mSelectedMarket;

    @Nullable
    private ErrorStateView.Listener mErrorStateListener;

    public MarketsNearbyAdapter(
            Context context,
            OnItemClickListener<View> onItemClickListener,
            MarketDetailsView.OnPhoneNumberClickListener onPhoneNumberClickListener) {

        super(onItemClickListener);

        Preconditions.checkNotNull(context);
        mLayoutInflater = LayoutInflater.from(context);
        mMarketDetailsViewHolderBinder = MarketsNearbyMarketDetailsViewHolder.binder(onPhoneNumberClickListener);
        mMarketSuggestionViewHolderBinder = MarketSuggestionViewHolder.binder();
    }

    /**
     * Counts the non-market rows. With a selected market, no error and three markets this is 2 + 0
     * + 1 = 3. With an error and a selected market it is 2 + 1 + 0 = 3. The nearby header is left
     * out when the list is empty.
     */
    public int additionalItemCount() {
        return (hasSelectedMarket() ? SELECTED_MARKET_ADDITIONAL_ITEM_COUNT : 0)
                + (hasError() ? HAS_ERROR_ADDITIONAL_ITEM_COUNT : 0)
                + (hasError() || getMarkets().size() <= 0 ? 0 : MARKETS_ADDITIONAL_ITEM_COUNT);
    }

    @Nullable
    @Override
    public ApiMarket findMarketById(@NonNull String marketId) {
        Preconditions.checkNotNull(marketId);

        ApiMarket apiMarket = super.findMarketById(marketId);
        if (apiMarket != null) {
            return apiMarket;
        }

        // Checked only after the list, so a list entry with the same id takes precedence over the
        // selected market.
        if (mSelectedMarket != null && mSelectedMarket.getId().equals(marketId)) {
            return mSelectedMarket;
        }

        return null;
    }

    /**
     * The error row comes right after the selected-market header and card, otherwise at position
     * 0.
     */
    public int getErrorStateViewPosition() {
        return hasSelectedMarket() ? SELECTED_MARKET_ADDITIONAL_ITEM_COUNT : 0;
    }

    @Override
    public int getItemCount() {
        int count = super.getItemCount();
        // Both branches add additionalItemCount. For example, with no selection, no error and an
        // empty list the result is 0, and with only a selected market it is 2.
        return count > 0
                ? count + additionalItemCount()
                : additionalItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        // With a selected market, positions 0 and 1 are its header and card, position 2 is the
        // error row or the nearby header, and later rows are markets. With an error only three
        // rows exist, so any higher position throws.
        if (hasSelectedMarket()) {
            switch (position) {
                case 0: {
                    return VIEW_TYPE_SELECTED_MARKET_SECTION;
                }
                case 1: {
                    return VIEW_TYPE_SELECTED_MARKET;
                }
                case 2: {
                    return hasError() ? VIEW_TYPE_ERROR_STATE : VIEW_TYPE_MARKET_NEARBY_SECTION;
                }
                default: {
                    if (hasError()) {
                        throw new IllegalArgumentException();
                    }
                    return VIEW_TYPE_MARKET_NEARBY;
                }
            }
        }
        // Without a selected market, an error leaves exactly one row, the error row at 0.
        if (hasError()) {
            return VIEW_TYPE_ERROR_STATE;
        }
        // With no error and no selection, the header is at 0 and markets start at 1.
        if (position == 0) {
            return VIEW_TYPE_MARKET_NEARBY_SECTION;
        }
        return VIEW_TYPE_MARKET_NEARBY;
    }

    public boolean hasError() {
        // A type of 2 means no error, which matches the field's initial value.
        return mType != 2;
    }

    public boolean hasSelectedMarket() {
        return mSelectedMarket != null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatches on holder class rather than view type. Section header holders fall through
        // with nothing to bind, because their text is set when they are created.
        if (holder instanceof MarketsNearbyMarketDetailsViewHolder) {
            assertSelectedMarketIsSet();
            // Looks the selected market up again by id, so a list entry with the same id is bound
            // instead of mSelectedMarket.
            ApiMarket apiMarket = findMarketById(mSelectedMarket.getId());
            mMarketDetailsViewHolderBinder.bind((MarketsNearbyMarketDetailsViewHolder) holder, apiMarket);
        } else if (holder instanceof MarketSuggestionViewHolder) {
            // Subtracts every extra row. With a selected market and no error, position 3 gives
            // index 3 - 3 = 0. Without a selection, position 1 gives index 1 - 1 = 0.
            ApiMarket apiMarket = getMarkets().get(position - additionalItemCount());
            mMarketSuggestionViewHolderBinder.bind((MarketSuggestionViewHolder) holder, apiMarket);
        } else if (holder instanceof ErrorStateViewHolder) {
            ErrorStateViewHolder errorStateViewHolder = (ErrorStateViewHolder) holder;
            ErrorStateView errorStateView = errorStateViewHolder.getErrorStateView();
            // The current error type and listener are applied on every bind, so a later
            // setErrorType shows up after the notify.
            ErrorStates.setUpErrorStateView(errorStateView, mType, mErrorStateListener);
        }
    }

    public void setErrorType(int type, @Nullable final ErrorStateView.Listener listener) {
        mType = type;
        mErrorStateListener = listener;

        // Any error type other than 2 empties the list, which keeps additionalItemCount and the
        // position mapping consistent. setMarkets notifies on its own before the notify below.
        if (type != 2) {
            setMarkets(Collections.emptyList());
        }

        notifyDataSetChanged();
    }

    public void setSelectedMarket(@Nullable ApiMarket selectedMarket) {
        // Setting or clearing a selection shifts every later row by two, so the whole list is
        // rebound.
        mSelectedMarket = selectedMarket;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateItemClickViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_ERROR_STATE: {
                // Inflated with parent for its layout params but not attached, since RecyclerView
                // attaches holders itself.
                ErrorStateView errorStateView = (ErrorStateView) mLayoutInflater.inflate(
                        R.layout.component_storefinder_markets_nearby_error_state, parent, false);
                return new ErrorStateViewHolder(errorStateView);
            }
            case VIEW_TYPE_MARKET_NEARBY: {
                MarketSuggestionView marketSuggestionView = new MarketSuggestionView(parent.getContext());
                return new MarketSuggestionViewHolder(marketSuggestionView);
            }
            case VIEW_TYPE_MARKET_NEARBY_SECTION: {
                TextView headerTextView = newSectionHeader(parent, R.string.storefinder_markets_nearby);
                return new ViewHolder(headerTextView);
            }
            case VIEW_TYPE_SELECTED_MARKET: {
                // A card row is only requested while a selection exists. This guard fails fast if
                // that ever stops being true.
                assertSelectedMarketIsSet();
                MarketsNearbyMarketDetailsView marketDetailsView = new MarketsNearbyMarketDetailsView(parent.getContext());
                return new MarketsNearbyMarketDetailsViewHolder(marketDetailsView);
            }
            case VIEW_TYPE_SELECTED_MARKET_SECTION: {
                TextView headerTextView = newSectionHeader(parent, R.string.storefinder_selected_market);
                return new ViewHolder(headerTextView);
            }
        }

        throw new IllegalArgumentException("Unknown view type: " + viewType);
    }

    private void assertSelectedMarketIsSet() throws IllegalStateException {
        if (mSelectedMarket == null) {
            throw new IllegalStateException("Selected market is not set");
        }
    }

    private TextView newSectionHeader(@NonNull ViewGroup parent, @StringRes int headerText) {
        Preconditions.checkNotNull(parent);

        // Same inflate rule as the error row. The header text comes from a string resource and is
        // set once here.
        TextView headerTextView = (TextView) mLayoutInflater.inflate(R.layout.component_storefinder_markets_nearby_section_header, parent, false);
        headerTextView.setText(headerText);
        return headerTextView;
    }

    /**
     * Holder for the single error row. getErrorStateView casts itemView back to the view it was
     * built with.
     */
    private static class ErrorStateViewHolder extends RecyclerView.ViewHolder {

        public ErrorStateViewHolder(@NonNull ErrorStateView errorStateView) {
            super(Preconditions.checkNotNull(errorStateView));
        }

        public ErrorStateView getErrorStateView() {
            return (ErrorStateView) itemView;
        }

    }

    /**
     * Plain holder for section headers. Nothing is bound after creation.
     */
    private static class ViewHolder extends RecyclerView.ViewHolder {

        ViewHolder(View v) {
            super(Preconditions.checkNotNull(v));
        }

    }

}
