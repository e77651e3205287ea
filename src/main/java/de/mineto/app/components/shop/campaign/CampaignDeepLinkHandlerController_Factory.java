/*
 * Creates CampaignDeepLinkHandlerController objects for Dagger from two providers, one for
 * CurrentAuthProvider and one for CouponingController. create and the constructor only keep the
 * providers. get resolves both and passes them to newInstance, which calls the controller
 * constructor.
 */
package de.mineto.app.components.shop.campaign;

import dagger.internal.Factory;

import de.mineto.app.components.auth.CurrentAuthProvider;
import de.mineto.app.components.shop.couponing.CouponingController;

import javax.inject.Provider;

public final class CampaignDeepLinkHandlerController_Factory
        implements Factory<CampaignDeepLinkHandlerController> {
    /**
     * Despite its name, this field holds the Provider wrapper, not a CurrentAuthProvider itself;
     * get() must be called to reach the actual object.
     */
    private final Provider<CurrentAuthProvider> currentAuthProvider;

    private final Provider<CouponingController> couponingControllerProvider;

    public CampaignDeepLinkHandlerController_Factory(
            Provider<CurrentAuthProvider> currentAuthProvider,
            Provider<CouponingController> couponingControllerProvider) {
        this.currentAuthProvider = currentAuthProvider;
        this.couponingControllerProvider = couponingControllerProvider;
    }

    @Override
    public CampaignDeepLinkHandlerController get() {
        // The auth provider is resolved before the couponing provider, so a failure in the first
        // means the second is never queried.
        return newInstance(currentAuthProvider.get(), couponingControllerProvider.get());
    }

    public static CampaignDeepLinkHandlerController_Factory create(
            Provider<CurrentAuthProvider> currentAuthProvider,
            Provider<CouponingController> couponingControllerProvider) {
        return new CampaignDeepLinkHandlerController_Factory(
                currentAuthProvider, couponingControllerProvider);
    }

    public static CampaignDeepLinkHandlerController newInstance(
            CurrentAuthProvider currentAuthProvider, CouponingController couponingController) {
        return new CampaignDeepLinkHandlerController(currentAuthProvider, couponingController);
    }
}
