/*
 * Fills the dependency fields of a LandingPageFragment under Dagger's MembersInjector contract.
 * The constructor, or the equivalent static create factory, captures nineteen javax.inject
 * Providers. injectMembers then calls get() on each one once and passes the result to a setter.
 * Two of those values go to fields of the basket-holder base type through
 * AbstractBasketHolderFragment_MembersInjector. The other seventeen go through this class's own
 * public static inject methods, each of which writes one fragment field directly, after the
 * base-type fields are set.
 */
package de.mineto.app.components.shop.landingpage.ui;

import dagger.MembersInjector;

import de.mineto.app.api.ProductRecallApi;
import de.mineto.app.api.endpoint.CmsApi;
import de.mineto.app.components.auth.AuthController;
import de.mineto.app.components.auth.CurrentAuthProvider;
import de.mineto.app.components.shop.MainMenuDelegate;
import de.mineto.app.components.shop.MutableOrderHolder;
import de.mineto.app.components.shop.SelectedShopServiceProvider;
import de.mineto.app.components.shop.ShopEventBus;
import de.mineto.app.components.shop.basket.ui.BasketItemCounterDelegateFactory;
import de.mineto.app.components.shop.landingpage.banner.ShopAppCampaignConfigProvider;
import de.mineto.app.components.shop.orderhistory.controllers.OrderHistoryController;
import de.mineto.app.components.shop.promotion.PromotionManager;
import de.mineto.app.components.shop.servicechooser.ServiceChooserOnActivityResultDelegate;
import de.mineto.app.components.shop.themes.ThemesController;
import de.mineto.app.components.shop.ui.AbstractBasketHolderFragment_MembersInjector;
import de.mineto.app.components.tracking.AdjustTracker;
import de.mineto.app.components.tracking.Tracker;
import de.mineto.app.config.ShopPreferences;
import de.mineto.app.utils.controller.InfoLayerController;
import de.mineto.presentation.landingpage.presenter.LandingPagePresenter;

import javax.inject.Provider;

/**
 * Holds one final Provider per injected field and never changes them, so a single injector can
 * fill any number of fragment instances.
 */
public final class LandingPageFragment_MembersInjector implements MembersInjector<LandingPageFragment> {
  /**
   * Providers are stored unresolved and values are obtained only when injectMembers runs, so each
   * call asks every provider again rather than reusing anything fetched earlier.
   */
  private final Provider<CurrentAuthProvider> currentAuthProvider;

  /**
   * Together with currentAuthProvider, this feeds a field declared on the basket-holder base type,
   * not one of the seventeen setters below.
   */
  private final Provider<BasketItemCounterDelegateFactory> basketItemCounterDelegateFactoryProvider;

  private final Provider<LandingPagePresenter> presenterProvider;

  private final Provider<AdjustTracker> adjustTrackerProvider;

  private final Provider<MainMenuDelegate> mainMenuDelegateProvider;

  private final Provider<ServiceChooserOnActivityResultDelegate> serviceChooserOnActivityResultDelegateProvider;

  private final Provider<ShopEventBus> shopEventBusProvider;

  private final Provider<ShopPreferences> shopPreferencesProvider;

  private final Provider<MutableOrderHolder> orderHolderProvider;

  /**
   * Named without the usual Provider suffix: it is a Provider of SelectedShopServiceProvider, and
   * get() yields that object for the fragment field of the same name.
   */
  private final Provider<SelectedShopServiceProvider> selectedShopServiceProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<InfoLayerController> infoLayerControllerProvider;

  private final Provider<OrderHistoryController> orderHistoryControllerProvider;

  private final Provider<AuthController> authControllerProvider;

  private final Provider<CmsApi> cmsApiProvider;

  private final Provider<ThemesController> themesControllerProvider;

  private final Provider<PromotionManager> promotionManagerProvider;

  private final Provider<ProductRecallApi> productRecallApiProvider;

  /**
   * Same pattern: get() returns the ShopAppCampaignConfigProvider itself, which is stored in the
   * fragment's appCampaignConfigProvider field.
   */
  private final Provider<ShopAppCampaignConfigProvider> appCampaignConfigProvider;

