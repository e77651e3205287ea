/*
 * Fills the injectable fields of a ConsentManagementContainerActivity from nine providers.
 * injectMembers first sets eight fields through the base-activity injector's static helpers, then
 * sets the consent management delegate declared on this activity. The providers are captured once
 * at construction, and each injectMembers call resolves every one of them again. Callers must run
 * injectMembers before the activity reads any of these fields.
 */
package de.mineto.app.consent.ui;

import dagger.MembersInjector;

import de.mineto.app.BaseActivity_MembersInjector;
import de.mineto.app.components.appindexing.ReferrerManager;
import de.mineto.app.components.login.GoogleSmartLockManager;
import de.mineto.app.components.shop.basket.BasketChangeObserver;
import de.mineto.app.components.shop.basket.NetworkChangeBroadcastReceiver;
import de.mineto.app.consent.ConsentManagementDelegate;
import de.mineto.app.utils.TypefaceUtils;
import de.mineto.app.utils.UpdateDialogUtil;
import de.mineto.app.utils.controller.HtmlContentUpdateController;
import de.mineto.app.utils.version.UpdateInformationProvider;

import javax.inject.Provider;

public final class ConsentManagementContainerActivity_MembersInjector implements MembersInjector<ConsentManagementContainerActivity> {
    private final Provider<GoogleSmartLockManager> googleSmartLockManagerProvider;

    private final Provider<ReferrerManager> referrerManagerProvider;

    private final Provider<TypefaceUtils> typefaceUtilsProvider;

    private final Provider<HtmlContentUpdateController> htmlUpdateControllerProvider;

    private final Provider<BasketChangeObserver> basketChangeObserverProvider;

    private final Provider<NetworkChangeBroadcastReceiver> networkChangeBroadcastReceiverProvider;

    private final Provider<UpdateDialogUtil> updateDialogUtilProvider;

    private final Provider<UpdateInformationProvider> updateInformationProvider;

    /**
     * This is the only provider whose value this class assigns itself rather than through the
     * base-activity helpers.
     */
    private final Provider<ConsentManagementDelegate> consentManagementDelegateProvider;

    /**
     * Only stores the providers without resolving them, so building the injector creates no
     * dependency; resolution waits until injectMembers.
     */
    public ConsentManagementContainerActivity_MembersInjector(Provider<GoogleSmartLockManager> googleSmartLockManagerProvider, Provider<ReferrerManager> referrerManagerProvider, Provider<TypefaceUtils> typefaceUtilsProvider, Provider<HtmlContentUpdateController> htmlUpdateControllerProvider, Provider<BasketChangeObserver> basketChangeObserverProvider, Provider<NetworkChangeBroadcastReceiver> networkChangeBroadcastReceiverProvider, Provider<UpdateDialogUtil> updateDialogUtilProvider, Provider<UpdateInformationProvider> updateInformationProvider, Provider<ConsentManagementDelegate> consentManagementDelegateProvider) {
        this.googleSmartLockManagerProvider = googleSmartLockManagerProvider;
        this.referrerManagerProvider = referrerManagerProvider;
        this.typefaceUtilsProvider = typefaceUtilsProvider;
        this.htmlUpdateControllerProvider = htmlUpdateControllerProvider;
        this.basketChangeObserverProvider = basketChangeObserverProvider;
        this.networkChangeBroadcastReceiverProvider = networkChangeBroadcastReceiverProvider;
        this.updateDialogUtilProvider = updateDialogUtilProvider;
        this.updateInformationProvider = updateInformationProvider;
        this.consentManagementDelegateProvider = consentManagementDelegateProvider;
    }

    /**
     * Returns the injector typed as the MembersInjector interface and adds nothing beyond the
     * constructor.
     */
    public static MembersInjector<ConsentManagementContainerActivity> create(Provider<GoogleSmartLockManager> googleSmartLockManagerProvider, Provider<ReferrerManager> referrerManagerProvider, Provider<TypefaceUtils> typefaceUtilsProvider, Provider<HtmlContentUpdateController> htmlUpdateControllerProvider, Provider<BasketChangeObserver> basketChangeObserverProvider, Provider<NetworkChangeBroadcastReceiver> networkChangeBroadcastReceiverProvider, Provider<UpdateDialogUtil> updateDialogUtilProvider, Provider<UpdateInformationProvider> updateInformationProvider, Provider<ConsentManagementDelegate> consentManagementDelegateProvider) {
        return new ConsentManagementContainerActivity_MembersInjector(googleSmartLockManagerProvider, referrerManagerProvider, typefaceUtilsProvider, htmlUpdateControllerProvider, basketChangeObserverProvider, networkChangeBroadcastReceiverProvider, updateDialogUtilProvider, updateInformationProvider, consentManagementDelegateProvider);
    }

    @Override
    public void injectMembers(ConsentManagementContainerActivity instance) {
        // The base fields are injected first, in a fixed order, and each helper receives a value
        // freshly resolved from its provider.
        BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance, googleSmartLockManagerProvider.get());
        BaseActivity_MembersInjector.injectReferrerManager(instance, referrerManagerProvider.get());
        BaseActivity_MembersInjector.injectTypefaceUtils(instance, typefaceUtilsProvider.get());
        BaseActivity_MembersInjector.injectHtmlUpdateController(instance, htmlUpdateControllerProvider.get());
        BaseActivity_MembersInjector.injectBasketChangeObserver(instance, basketChangeObserverProvider.get());
        BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance, networkChangeBroadcastReceiverProvider.get());
        BaseActivity_MembersInjector.injectUpdateDialogUtil(instance, updateDialogUtilProvider.get());
        BaseActivity_MembersInjector.injectUpdateInformationProvider(instance, updateInformationProvider.get());
        // The activity's own field is set last, so by the time the delegate is assigned, every
        // base field has already been assigned.
        injectConsentManagementDelegate(instance, consentManagementDelegateProvider.get());
    }

    /**
     * Writes the field directly, which requires consentManagementDelegate to be visible from this
     * package. Callers can use it alone to set just this field without resolving the other eight
     * providers.
     */
    public static void injectConsentManagementDelegate(ConsentManagementContainerActivity instance, ConsentManagementDelegate consentManagementDelegate) {
        instance.consentManagementDelegate = consentManagementDelegate;
    }
}
