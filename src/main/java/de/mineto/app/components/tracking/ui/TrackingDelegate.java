/*
 * Publishes page-view events for one screen and hooks into that screen's resume lifecycle. Each
 * onResume calls trackView while the auto flag is set. trackView asks the tracker for an event
 * builder for the fixed page, adds any extra tracking objects from the optional provider, and then
 * publishes. The flag is volatile, so a change made on another thread is seen by the next
 * onResume.
 */
package de.mineto.app.components.tracking.ui;

import de.mineto.app.components.tracking.Tracker;
import de.mineto.app.components.tracking.TrackingEventBuilder;
import de.mineto.app.components.tracking.models.TrackingPage;
import de.mineto.app.utils.Preconditions;
import de.mineto.app.utils.delegate.OnResumeDelegate;
import de.mineto.domain.tracking.TrackingObject;

public class TrackingDelegate implements OnResumeDelegate {

    private final Tracker mTracker;
    private final TrackingPage mTrackingPage;
    /**
     * May be null, in which case trackView sends the page with no extra objects.
     */
    private final AdditionalTrackingParameterProvider mAdditionalTrackingParameterProvider;

    /**
     * Starts as true, so every resume is tracked until it is switched off.
     */
    private volatile boolean mAutoPageViewTracking = true;

    public TrackingDelegate(Tracker tracker, TrackingPage trackingPage) {
        // Delegates with no extra-parameter provider.
        this(tracker, trackingPage, null);
    }

    public TrackingDelegate(
            Tracker tracker,
            TrackingPage trackingPage,
            AdditionalTrackingParameterProvider additionalTrackingParameterProvider) {
        mTracker = Preconditions.checkNotNull(tracker);
        mTrackingPage = Preconditions.checkNotNull(trackingPage);
        mAdditionalTrackingParameterProvider = additionalTrackingParameterProvider;
    }

    public TrackingDelegate(Tracker tracker, String... path) {
        // The varargs path is null-checked as an array and turned into a page by
        // TrackingPage.create.
        this(tracker, TrackingPage.create(Preconditions.checkNotNull(path)), null);
    }

    public TrackingPage getTrackingPage() {
        return mTrackingPage;
    }

    @Override
    public void onResume() {
        // When false, resumes are skipped, but trackView can still be called directly to record a
        // view.
        if (mAutoPageViewTracking) {
            trackView();
        }
    }

    /**
     * If set, will automatically track a page view on {@link #onResume()}.
     *
     * @param autoPageViewTracking true, if the tracker should automatically be called on the next
     *                             {@link #onResume()}.
     */
    public void setAutoPageViewTracking(boolean autoPageViewTracking) {
        mAutoPageViewTracking = autoPageViewTracking;
    }

    public void trackView() {
        // The provider is asked again on every view, so the extra objects reflect the state at
        // that moment rather than at construction.
        TrackingObject[] objects = null;
        if (mAdditionalTrackingParameterProvider != null) {
            objects = mAdditionalTrackingParameterProvider.provideAdditionalTrackingParameters();
        }

        final TrackingEventBuilder trackingEventBuilder = mTracker.trackView(mTrackingPage);
        // A provider that returns null is treated the same as having no provider.
        if (objects != null) {
            for (TrackingObject trackingObject : objects) {
                trackingEventBuilder.add(trackingObject);
            }
        }

        // Publishing comes last so that every added object is part of the event.
        trackingEventBuilder.publish();
    }

    /**
     * Adding additional tracking parameters to the tracked page view for certain screens and
     * views.
     */
    public interface AdditionalTrackingParameterProvider {
        /**
         * May return null; trackView then adds nothing.
         */
        public TrackingObject[] provideAdditionalTrackingParameters();
    }
}
