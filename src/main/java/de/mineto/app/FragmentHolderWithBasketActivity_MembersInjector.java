/*
 * Fills the injectable fields of a FragmentHolderWithBasketActivity from nine providers. The
 * constructor and create only store the providers, and nothing is fetched until injectMembers
 * runs. That method asks each provider once. It passes the eight values shared with the base
 * activity to BaseActivity_MembersInjector and then sets the activity's own main menu delegate.
 * Calling injectMembers a second time fetches all nine values again and overwrites every field.
 */
package de.mineto.app;

import dagger.MembersInjector;

import de.mineto.app.components.appindexing.ReferrerManager;
import de.mineto.app.components.login.GoogleSmartLockManager;
import de.mineto.app.components.shop.MainMenuDelegate;
import de.mineto.app.components.shop.basket.BasketChangeObserver;
import de.mineto.app.components.shop.basket.NetworkChangeBroadcastReceiver;
import de.mineto.app.utils.TypefaceUtils;
import de.mineto.app.utils.UpdateDialogUtil;
import de.mineto.app.utils.controller.HtmlContentUpdateController;
import de.mineto.app.utils.version.UpdateInformationProvider;

import javax.inject.Provider;

/**
 * Holds one provider per injected field of the activity: eight for base activity fields and one
 * for the main menu delegate.
 */
public final class FragmentHolderWithBasketActivity_MembersInjector
        implements MembersInjector<FragmentHolderWithBasketActivity> {
    private final Provider<GoogleSmartLockManager> googleSmartLockManagerProvider;

    private final Provider<ReferrerManager> referrerManagerProvider;

    private final Provider<TypefaceUtils> typefaceUtilsProvider;

    private final Provider<HtmlContentUpdateController> htmlUpdateControllerProvider;

    private final Provider<BasketChangeObserver> basketChangeObserverProvider;

    private final Provider<NetworkChangeBroadcastReceiver> networkChangeBroadcastReceiverProvider;

    private final Provider<UpdateDialogUtil> updateDialogUtilProvider;

    private final Provider<UpdateInformationProvider> updateInformationProvider;

    private final Provider<MainMenuDelegate> mainMenuDelegateProvider;

    /**
     * Stores the providers without calling them, so creating the injector builds none of the
     * injected objects; no argument is checked for null.
     */
    public FragmentHolderWithBasketActivity_MembersInjector(
            Provider<GoogleSmartLockManager> googleSmartLockManagerProvider,
            Provider<ReferrerManager> referrerManagerProvider,
            Provider<TypefaceUtils> typefaceUtilsProvider,
            Provider<HtmlContentUpdateController> htmlUpdateControllerProvider,
            Provider<BasketChangeObserver> basketChangeObserverProvider,
            Provider<NetworkChangeBroadcastReceiver> networkChangeBroadcastReceiverProvider,
            Provider<UpdateDialogUtil> updateDialogUtilProvider,
            Provider<UpdateInformationProvider> updateInformationProvider,
            Provider<MainMenuDelegate> mainMenuDelegateProvider) {
        this.googleSmartLockManagerProvider = googleSmartLockManagerProvider;
        this.referrerManagerProvider = referrerManagerProvider;
        this.typefaceUtilsProvider = typefaceUtilsProvider;
        this.htmlUpdateControllerProvider = htmlUpdateControllerProvider;
        this.basketChangeObserverProvider = basketChangeObserverProvider;
        this.networkChangeBroadcastReceiverProvider = networkChangeBroadcastReceiverProvider;
        this.updateDialogUtilProvider = updateDialogUtilProvider;
        this.updateInformationProvider = updateInformationProvider;
        this.mainMenuDelegateProvider = mainMenuDelegateProvider;
    }

    /**
     * Static factory with the same parameter order as the constructor; each argument is forwarded
     * in place, and since every Provider has a different type argument, a swapped argument would
     * not compile.
     */
    public static MembersInjector<FragmentHolderWithBasketActivity> create(
            Provider<GoogleSmartLockManager> googleSmartLockManagerProvider,
            Provider<ReferrerManager> referrerManagerProvider,
            Provider<TypefaceUtils> typefaceUtilsProvider,
            Provider<HtmlContentUpdateController> htmlUpdateControllerProvider,
            Provider<BasketChangeObserver> basketChangeObserverProvider,
            Provider<NetworkChangeBroadcastReceiver> networkChangeBroadcastReceiverProvider,
            Provider<UpdateDialogUtil> updateDialogUtilProvider,
            Provider<UpdateInformationProvider> updateInformationProvider,
            Provider<MainMenuDelegate> mainMenuDelegateProvider) {
        return new FragmentHolderWithBasketActivity_MembersInjector(
                googleSmartLockManagerProvider,
                referrerManagerProvider,
                typefaceUtilsProvider,
                htmlUpdateControllerProvider,
                basketChangeObserverProvider,
                networkChangeBroadcastReceiverProvider,
                updateDialogUtilProvider,
                updateInformationProvider,
                mainMenuDelegateProvider);
    }

    /**
     * Base activity fields are set first, in the order the providers are declared, and the
     * subclass field is set last. Each provider's get runs once per call, so if one get throws,
     * the fields before it are already set and the later ones stay untouched.
     */
    @Override
    public void injectMembers(FragmentHolderWithBasketActivity instance) {
        BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance, googleSmartLockManagerProvider.get());
        BaseActivity_MembersInjector.injectReferrerManager(instance, referrerManagerProvider.get());
        BaseActivity_MembersInjector.injectTypefaceUtils(instance, typefaceUtilsProvider.get());
        BaseActivity_MembersInjector.injectHtmlUpdateController(instance, htmlUpdateControllerProvider.get());
        BaseActivity_MembersInjector.injectBasketChangeObserver(instance, basketChangeObserverProvider.get());
        BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance, networkChangeBroadcastReceiverProvider.get());
        BaseActivity_MembersInjector.injectUpdateDialogUtil(instance, updateDialogUtilProvider.get());
        BaseActivity_MembersInjector.injectUpdateInformationProvider(instance, updateInformationProvider.get());
        injectMainMenuDelegate(instance, mainMenuDelegateProvider.get());
    }

    /**
     * Writes straight into the activity's field, so that field must be visible from this package.
     * A null delegate is stored as is, and any earlier value is replaced. Because the method is
     * public and static, it can set just this one field without an injector instance.
     */
    public static void injectMainMenuDelegate(FragmentHolderWithBasketActivity instance,
            MainMenuDelegate mainMenuDelegate) {
        instance.mainMenuDelegate = mainMenuDelegate;
    }
}