  /**
   * Stores the references without null checks, so a null provider only surfaces as a
   * NullPointerException when injectMembers calls get() on it.
   */
  public LandingPageFragment_MembersInjector(
      Provider<CurrentAuthProvider> currentAuthProvider,
      Provider<BasketItemCounterDelegateFactory> basketItemCounterDelegateFactoryProvider,
      Provider<LandingPagePresenter> presenterProvider,
      Provider<AdjustTracker> adjustTrackerProvider,
      Provider<MainMenuDelegate> mainMenuDelegateProvider,
      Provider<ServiceChooserOnActivityResultDelegate> serviceChooserOnActivityResultDelegateProvider,
      Provider<ShopEventBus> shopEventBusProvider,
      Provider<ShopPreferences> shopPreferencesProvider,
      Provider<MutableOrderHolder> orderHolderProvider,
      Provider<SelectedShopServiceProvider> selectedShopServiceProvider,
      Provider<Tracker> trackerProvider,
      Provider<InfoLayerController> infoLayerControllerProvider,
      Provider<OrderHistoryController> orderHistoryControllerProvider,
      Provider<AuthController> authControllerProvider, Provider<CmsApi> cmsApiProvider,
      Provider<ThemesController> themesControllerProvider,
      Provider<PromotionManager> promotionManagerProvider,
      Provider<ProductRecallApi> productRecallApiProvider,
      Provider<ShopAppCampaignConfigProvider> appCampaignConfigProvider) {
    // All nineteen generic parameter types differ, so passing arguments out of order fails to
    // compile rather than wiring the wrong dependency.
    this.currentAuthProvider = currentAuthProvider;
    this.basketItemCounterDelegateFactoryProvider = basketItemCounterDelegateFactoryProvider;
    this.presenterProvider = presenterProvider;
    this.adjustTrackerProvider = adjustTrackerProvider;
    this.mainMenuDelegateProvider = mainMenuDelegateProvider;
    this.serviceChooserOnActivityResultDelegateProvider = serviceChooserOnActivityResultDelegateProvider;
    this.shopEventBusProvider = shopEventBusProvider;
    this.shopPreferencesProvider = shopPreferencesProvider;
    this.orderHolderProvider = orderHolderProvider;
    this.selectedShopServiceProvider = selectedShopServiceProvider;
    this.trackerProvider = trackerProvider;
    this.infoLayerControllerProvider = infoLayerControllerProvider;
    this.orderHistoryControllerProvider = orderHistoryControllerProvider;
    this.authControllerProvider = authControllerProvider;
    this.cmsApiProvider = cmsApiProvider;
    this.themesControllerProvider = themesControllerProvider;
    this.promotionManagerProvider = promotionManagerProvider;
    this.productRecallApiProvider = productRecallApiProvider;
    this.appCampaignConfigProvider = appCampaignConfigProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor; it adds no logic, so either
   * entry point yields an equivalent injector.
   */
  public static MembersInjector<LandingPageFragment> create(
      Provider<CurrentAuthProvider> currentAuthProvider,
      Provider<BasketItemCounterDelegateFactory> basketItemCounterDelegateFactoryProvider,
      Provider<LandingPagePresenter> presenterProvider,
      Provider<AdjustTracker> adjustTrackerProvider,
      Provider<MainMenuDelegate> mainMenuDelegateProvider,
      Provider<ServiceChooserOnActivityResultDelegate> serviceChooserOnActivityResultDelegateProvider,
      Provider<ShopEventBus> shopEventBusProvider,
      Provider<ShopPreferences> shopPreferencesProvider,
      Provider<MutableOrderHolder> orderHolderProvider,
      Provider<SelectedShopServiceProvider> selectedShopServiceProvider,
      Provider<Tracker> trackerProvider,
      Provider<InfoLayerController> infoLayerControllerProvider,
      Provider<OrderHistoryController> orderHistoryControllerProvider,
      Provider<AuthController> authControllerProvider, Provider<CmsApi> cmsApiProvider,
      Provider<ThemesController> themesControllerProvider,
      Provider<PromotionManager> promotionManagerProvider,
      Provider<ProductRecallApi> productRecallApiProvider,
      Provider<ShopAppCampaignConfigProvider> appCampaignConfigProvider) {
    return new LandingPageFragment_MembersInjector(currentAuthProvider, basketItemCounterDelegateFactoryProvider, presenterProvider, adjustTrackerProvider, mainMenuDelegateProvider, serviceChooserOnActivityResultDelegateProvider, shopEventBusProvider, shopPreferencesProvider, orderHolderProvider, selectedShopServiceProvider, trackerProvider, infoLayerControllerProvider, orderHistoryControllerProvider, authControllerProvider, cmsApiProvider, themesControllerProvider, promotionManagerProvider, productRecallApiProvider, appCampaignConfigProvider);
  }

  /**
   * Each provider's get() is called exactly once per invocation, in the order written, so any work
   * a provider does to build its value happens here, in that order.
   */
  @Override
  public void injectMembers(LandingPageFragment instance) {
    // Base-type fields go first through that type's injector, whose static setters are reused
    // rather than duplicated here.
    AbstractBasketHolderFragment_MembersInjector.injectCurrentAuthProvider(instance, currentAuthProvider.get());
    AbstractBasketHolderFragment_MembersInjector.injectBasketItemCounterDelegateFactory(instance, basketItemCounterDelegateFactoryProvider.get());
    // From here on, each line writes one field declared by LandingPageFragment itself; a provider
    // returning null leaves the field null, since the setters do not check.
    injectPresenter(instance, presenterProvider.get());
    injectAdjustTracker(instance, adjustTrackerProvider.get());
    injectMainMenuDelegate(instance, mainMenuDelegateProvider.get());
    injectServiceChooserOnActivityResultDelegate(instance, serviceChooserOnActivityResultDelegateProvider.get());
    injectShopEventBus(instance, shopEventBusProvider.get());
    injectShopPreferences(instance, shopPreferencesProvider.get());
    injectOrderHolder(instance, orderHolderProvider.get());
    // Passes selectedShopServiceProvider.get(), the SelectedShopServiceProvider instance, not the
    // Provider wrapper.
    injectSelectedShopServiceProvider(instance, selectedShopServiceProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectInfoLayerController(instance, infoLayerControllerProvider.get());
    injectOrderHistoryController(instance, orderHistoryControllerProvider.get());
    injectAuthController(instance, authControllerProvider.get());
    injectCmsApi(instance, cmsApiProvider.get());
    injectThemesController(instance, themesControllerProvider.get());
    injectPromotionManager(instance, promotionManagerProvider.get());
    injectProductRecallApi(instance, productRecallApiProvider.get());
    // Last step; once this returns, all nineteen fields have been assigned.
    injectAppCampaignConfigProvider(instance, appCampaignConfigProvider.get());
  }

  /**
   * The setters are public and static so another injector can fill these fields on its own
   * instance, the way this class uses the base type's setters. Each assigns directly, which needs
   * the field to be visible from this package; a null instance throws NullPointerException.
   */
  public static void injectPresenter(LandingPageFragment instance, LandingPagePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdjustTracker(LandingPageFragment instance,
      AdjustTracker adjustTracker) {
    instance.adjustTracker = adjustTracker;
  }

  public static void injectMainMenuDelegate(LandingPageFragment instance,
      MainMenuDelegate mainMenuDelegate) {
    instance.mainMenuDelegate = mainMenuDelegate;
  }

  public static void injectServiceChooserOnActivityResultDelegate(
      LandingPageFragment instance,
      ServiceChooserOnActivityResultDelegate serviceChooserOnActivityResultDelegate) {
    instance.serviceChooserOnActivityResultDelegate = serviceChooserOnActivityResultDelegate;
  }

  public static void injectShopEventBus(LandingPageFragment instance, ShopEventBus shopEventBus) {
    instance.shopEventBus = shopEventBus;
  }

  public static void injectShopPreferences(LandingPageFragment instance,
      ShopPreferences shopPreferences) {
    instance.shopPreferences = shopPreferences;
  }

  public static void injectOrderHolder(LandingPageFragment instance,
      MutableOrderHolder orderHolder) {
    instance.orderHolder = orderHolder;
  }

  public static void injectSelectedShopServiceProvider(LandingPageFragment instance,
      SelectedShopServiceProvider selectedShopServiceProvider) {
    instance.selectedShopServiceProvider = selectedShopServiceProvider;
  }

  /**
   * Receives only the Tracker; the AdjustTracker is written separately by injectAdjustTracker, and
   * each comes from its own provider.
   */
  public static void injectTracker(LandingPageFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectInfoLayerController(LandingPageFragment instance,
      InfoLayerController infoLayerController) {
    instance.infoLayerController = infoLayerController;
  }

  public static void injectOrderHistoryController(LandingPageFragment instance,
      OrderHistoryController orderHistoryController) {
    instance.orderHistoryController = orderHistoryController;
  }

  public static void injectAuthController(LandingPageFragment instance,
      AuthController authController) {
    instance.authController = authController;
  }

  /**
   * Like every setter here, calling it again later simply replaces the stored reference.
   */
  public static void injectCmsApi(LandingPageFragment instance, CmsApi cmsApi) {
    instance.cmsApi = cmsApi;
  }

  public static void injectThemesController(LandingPageFragment instance,
      ThemesController themesController) {
    instance.themesController = themesController;
  }

  public static void injectPromotionManager(LandingPageFragment instance,
      PromotionManager promotionManager) {
    instance.promotionManager = promotionManager;
  }

  public static void injectProductRecallApi(LandingPageFragment instance,
      ProductRecallApi productRecallApi) {
    instance.productRecallApi = productRecallApi;
  }

  /**
   * Stores the campaign-config object itself; the fragment field shares its name with the injector
   * field that holds the Provider for it.
   */
  public static void injectAppCampaignConfigProvider(LandingPageFragment instance,
      ShopAppCampaignConfigProvider appCampaignConfigProvider) {
    instance.appCampaignConfigProvider = appCampaignConfigProvider;
  }
}
