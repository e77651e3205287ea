/*
 * Sets the snackUtils field of a CampaignWebViewFragment that already exists, using a stored
 * SnackUtils provider. injectMembers resolves the provider and hands the value to the static
 * injectSnackUtils, which does the assignment.
 */
package de.mineto.app.components.shop.campaign.ui;

import dagger.MembersInjector;

import de.mineto.app.utils.SnackUtils;

import javax.inject.Provider;

public final class CampaignWebViewFragment_MembersInjector
        implements MembersInjector<CampaignWebViewFragment> {
    private final Provider<SnackUtils> snackUtilsProvider;

    public CampaignWebViewFragment_MembersInjector(Provider<SnackUtils> snackUtilsProvider) {
        this.snackUtilsProvider = snackUtilsProvider;
    }

    public static MembersInjector<CampaignWebViewFragment> create(
            Provider<SnackUtils> snackUtilsProvider) {
        return new CampaignWebViewFragment_MembersInjector(snackUtilsProvider);
    }

    @Override
    public void injectMembers(CampaignWebViewFragment instance) {
        // The provider is resolved at injection time, not when the injector is created, so it is
        // queried only once a fragment is actually being injected.
        injectSnackUtils(instance, snackUtilsProvider.get());
    }

    public static void injectSnackUtils(
            CampaignWebViewFragment instance, SnackUtils snackUtils) {
        instance.snackUtils = snackUtils;
    }
}
