/*
 * Market list entry that inflates the suggestion layout into an AbstractMarketView. It exposes the
 * contained MarketAddressView, so callers fill in the address through it.
 */
package de.mineto.app.components.storefinder.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import de.mineto.app.R;
import de.mineto.app.utils.Preconditions;

public class MarketSuggestionView extends AbstractMarketView {

    private MarketAddressView mAddress;

    public MarketSuggestionView(Context context) {
        this(context, null);
    }

    public MarketSuggestionView(Context context, AttributeSet attrs) {
        // Defaults to the storefinderMarketSuggestionStyle theme attribute.
        this(context, attrs, R.attr.storefinderMarketSuggestionStyle);
    }

    public MarketSuggestionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(Preconditions.checkNotNull(context), attrs, defStyleAttr);

        // Must run before findViewById below, which looks up the address view among the inflated
        // children.
        View.inflate(context, R.layout.component_storefinder_market_suggestion, this);
        this.setLayoutParams(new RelativeLayout.LayoutParams( -1, -2)); // match parent wrap content

        this.mAddress = this.findViewById(R.id.market_suggestion_address);
        // Sets the ripple background used as touch feedback on the whole entry.
        this.setBackgroundResource(R.drawable.default_ripple_rectangle);
    }

    /**
     * Returns the same view instance every time; changes made through it show directly in this
     * entry.
     */
    public MarketAddressView getAddress() {
        return this.mAddress;
    }
}
