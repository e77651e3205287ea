/*
 * Fills the injectable fields of a MainActivity from sixteen providers: eight for fields the
 * activity shares with the base activity and eight for fields of its own, among them a Firebase
 * Remote Config instance. Construction only stores the providers. Each provider is asked for a
 * value in injectMembers, once per call, in declaration order. Base activity fields are delegated
 * to BaseActivity_MembersInjector, while each MainActivity field is written by its own public
 * static setter, which can also be called alone. Repeated injection fetches every value again and
 * overwrites the fields.
 */
package de.mineto.app;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.MembersInjector;

import de.mineto.app.components.appindexing.ReferrerManager;
import de.mineto.app.components.auth.AuthController;
import de.mineto.app.components.customer.CustomerProvider;
import de.mineto.app.components.deeplink.DeepLinkManager;
import de.mineto.app.components.login.GoogleSmartLockManager;
import de.mineto.app.components.shop.SelectedShopServiceProvider;
import de.mineto.app.components.shop.basket.BasketChangeObserver;
import de.mineto.app.components.shop.basket.NetworkChangeBroadcastReceiver;
import de.mineto.app.components.shop.servicechooser.ServiceChooserOnActivityResultDelegate;
import de.mineto.app.components.tracking.Tracker;
import de.mineto.app.utils.RootUtils;
import de.mineto.app.utils.TypefaceUtils;
import de.mineto.app.utils.UpdateDialogUtil;
import de.mineto.app.utils.controller.HtmlContentUpdateController;
import de.mineto.app.utils.version.UpdateInformationProvider;

import javax.inject.Provider;

