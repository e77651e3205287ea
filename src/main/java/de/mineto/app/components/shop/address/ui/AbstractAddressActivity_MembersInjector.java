/*
 * Fills the injected fields of an AbstractAddressActivity after the activity exists. The
 * constructor only stores nine providers. injectMembers then resolves each one and writes its
 * value into the instance. The first eight go through BaseActivity_MembersInjector's static
 * setters for fields inherited from the base activity, and hasChangesDelegate is set by this class
 * itself. Because it sets fields rather than passing constructor arguments, injectMembers must run
 * on an already created activity and before any code reads those fields.
 */
package de.mineto.app.components.shop.address.ui;

import dagger.MembersInjector;

import de.mineto.app.BaseActivity_MembersInjector;
import de.mineto.app.components.appindexing.ReferrerManager;
import de.mineto.app.components.login.GoogleSmartLockManager;
import de.mineto.app.components.shop.basket.BasketChangeObserver;
import de.mineto.app.components.shop.basket.NetworkChangeBroadcastReceiver;
import de.mineto.app.utils.TypefaceUtils;
import de.mineto.app.utils.UpdateDialogUtil;
import de.mineto.app.utils.controller.HtmlContentUpdateController;
import de.mineto.app.utils.delegate.haschanges.HasChangesDelegate;
import de.mineto.app.utils.version.UpdateInformationProvider;

import javax.inject.Provider;

public final class AbstractAddressActivity_MembersInjector implements MembersInjector<AbstractAddressActivity> {
    /**
     * Providers are stored unresolved, and get() is called on each only inside injectMembers, once
     * per injection.
     */
    private final Provider<GoogleSmartLockManager> googleSmartLockManagerProvider;
    private final Provider<ReferrerManager> referrerManagerProvider;
    private final Provider<TypefaceUtils> typefaceUtilsProvider;
    private final Provider<HtmlContentUpdateController> htmlUpdateControllerProvider;
    private final Provider<BasketChangeObserver> basketChangeObserverProvider;
    private final Provider<NetworkChangeBroadcastReceiver> networkChangeBroadcastReceiverProvider;
    private final Provider<UpdateDialogUtil> updateDialogUtilProvider;
    /**
     * Unlike the other fields, this one lacks the Provider suffix, yet it is still a Provider that
     * wraps an UpdateInformationProvider.
     */
    private final Provider<UpdateInformationProvider> updateInformationProvider;
    private final Provider<HasChangesDelegate> hasChangesDelegateProvider;

    public AbstractAddressActivity_MembersInjector(Provider<GoogleSmartLockManager> googleSmartLockManagerProvider,
                                              Provider<ReferrerManager> referrerManagerProvider,
                                              Provider<TypefaceUtils> typefaceUtilsProvider,
                                              Provider<HtmlContentUpdateController> htmlUpdateControllerProvider,
                                              Provider<BasketChangeObserver> basketChangeObserverProvider,
                                              Provider<NetworkChangeBroadcastReceiver> networkChangeBroadcastReceiverProvider,
                                              Provider<UpdateDialogUtil> updateDialogUtilProvider,
                                              Provider<UpdateInformationProvider> updateInformationProvider,
                                              Provider<HasChangesDelegate> hasChangesDelegateProvider) {
        this.googleSmartLockManagerProvider = googleSmartLockManagerProvider;
        this.referrerManagerProvider = referrerManagerProvider;
        this.typefaceUtilsProvider = typefaceUtilsProvider;
        this.htmlUpdateControllerProvider = htmlUpdateControllerProvider;
        this.basketChangeObserverProvider = basketChangeObserverProvider;
        this.networkChangeBroadcastReceiverProvider = networkChangeBroadcastReceiverProvider;
        this.updateDialogUtilProvider = updateDialogUtilProvider;
        this.updateInformationProvider = updateInformationProvider;
        this.hasChangesDelegateProvider = hasChangesDelegateProvider;
    }

    /**
     * Static entry point that returns the injector as the MembersInjector interface. Arguments are
     * positional and pass straight to the constructor in the same order.
     */
    public static MembersInjector<AbstractAddressActivity> create(Provider<GoogleSmartLockManager> googleSmartLockManagerProvider,
                                                             Provider<ReferrerManager> referrerManagerProvider,
                                                             Provider<TypefaceUtils> typefaceUtilsProvider,
                                                             Provider<HtmlContentUpdateController> htmlUpdateControllerProvider,
                                                             Provider<BasketChangeObserver> basketChangeObserverProvider,
                                                             Provider<NetworkChangeBroadcastReceiver> networkChangeBroadcastReceiverProvider,
                                                             Provider<UpdateDialogUtil> updateDialogUtilProvider,
                                                             Provider<UpdateInformationProvider> updateInformationProvider,
                                                             Provider<HasChangesDelegate> hasChangesDelegateProvider) {
        return new AbstractAddressActivity_MembersInjector(googleSmartLockManagerProvider, referrerManagerProvider, typefaceUtilsProvider, htmlUpdateControllerProvider, basketChangeObserverProvider, networkChangeBroadcastReceiverProvider, updateDialogUtilProvider, updateInformationProvider, hasChangesDelegateProvider);
    }

    @Override
    public void injectMembers(AbstractAddressActivity instance) {
        // Base activity fields go first, each through BaseActivity_MembersInjector's static
        // setter, so this injector never touches those fields directly. Each get() resolves its
        // dependency at this point.
        BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance, googleSmartLockManagerProvider.get());
        BaseActivity_MembersInjector.injectReferrerManager(instance, referrerManagerProvider.get());
        BaseActivity_MembersInjector.injectTypefaceUtils(instance, typefaceUtilsProvider.get());
        BaseActivity_MembersInjector.injectHtmlUpdateController(instance, htmlUpdateControllerProvider.get());
        BaseActivity_MembersInjector.injectBasketChangeObserver(instance, basketChangeObserverProvider.get());
        BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance, networkChangeBroadcastReceiverProvider.get());
        BaseActivity_MembersInjector.injectUpdateDialogUtil(instance, updateDialogUtilProvider.get());
        BaseActivity_MembersInjector.injectUpdateInformationProvider(instance, updateInformationProvider.get());
        // Only hasChangesDelegate belongs to AbstractAddressActivity itself, and it is set last,
        // after every inherited field.
        injectHasChangesDelegate(instance, hasChangesDelegateProvider.get());
    }

    /**
     * Static, so the field can be set with a ready value without building an injector. The direct
     * assignment requires hasChangesDelegate to stay non-private and visible from this package.
     */
    public static void injectHasChangesDelegate(AbstractAddressActivity instance, HasChangesDelegate hasChangesDelegate) {
        instance.hasChangesDelegate = hasChangesDelegate;
    }
}
