/*
 * Injects a Tracker into the tracker field of an existing CampaignFragment. The stored provider is
 * resolved once per injectMembers call, and the result is written through the static
 * injectTracker.
 */
package de.mineto.app.components.shop.campaign.ui;

import dagger.MembersInjector;

import de.mineto.app.components.tracking.Tracker;

import javax.inject.Provider;

public final class CampaignFragment_MembersInjector implements MembersInjector<CampaignFragment> {
    private final Provider<Tracker> trackerProvider;

    public CampaignFragment_MembersInjector(Provider<Tracker> trackerProvider) {
        this.trackerProvider = trackerProvider;
    }

    public static MembersInjector<CampaignFragment> create(Provider<Tracker> trackerProvider) {
        return new CampaignFragment_MembersInjector(trackerProvider);
    }

    @Override
    public void injectMembers(CampaignFragment instance) {
        injectTracker(instance, trackerProvider.get());
    }

    public static void injectTracker(
            CampaignFragment instance, Tracker tracker) {
        // A plain assignment that overwrites any earlier value, with no null check, so a null from
        // the provider would be stored as is.
        instance.tracker = tracker;
    }
}