/**
 * Keeps no state besides the providers, so one injector instance can inject any number of
 * MainActivity objects.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
    /**
     * The first eight providers match the base activity's injectable fields and are passed on
     * unchanged to BaseActivity_MembersInjector.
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
     * From here on the providers feed fields declared on MainActivity itself.
     */
    private final Provider<AuthController> authControllerProvider;

    private final Provider<CustomerProvider> customerProvider;

    private final Provider<DeepLinkManager> deepLinkManagerProvider;

    private final Provider<RootUtils> rootUtilsProvider;

    private final Provider<SelectedShopServiceProvider> mSelectedShopServiceProvider;

    private final Provider<ServiceChooserOnActivityResultDelegate> serviceChooserOnActivityResultDelegateProvider;

    private final Provider<Tracker> trackerProvider;

    private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

    /**
     * Stores all sixteen providers without calling get, so no injected object exists until
     * injectMembers runs; no argument is checked for null.
     */
    public MainActivity_MembersInjector(
            Provider<GoogleSmartLockManager> googleSmartLockManagerProvider,
            Provider<ReferrerManager> referrerManagerProvider,
            Provider<TypefaceUtils> typefaceUtilsProvider,
            Provider<HtmlContentUpdateController> htmlUpdateControllerProvider,
            Provider<BasketChangeObserver> basketChangeObserverProvider,
            Provider<NetworkChangeBroadcastReceiver> networkChangeBroadcastReceiverProvider,
            Provider<UpdateDialogUtil> updateDialogUtilProvider,
            Provider<UpdateInformationProvider> updateInformationProvider,
            Provider<AuthController> authControllerProvider,
            Provider<CustomerProvider> customerProvider,
            Provider<DeepLinkManager> deepLinkManagerProvider,
            Provider<RootUtils> rootUtilsProvider,
            Provider<SelectedShopServiceProvider> mSelectedShopServiceProvider,
            Provider<ServiceChooserOnActivityResultDelegate> serviceChooserOnActivityResultDelegateProvider,
            Provider<Tracker> trackerProvider,
            Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
        this.googleSmartLockManagerProvider = googleSmartLockManagerProvider;
        this.referrerManagerProvider = referrerManagerProvider;
        this.typefaceUtilsProvider = typefaceUtilsProvider;
        this.htmlUpdateControllerProvider = htmlUpdateControllerProvider;
        this.basketChangeObserverProvider = basketChangeObserverProvider;
        this.networkChangeBroadcastReceiverProvider = networkChangeBroadcastReceiverProvider;
        this.updateDialogUtilProvider = updateDialogUtilProvider;
        this.updateInformationProvider = updateInformationProvider;
        this.authControllerProvider = authControllerProvider;
        this.customerProvider = customerProvider;
        this.deepLinkManagerProvider = deepLinkManagerProvider;
        this.rootUtilsProvider = rootUtilsProvider;
        this.mSelectedShopServiceProvider = mSelectedShopServiceProvider;
        this.serviceChooserOnActivityResultDelegateProvider = serviceChooserOnActivityResultDelegateProvider;
        this.trackerProvider = trackerProvider;
        this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    }

    /**
     * Forwards its arguments to the constructor in the same positional order; since every Provider
     * has a different type argument, a swapped argument would not compile.
     */
    public static MembersInjector<MainActivity> create(
            Provider<GoogleSmartLockManager> googleSmartLockManagerProvider,
            Provider<ReferrerManager> referrerManagerProvider,
            Provider<TypefaceUtils> typefaceUtilsProvider,
            Provider<HtmlContentUpdateController> htmlUpdateControllerProvider,
            Provider<BasketChangeObserver> basketChangeObserverProvider,
            Provider<NetworkChangeBroadcastReceiver> networkChangeBroadcastReceiverProvider,
            Provider<UpdateDialogUtil> updateDialogUtilProvider,
            Provider<UpdateInformationProvider> updateInformationProvider,
            Provider<AuthController> authControllerProvider,
            Provider<CustomerProvider> customerProvider,
            Provider<DeepLinkManager> deepLinkManagerProvider,
            Provider<RootUtils> rootUtilsProvider,
            Provider<SelectedShopServiceProvider> mSelectedShopServiceProvider,
            Provider<ServiceChooserOnActivityResultDelegate> serviceChooserOnActivityResultDelegateProvider,
            Provider<Tracker> trackerProvider,
            Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
        return new MainActivity_MembersInjector(
                googleSmartLockManagerProvider,
                referrerManagerProvider,
                typefaceUtilsProvider,
                htmlUpdateControllerProvider,
                basketChangeObserverProvider,
                networkChangeBroadcastReceiverProvider,
                updateDialogUtilProvider,
                updateInformationProvider,
                authControllerProvider,
                customerProvider,
                deepLinkManagerProvider,
                rootUtilsProvider,
                mSelectedShopServiceProvider,
                serviceChooserOnActivityResultDelegateProvider,
                trackerProvider,
                firebaseRemoteConfigProvider);
    }

    /**
     * Sets the base activity fields first and the MainActivity fields after them, with sixteen get
     * calls per injection. If a get throws, for example the ninth one for the auth controller, the
     * eight base fields are already set and the remaining eight keep their earlier values.
     */
    @Override
    public void injectMembers(MainActivity instance) {
        BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance, googleSmartLockManagerProvider.get());
        BaseActivity_MembersInjector.injectReferrerManager(instance, referrerManagerProvider.get());
        BaseActivity_MembersInjector.injectTypefaceUtils(instance, typefaceUtilsProvider.get());
        BaseActivity_MembersInjector.injectHtmlUpdateController(instance, htmlUpdateControllerProvider.get());
        BaseActivity_MembersInjector.injectBasketChangeObserver(instance, basketChangeObserverProvider.get());
        BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance, networkChangeBroadcastReceiverProvider.get());
        BaseActivity_MembersInjector.injectUpdateDialogUtil(instance, updateDialogUtilProvider.get());
        BaseActivity_MembersInjector.injectUpdateInformationProvider(instance, updateInformationProvider.get());
        // The activity's own fields follow, each one set through the matching static setter below.
        injectAuthController(instance, authControllerProvider.get());
        injectCustomerProvider(instance, customerProvider.get());
        injectDeepLinkManager(instance, deepLinkManagerProvider.get());
        injectRootUtils(instance, rootUtilsProvider.get());
        injectMSelectedShopServiceProvider(instance, mSelectedShopServiceProvider.get());
        injectServiceChooserOnActivityResultDelegate(instance, serviceChooserOnActivityResultDelegateProvider.get());
        injectTracker(instance, trackerProvider.get());
        injectFirebaseRemoteConfig(instance, firebaseRemoteConfigProvider.get());
    }

    /**
     * Direct field write, so the field must be at least package-visible in MainActivity; null is
     * stored exactly as given.
     */
    public static void injectAuthController(MainActivity instance, AuthController authController) {
        instance.authController = authController;
    }

    /**
     * Same direct write as the other setters: the new value replaces whatever the activity held
     * before.
     */
    public static void injectCustomerProvider(MainActivity instance,
            CustomerProvider customerProvider) {
        instance.customerProvider = customerProvider;
    }

    public static void injectDeepLinkManager(MainActivity instance,
            DeepLinkManager deepLinkManager) {
        instance.deepLinkManager = deepLinkManager;
    }

    public static void injectRootUtils(MainActivity instance, RootUtils rootUtils) {
        instance.rootUtils = rootUtils;
    }

    /**
     * Sets mSelectedShopServiceProvider without any check; like the other setters, it can be
     * called on its own once the activity exists.
     */
    public static void injectMSelectedShopServiceProvider(MainActivity instance,
            SelectedShopServiceProvider mSelectedShopServiceProvider) {
        instance.mSelectedShopServiceProvider = mSelectedShopServiceProvider;
    }

    /**
     * Writes the delegate field without checking the activity's state, so the setter has the same
     * effect whether it is called during injectMembers or at any other time.
     */
    public static void injectServiceChooserOnActivityResultDelegate(
            MainActivity instance,
            ServiceChooserOnActivityResultDelegate serviceChooserOnActivityResultDelegate) {
        instance.serviceChooserOnActivityResultDelegate = serviceChooserOnActivityResultDelegate;
    }

    /**
     * Stores the tracker reference only; nothing is tracked or started by this assignment.
     */
    public static void injectTracker(MainActivity instance, Tracker tracker) {
        instance.tracker = tracker;
    }

    /**
     * Stores whatever remote config object the provider returned; the setter only keeps the
     * reference and neither fetches nor activates any configuration.
     */
    public static void injectFirebaseRemoteConfig(MainActivity instance,
            FirebaseRemoteConfig firebaseRemoteConfig) {
        instance.firebaseRemoteConfig = firebaseRemoteConfig;
    }
}
