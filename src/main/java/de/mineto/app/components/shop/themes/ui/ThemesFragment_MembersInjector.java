/*
 * Fills the injected fields of a ThemesFragment from ten providers, which are passed in through
 * the constructor or create. injectMembers resolves each provider once per call and assigns the
 * result. Two of the values, the auth provider and the basket item counter delegate factory, are
 * set through AbstractBasketHolderFragment_MembersInjector, the same setters
 * ThemesOverviewFragment_MembersInjector uses. The other eight are set by this class's own static
 * methods, which only assign a field. Those methods can also be called one at a time to set a
 * single dependency.
 */
package de.mineto.app.components.shop.themes.ui;

import dagger.MembersInjector;

import de.mineto.app.components.auth.CurrentAuthProvider;
import de.mineto.app.components.shop.MainMenuDelegate;
import de.mineto.app.components.shop.ProductDelegate;
import de.mineto.app.components.shop.basket.BasketControllerProvider;
import de.mineto.app.components.shop.basket.ui.BasketItemCounterDelegateFactory;
import de.mineto.app.components.shop.themes.ThemesController;
import de.mineto.app.components.shop.ui.AbstractBasketHolderFragment_MembersInjector;
import de.mineto.app.components.shop.ui.SurchargeDialogHelper;
import de.mineto.app.components.tracking.Tracker;
import de.mineto.app.config.ShopPreferences;
import de.mineto.app.utils.ProductFormatter;

import javax.inject.Provider;

public final class ThemesFragment_MembersInjector implements MembersInjector<ThemesFragment> {
  private final Provider<CurrentAuthProvider> currentAuthProvider;

  private final Provider<BasketItemCounterDelegateFactory> basketItemCounterDelegateFactoryProvider;

  private final Provider<ProductFormatter> productFormatterProvider;

  private final Provider<ThemesController> themesControllerProvider;

  private final Provider<SurchargeDialogHelper> surchargeDialogHelperProvider;

  /**
   * get() on this provider returns a BasketControllerProvider object, not a basket controller
   * itself.
   */
  private final Provider<BasketControllerProvider> basketControllerProvider;

  private final Provider<ProductDelegate> productDelegateProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<MainMenuDelegate> mainMenuDelegateProvider;

  private final Provider<ShopPreferences> shopPreferencesProvider;

  /**
   * All ten providers are stored as given, and none is resolved until injectMembers runs.
   * Constructing the injector therefore builds no dependency.
   */
  public ThemesFragment_MembersInjector(
      Provider<CurrentAuthProvider> currentAuthProvider,
      Provider<BasketItemCounterDelegateFactory> basketItemCounterDelegateFactoryProvider,
      Provider<ProductFormatter> productFormatterProvider,
      Provider<ThemesController> themesControllerProvider,
      Provider<SurchargeDialogHelper> surchargeDialogHelperProvider,
      Provider<BasketControllerProvider> basketControllerProvider,
      Provider<ProductDelegate> productDelegateProvider,
      Provider<Tracker> trackerProvider,
      Provider<MainMenuDelegate> mainMenuDelegateProvider,
      Provider<ShopPreferences> shopPreferencesProvider) {
    this.currentAuthProvider = currentAuthProvider;
    this.basketItemCounterDelegateFactoryProvider = basketItemCounterDelegateFactoryProvider;
    this.productFormatterProvider = productFormatterProvider;
    this.themesControllerProvider = themesControllerProvider;
    this.surchargeDialogHelperProvider = surchargeDialogHelperProvider;
    this.basketControllerProvider = basketControllerProvider;
    this.productDelegateProvider = productDelegateProvider;
    this.trackerProvider = trackerProvider;
    this.mainMenuDelegateProvider = mainMenuDelegateProvider;
    this.shopPreferencesProvider = shopPreferencesProvider;
  }

  public static MembersInjector<ThemesFragment> create(
      Provider<CurrentAuthProvider> currentAuthProvider,
      Provider<BasketItemCounterDelegateFactory> basketItemCounterDelegateFactoryProvider,
      Provider<ProductFormatter> productFormatterProvider,
      Provider<ThemesController> themesControllerProvider,
      Provider<SurchargeDialogHelper> surchargeDialogHelperProvider,
      Provider<BasketControllerProvider> basketControllerProvider,
      Provider<ProductDelegate> productDelegateProvider,
      Provider<Tracker> trackerProvider,
      Provider<MainMenuDelegate> mainMenuDelegateProvider,
      Provider<ShopPreferences> shopPreferencesProvider) {
    // create only wraps the constructor and returns the injector typed as
    // MembersInjector<ThemesFragment>.
    return new ThemesFragment_MembersInjector(currentAuthProvider, basketItemCounterDelegateFactoryProvider, productFormatterProvider, themesControllerProvider, surchargeDialogHelperProvider, basketControllerProvider, productDelegateProvider, trackerProvider, mainMenuDelegateProvider, shopPreferencesProvider);
  }

  @Override
  public void injectMembers(ThemesFragment instance) {
    // The base-class values are set first, through AbstractBasketHolderFragment_MembersInjector.
    // The fragment's own fields follow, in the order their providers were supplied.
    AbstractBasketHolderFragment_MembersInjector.injectCurrentAuthProvider(instance, currentAuthProvider.get());
    AbstractBasketHolderFragment_MembersInjector.injectBasketItemCounterDelegateFactory(instance, basketItemCounterDelegateFactoryProvider.get());
    // Each call from here on resolves one provider and assigns the result. If a provider throws,
    // the fields set before it keep their new values and the ones after it are not assigned.
    injectProductFormatter(instance, productFormatterProvider.get());
    injectThemesController(instance, themesControllerProvider.get());
    injectSurchargeDialogHelper(instance, surchargeDialogHelperProvider.get());
    injectBasketControllerProvider(instance, basketControllerProvider.get());
    injectProductDelegate(instance, productDelegateProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectMainMenuDelegate(instance, mainMenuDelegateProvider.get());
    injectShopPreferences(instance, shopPreferencesProvider.get());
  }

  /**
   * Each static setter writes one non-private field of ThemesFragment directly. Renaming that
   * field, or making it private, breaks the matching setter.
   */
  public static void injectProductFormatter(ThemesFragment instance, ProductFormatter productFormatter) {
    instance.productFormatter = productFormatter;
  }

  public static void injectThemesController(ThemesFragment instance,
      ThemesController themesController) {
    instance.themesController = themesController;
  }

  public static void injectSurchargeDialogHelper(ThemesFragment instance,
      SurchargeDialogHelper surchargeDialogHelper) {
    instance.surchargeDialogHelper = surchargeDialogHelper;
  }

  /**
   * The parameter and the field share the name basketControllerProvider. The value, however, is a
   * BasketControllerProvider object already taken from the injector's Provider, not the Provider
   * itself.
   */
  public static void injectBasketControllerProvider(ThemesFragment instance,
      BasketControllerProvider basketControllerProvider) {
    instance.basketControllerProvider = basketControllerProvider;
  }

  public static void injectProductDelegate(ThemesFragment instance,
      ProductDelegate productDelegate) {
    instance.productDelegate = productDelegate;
  }

  public static void injectTracker(ThemesFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectMainMenuDelegate(ThemesFragment instance,
      MainMenuDelegate mainMenuDelegate) {
    instance.mainMenuDelegate = mainMenuDelegate;
  }

  public static void injectShopPreferences(ThemesFragment instance,
      ShopPreferences shopPreferences) {
    instance.shopPreferences = shopPreferences;
  }
}
