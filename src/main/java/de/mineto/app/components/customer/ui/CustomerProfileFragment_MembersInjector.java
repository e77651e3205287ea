/*
 * Fills nine fields of a CustomerProfileFragment, such as the customer provider, user and auth
 * controllers, tracker, shop preferences and remote config, after the fragment has been created
 * elsewhere. The injector keeps one provider per field. injectMembers calls each provider's get()
 * once and passes the result to a static setter that assigns the fragment's field directly. The
 * setters are public and static, so code that already holds a dependency can set one field without
 * building this injector.
 */
package de.mineto.app.components.customer.ui;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.MembersInjector;

import de.mineto.app.components.auth.AuthController;
import de.mineto.app.components.customer.CustomerProvider;
import de.mineto.app.components.customtabs.CustomTabsManager;
import de.mineto.app.components.login.GoogleSmartLockManager;
import de.mineto.app.components.tracking.Tracker;
import de.mineto.app.components.user.UserController;
import de.mineto.app.config.ShopPreferences;
import de.mineto.app.utils.SnackUtils;

import javax.inject.Provider;

public final class CustomerProfileFragment_MembersInjector implements MembersInjector<CustomerProfileFragment> {
    private final Provider<CustomTabsManager> customTabsManagerProvider;

    /**
     * Unlike its siblings, this field carries no Provider suffix for the provider itself: it is
     * the Provider wrapping a CustomerProvider, and get() on it yields the CustomerProvider that
     * goes into the fragment's field of the same name.
     */
    private final Provider<CustomerProvider> customerProvider;

    private final Provider<GoogleSmartLockManager> googleSmartLockManagerProvider;

    private final Provider<UserController> userControllerProvider;

    private final Provider<Tracker> trackerProvider;

    private final Provider<AuthController> authControllerProvider;

    private final Provider<ShopPreferences> shopPreferencesProvider;

    private final Provider<SnackUtils> snackUtilsProvider;

    private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

    /**
     * Every parameter is a Provider with a different type argument, so passing two of them in
     * swapped positions fails to compile rather than injecting the wrong object.
     */
    public CustomerProfileFragment_MembersInjector(
            Provider<CustomTabsManager> customTabsManagerProvider,
            Provider<CustomerProvider> customerProvider,
            Provider<GoogleSmartLockManager> googleSmartLockManagerProvider,
            Provider<UserController> userControllerProvider,
            Provider<Tracker> trackerProvider,
            Provider<AuthController> authControllerProvider,
            Provider<ShopPreferences> shopPreferencesProvider,
            Provider<SnackUtils> snackUtilsProvider,
            Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
        this.customTabsManagerProvider = customTabsManagerProvider;
        this.customerProvider = customerProvider;
        this.googleSmartLockManagerProvider = googleSmartLockManagerProvider;
        this.userControllerProvider = userControllerProvider;
        this.trackerProvider = trackerProvider;
        this.authControllerProvider = authControllerProvider;
        this.shopPreferencesProvider = shopPreferencesProvider;
        this.snackUtilsProvider = snackUtilsProvider;
        this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    }

    public static MembersInjector<CustomerProfileFragment> create(
            Provider<CustomTabsManager> customTabsManagerProvider,
            Provider<CustomerProvider> customerProvider,
            Provider<GoogleSmartLockManager> googleSmartLockManagerProvider,
            Provider<UserController> userControllerProvider,
            Provider<Tracker> trackerProvider,
            Provider<AuthController> authControllerProvider,
            Provider<ShopPreferences> shopPreferencesProvider,
            Provider<SnackUtils> snackUtilsProvider,
            Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
        // Forwards all nine providers unchanged and in the same order as the constructor expects
        // them.
        return new CustomerProfileFragment_MembersInjector(customTabsManagerProvider, customerProvider, googleSmartLockManagerProvider, userControllerProvider, trackerProvider, authControllerProvider, shopPreferencesProvider, snackUtilsProvider, firebaseRemoteConfigProvider);
    }

    @Override
    public void injectMembers(CustomerProfileFragment instance) {
        // Each provider is asked exactly once per injectMembers call, and the fields are assigned
        // top to bottom. If a provider throws, the fields before it stay set and the ones after it
        // are left as they were.
        injectCustomTabsManager(instance, customTabsManagerProvider.get());
        injectCustomerProvider(instance, customerProvider.get());
        injectGoogleSmartLockManager(instance, googleSmartLockManagerProvider.get());
        injectUserController(instance, userControllerProvider.get());
        injectTracker(instance, trackerProvider.get());
        injectAuthController(instance, authControllerProvider.get());
        injectShopPreferences(instance, shopPreferencesProvider.get());
        injectSnackUtils(instance, snackUtilsProvider.get());
        injectFirebaseRemoteConfig(instance, firebaseRemoteConfigProvider.get());
    }

    /**
     * Like every setter here, this one only assigns the field. It does no null check and has no
     * other effect, so calling it again just overwrites the previous value.
     */
    public static void injectCustomTabsManager(CustomerProfileFragment instance,
            CustomTabsManager customTabsManager) {
        instance.customTabsManager = customTabsManager;
    }

    /**
     * The parameter and the field share the name customerProvider, but here the value is the
     * CustomerProvider instance itself, not the javax Provider held by the injector.
     */
    public static void injectCustomerProvider(CustomerProfileFragment instance,
            CustomerProvider customerProvider) {
        instance.customerProvider = customerProvider;
    }

    public static void injectGoogleSmartLockManager(CustomerProfileFragment instance,
            GoogleSmartLockManager googleSmartLockManager) {
        instance.googleSmartLockManager = googleSmartLockManager;
    }

    public static void injectUserController(CustomerProfileFragment instance,
            UserController userController) {
        instance.userController = userController;
    }

    public static void injectTracker(CustomerProfileFragment instance, Tracker tracker) {
        instance.tracker = tracker;
    }

    public static void injectAuthController(CustomerProfileFragment instance,
            AuthController authController) {
        instance.authController = authController;
    }

    public static void injectShopPreferences(CustomerProfileFragment instance,
            ShopPreferences shopPreferences) {
        instance.shopPreferences = shopPreferences;
    }

    public static void injectSnackUtils(CustomerProfileFragment instance, SnackUtils snackUtils) {
        instance.snackUtils = snackUtils;
    }

    /**
     * Last in the injection order, so the remote config handle is set only after all eight other
     * fields have been written.
     */
    public static void injectFirebaseRemoteConfig(CustomerProfileFragment instance,
            FirebaseRemoteConfig firebaseRemoteConfig) {
        instance.firebaseRemoteConfig = firebaseRemoteConfig;
    }
}
