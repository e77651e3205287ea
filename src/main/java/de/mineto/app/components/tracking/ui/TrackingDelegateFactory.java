/*
 * Builds TrackingDelegate instances that all share one injected Tracker, so callers supply only a
 * page or path and, optionally, a provider of extra parameters.
 */
package de.mineto.app.components.tracking.ui;

import de.mineto.app.components.tracking.Tracker;
import de.mineto.app.components.tracking.models.TrackingPage;
import de.mineto.app.utils.Preconditions;

import javax.inject.Inject;

public class TrackingDelegateFactory {

    private final Tracker mTracker;

    @Inject
    public TrackingDelegateFactory(Tracker tracker) {
        mTracker = Preconditions.checkNotNull(tracker);
    }

    public TrackingDelegate create(TrackingPage trackingPage) {
        return new TrackingDelegate(mTracker, Preconditions.checkNotNull(trackingPage));
    }

    public TrackingDelegate create(String... path) {
        return new TrackingDelegate(mTracker, Preconditions.checkNotNull(path));
    }

    /**
     * Unlike the delegate's own constructor, this overload rejects a null provider, so callers
     * without extras should use the page-only overload.
     */
    public TrackingDelegate create(TrackingPage trackingPage,
                TrackingDelegate.AdditionalTrackingParameterProvider additionalTrackingParameterProvider) {
        return new TrackingDelegate(mTracker, Preconditions.checkNotNull(trackingPage),
                Preconditions.checkNotNull(additionalTrackingParameterProvider));
    }
}
