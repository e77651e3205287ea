/*
 * Assigns the controller field of a CampaignDeepLinkHandlerActivity that already exists. A single
 * Provider of CampaignDeepLinkHandlerController is stored. injectMembers resolves it and passes
 * the result to the static injectController, which does the plain field write.
 */
package de.mineto.app.components.shop.campaign.ui;

import dagger.MembersInjector;

import de.mineto.app.components.shop.campaign.CampaignDeepLinkHandlerController;

import javax.inject.Provider;

public final class CampaignDeepLinkHandlerActivity_MembersInjector
        implements MembersInjector<CampaignDeepLinkHandlerActivity> {
    private final Provider<CampaignDeepLinkHandlerController> controllerProvider;

    public CampaignDeepLinkHandlerActivity_MembersInjector(
            Provider<CampaignDeepLinkHandlerController> controllerProvider) {
        this.controllerProvider = controllerProvider;
    }

    public static MembersInjector<CampaignDeepLinkHandlerActivity> create(
            Provider<CampaignDeepLinkHandlerController> controllerProvider) {
        return new CampaignDeepLinkHandlerActivity_MembersInjector(controllerProvider);
    }

    @Override
    public void injectMembers(CampaignDeepLinkHandlerActivity instance) {
        // Each injection asks the provider anew, so which controller instance the activity
        // receives depends on the provider's binding, not on this injector.
        injectController(instance, controllerProvider.get());
    }

    public static void injectController(
            CampaignDeepLinkHandlerActivity instance,
            CampaignDeepLinkHandlerController controller) {
        instance.controller = controller;
    }
}
