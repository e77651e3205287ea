/*
 * Injects a CampaignWebViewActivity, covering both the fields it inherits and its own. Nine
 * providers are kept. Eight feed BaseActivity fields through the static inject methods of
 * BaseActivity_MembersInjector, and the ninth supplies the activity's own snackUtils.
 * injectMembers writes the inherited fields first and the subclass field last, so all eight are in
 * place before snackUtils is set. create and the constructor only store the providers and trigger
 * no lookups.
 */
package de.mineto.app.components.shop.campaign.ui;

import dagger.MembersInjector;

import de.mineto.app.BaseActivity_MembersInjector;
import de.mineto.app.components.appindexing.ReferrerManager;
import de.mineto.app.components.login.GoogleSmartLockManager;
import de.mineto.app.components.shop.basket.BasketChangeObserver;
import de.mineto.app.components.shop.basket.NetworkChangeBroadcastReceiver;
import de.mineto.app.utils.SnackUtils;
import de.mineto.app.utils.TypefaceUtils;
import de.mineto.app.utils.UpdateDialogUtil;
import de.mineto.app.utils.controller.HtmlContentUpdateController;
import de.mineto.app.utils.version.UpdateInformationProvider;

import javax.inject.Provider;

public final class CampaignWebViewActivity_MembersInjector
        implements MembersInjector<CampaignWebViewActivity> {
    /**
     * The first eight providers back fields injected through BaseActivity_MembersInjector. This
     * class reads them only to pass their values to those helpers.
     */
    private final Provider<GoogleSmartLockManager> googleSmartLockManagerProvider;

    private final Provider<ReferrerManager> referrerManagerProvider;

    private final Provider<TypefaceUtils> typefaceUtilsProvider;

    private final Provider<HtmlContentUpdateController> htmlUpdateControllerProvider;

    private final Provider<BasketChangeObserver> basketChangeObserverProvider;

    private final Provider<NetworkChangeBroadcastReceiver> networkChangeBroadcastReceiverProvider;

    private final Provider<UpdateDialogUtil> updateDialogUtilProvider;

    private final Provider<UpdateInformationProvider> updateInformationProvider;

    /**
     * The only provider backing a field injected by this class's own injectSnackUtils.
     */
    private final Provider<SnackUtils> snackUtilsProvider;

    /**
     * Parameters are only stored; none is resolved here, so building the injector has no effect on
     * any dependency.
     */
    public CampaignWebViewActivity_MembersInjector(
            Provider<GoogleSmartLockManager> googleSmartLockManagerProvider,
            Provider<ReferrerManager> referrerManagerProvider,
            Provider<TypefaceUtils> typefaceUtilsProvider,
            Provider<HtmlContentUpdateController> htmlUpdateControllerProvider,
            Provider<BasketChangeObserver> basketChangeObserverProvider,
            Provider<NetworkChangeBroadcastReceiver> networkChangeBroadcastReceiverProvider,
            Provider<UpdateDialogUtil> updateDialogUtilProvider,
            Provider<UpdateInformationProvider> updateInformationProvider,
            Provider<SnackUtils> snackUtilsProvider) {
        this.googleSmartLockManagerProvider = googleSmartLockManagerProvider;
        this.referrerManagerProvider = referrerManagerProvider;
        this.typefaceUtilsProvider = typefaceUtilsProvider;
        this.htmlUpdateControllerProvider = htmlUpdateControllerProvider;
        this.basketChangeObserverProvider = basketChangeObserverProvider;
        this.networkChangeBroadcastReceiverProvider = networkChangeBroadcastReceiverProvider;
        this.updateDialogUtilProvider = updateDialogUtilProvider;
        this.updateInformationProvider = updateInformationProvider;
        this.snackUtilsProvider = snackUtilsProvider;
    }

    /**
     * Returns the injector typed as the MembersInjector interface, hiding the concrete class. It
     * adds no logic beyond the constructor.
     */
    public static MembersInjector<CampaignWebViewActivity> create(
            Provider<GoogleSmartLockManager> googleSmartLockManagerProvider,
            Provider<ReferrerManager> referrerManagerProvider,
            Provider<TypefaceUtils> typefaceUtilsProvider,
            Provider<HtmlContentUpdateController> htmlUpdateControllerProvider,
            Provider<BasketChangeObserver> basketChangeObserverProvider,
            Provider<NetworkChangeBroadcastReceiver> networkChangeBroadcastReceiverProvider,
            Provider<UpdateDialogUtil> updateDialogUtilProvider,
            Provider<UpdateInformationProvider> updateInformationProvider,
            Provider<SnackUtils> snackUtilsProvider) {
        return new CampaignWebViewActivity_MembersInjector(
                googleSmartLockManagerProvider,
                referrerManagerProvider,
                typefaceUtilsProvider,
                htmlUpdateControllerProvider,
                basketChangeObserverProvider,
                networkChangeBroadcastReceiverProvider,
                updateDialogUtilProvider,
                updateInformationProvider,
                snackUtilsProvider);
    }

    @Override
    public void injectMembers(CampaignWebViewActivity instance) {
        // Inherited fields are written through BaseActivity_MembersInjector's static helpers
        // instead of directly, which keeps the actual assignments inside the injector that belongs
        // to BaseActivity.
        BaseActivity_MembersInjector.injectGoogleSmartLockManager(
                instance, googleSmartLockManagerProvider.get());
        BaseActivity_MembersInjector.injectReferrerManager(instance, referrerManagerProvider.get());
        BaseActivity_MembersInjector.injectTypefaceUtils(instance, typefaceUtilsProvider.get());
        BaseActivity_MembersInjector.injectHtmlUpdateController(
                instance, htmlUpdateControllerProvider.get());
        BaseActivity_MembersInjector.injectBasketChangeObserver(
                instance, basketChangeObserverProvider.get());
        BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(
                instance, networkChangeBroadcastReceiverProvider.get());
        BaseActivity_MembersInjector.injectUpdateDialogUtil(instance, updateDialogUtilProvider.get());
        BaseActivity_MembersInjector.injectUpdateInformationProvider(
                instance, updateInformationProvider.get());
        // Runs after all eight inherited writes. If any earlier provider throws, snackUtils stays
        // unset while some base fields are already assigned.
        injectSnackUtils(instance, snackUtilsProvider.get());
    }

    /**
     * Writes only the subclass field. Unlike injectMembers, it touches none of the inherited ones,
     * so calling it alone leaves the BaseActivity fields as they were.
     */
    public static void injectSnackUtils(
            CampaignWebViewActivity instance, SnackUtils snackUtils) {
        instance.snackUtils = snackUtils;
    }
}
