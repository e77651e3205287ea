/*
 * Horizontal row with a distance text, an icon and a time-to-reach text. Each text setter hides
 * its TextView for null and shows it otherwise, while the icon's visibility is set on its own.
 */
package de.mineto.app.components.storefinder.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.mineto.app.R;
import de.mineto.app.utils.Preconditions;

public class MarketDistanceView extends LinearLayout {

    private TextView  mDistance  ;
    private ImageView mIcon      ;
    private TextView  mTimeToReach;

    public MarketDistanceView(Context context) {
        this(context, null);
    }

    public MarketDistanceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MarketDistanceView(Context context, AttributeSet attrs, int defStyleAttr) {
        // A null context fails here, before the superclass constructor runs.
        super(Preconditions.checkNotNull(context), attrs, defStyleAttr);

        // 0 is LinearLayout.HORIZONTAL, so the three children are laid out side by side.
        this.setOrientation(0);

        inflate(context, R.layout.component_storefinder_market_distance, this);
        this.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        mDistance = this.findViewById(R.id.market_distance_distance);
        mIcon = this.findViewById(R.id.market_distance_icon);
        mTimeToReach = this.findViewById(R.id.market_distance_time_to_reach);
    }

    public void setDistance(String distanceText) {
        mDistance.setText(distanceText);
        // Only null hides the view; an empty string still leaves it visible, taking space with no
        // text.
        mDistance.setVisibility(distanceText != null ? View.VISIBLE : View.GONE );
    }

    public void setIconVisible(boolean shouldBeVisible) {
        mIcon.setVisibility(shouldBeVisible ? View.VISIBLE : View.GONE );
    }

    public void setTimeToReach(String timeToReachText) {
        mTimeToReach.setText(timeToReachText);
        mTimeToReach.setVisibility(timeToReachText != null ? View.VISIBLE : View.GONE );
    }
}
