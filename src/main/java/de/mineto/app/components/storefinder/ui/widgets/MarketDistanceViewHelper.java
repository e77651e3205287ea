/*
 * Fills a MarketDistanceView from a market's meta data, hiding whatever is missing. It also
 * derives the icon's visibility from the two values.
 */
package de.mineto.app.components.storefinder.ui.widgets;

import de.mineto.app.R;
import de.mineto.app.api.responses.market.ApiMarket;
import de.mineto.app.utils.Preconditions;

public final class MarketDistanceViewHelper {

    private MarketDistanceViewHelper() { }

    /**
     * Convenience overload that fetches the distance view from the market view; a null marketView
     * fails here.
     */
    public static void setDistanceAndTimeToReach(AbstractMarketView marketView, ApiMarket.ApiMeta meta) {
        Preconditions.checkNotNull(marketView);
        MarketDistanceView distanceView = marketView.getDistanceView();
        setDistanceAndTimeToReach(distanceView, meta);
    }

    public static void setDistanceAndTimeToReach(MarketDistanceView distanceView, ApiMarket.ApiMeta meta) {
        Preconditions.checkNotNull(distanceView);

        // With no meta, both texts and the icon are hidden.
        if (meta == null) {
            distanceView.setDistance(null);
            distanceView.setTimeToReach(null);

            distanceView.setIconVisible(false);
        } else {
            distanceView.setDistance(meta.getDistance());

            String timesToReachText = meta.getTimeToReach();
            if (timesToReachText == null) {
                distanceView.setTimeToReach(null);
            } else {
                // The raw time is wrapped in the storefinder_time_to_reach format string before
                // display.
                distanceView.setTimeToReach(String.format(
                        distanceView.getContext().getString(R.string.storefinder_time_to_reach),
                        timesToReachText));
            }

            // The icon shows when at least one value exists. For example, distance "2 km" with a
            // null time shows the distance and the icon, and hides the time.
            distanceView.setIconVisible(meta.getDistance() != null || meta.getTimeToReach() != null);
        }
    }
}
