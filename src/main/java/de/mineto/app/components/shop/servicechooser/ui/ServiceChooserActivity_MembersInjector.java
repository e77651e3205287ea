/*
 * Injects twelve dependencies into an already created ServiceChooserActivity. The first eight go
 * through the static setters of BaseActivity_MembersInjector, which accept this activity. The last
 * four (the presenter, SnackUtils and two market mappers) go through this class's own setters. The
 * constructor keeps the providers, and injectMembers resolves them with one get() per field, in a
 * fixed order that fills the base fields before the activity fields.
 */
package de.mineto.app.components.shop.servicechooser.ui;

import dagger.MembersInjector;

import de.mineto.app.BaseActivity_MembersInjector;
import de.mineto.app.components.appindexing.ReferrerManager;
import de.mineto.app.components.login.GoogleSmartLockManager;
import de.mineto.app.components.shop.basket.BasketChangeObserver;
import de.mineto.app.components.shop.basket.NetworkChangeBroadcastReceiver;
import de.mineto.app.components.shop.servicechooser.models.MarketDomainToViewDetailModelMapper;
import de.mineto.app.components.shop.servicechooser.models.PickupMarketDomainToUiMapper;
import de.mineto.app.utils.SnackUtils;
import de.mineto.app.utils.TypefaceUtils;
import de.mineto.app.utils.UpdateDialogUtil;
import de.mineto.app.utils.controller.HtmlContentUpdateController;
import de.mineto.app.utils.version.UpdateInformationProvider;
import de.mineto.presentation.shop.servicechooser.ServiceChooserPresenter;

import javax.inject.Provider;

public final class ServiceChooserActivity_MembersInjector implements MembersInjector<ServiceChooserActivity> {
  /**
   * Providers for the eight base-activity fields come first, in the same order as the base setters
   * run in injectMembers.
   */
  private final Provider<GoogleSmartLockManager> googleSmartLockManagerProvider;

  private final Provider<ReferrerManager> referrerManagerProvider;

  private final Provider<TypefaceUtils> typefaceUtilsProvider;

  private final Provider<HtmlContentUpdateController> htmlUpdateControllerProvider;

  private final Provider<BasketChangeObserver> basketChangeObserverProvider;

  private final Provider<NetworkChangeBroadcastReceiver> networkChangeBroadcastReceiverProvider;

  private final Provider<UpdateDialogUtil> updateDialogUtilProvider;

  /**
   * Provider of the UpdateInformationProvider dependency; unlike its siblings, the field is named
   * after the injected type alone rather than the type plus Provider.
   */
  private final Provider<UpdateInformationProvider> updateInformationProvider;

  private final Provider<ServiceChooserPresenter> presenterProvider;

  private final Provider<SnackUtils> snackUtilsProvider;

  private final Provider<PickupMarketDomainToUiMapper> pickupMarketDomainToUiMapperProvider;

  /**
   * Supplies a MarketDomainToViewDetailModelMapper even though the field and setter are named
   * marketDomainToUi; the value ends up in the activity's marketDomainToUiMapper field.
   */
  private final Provider<MarketDomainToViewDetailModelMapper> marketDomainToUiMapperProvider;

  /**
   * Only stores the twelve providers; none is asked for a value until an activity is injected.
   */
  public ServiceChooserActivity_MembersInjector(
      Provider<GoogleSmartLockManager> googleSmartLockManagerProvider,
      Provider<ReferrerManager> referrerManagerProvider,
      Provider<TypefaceUtils> typefaceUtilsProvider,
      Provider<HtmlContentUpdateController> htmlUpdateControllerProvider,
      Provider<BasketChangeObserver> basketChangeObserverProvider,
      Provider<NetworkChangeBroadcastReceiver> networkChangeBroadcastReceiverProvider,
      Provider<UpdateDialogUtil> updateDialogUtilProvider,
      Provider<UpdateInformationProvider> updateInformationProvider,
      Provider<ServiceChooserPresenter> presenterProvider,
      Provider<SnackUtils> snackUtilsProvider,
      Provider<PickupMarketDomainToUiMapper> pickupMarketDomainToUiMapperProvider,
      Provider<MarketDomainToViewDetailModelMapper> marketDomainToUiMapperProvider) {
    this.googleSmartLockManagerProvider = googleSmartLockManagerProvider;
    this.referrerManagerProvider = referrerManagerProvider;
    this.typefaceUtilsProvider = typefaceUtilsProvider;
    this.htmlUpdateControllerProvider = htmlUpdateControllerProvider;
    this.basketChangeObserverProvider = basketChangeObserverProvider;
    this.networkChangeBroadcastReceiverProvider = networkChangeBroadcastReceiverProvider;
    this.updateDialogUtilProvider = updateDialogUtilProvider;
    this.updateInformationProvider = updateInformationProvider;
    this.presenterProvider = presenterProvider;
    this.snackUtilsProvider = snackUtilsProvider;
    this.pickupMarketDomainToUiMapperProvider = pickupMarketDomainToUiMapperProvider;
    this.marketDomainToUiMapperProvider = marketDomainToUiMapperProvider;
  }

  /**
   * Static entry point taking the same twelve providers in the same order as the constructor,
   * returned as the MembersInjector interface so callers need not know this class.
   */
  public static MembersInjector<ServiceChooserActivity> create(
      Provider<GoogleSmartLockManager> googleSmartLockManagerProvider,
      Provider<ReferrerManager> referrerManagerProvider,
      Provider<TypefaceUtils> typefaceUtilsProvider,
      Provider<HtmlContentUpdateController> htmlUpdateControllerProvider,
      Provider<BasketChangeObserver> basketChangeObserverProvider,
      Provider<NetworkChangeBroadcastReceiver> networkChangeBroadcastReceiverProvider,
      Provider<UpdateDialogUtil> updateDialogUtilProvider,
      Provider<UpdateInformationProvider> updateInformationProvider,
      Provider<ServiceChooserPresenter> presenterProvider, Provider<SnackUtils> snackUtilsProvider,
      Provider<PickupMarketDomainToUiMapper> pickupMarketDomainToUiMapperProvider,
      Provider<MarketDomainToViewDetailModelMapper> marketDomainToUiMapperProvider) {
    return new ServiceChooserActivity_MembersInjector(googleSmartLockManagerProvider, referrerManagerProvider, typefaceUtilsProvider, htmlUpdateControllerProvider, basketChangeObserverProvider, networkChangeBroadcastReceiverProvider, updateDialogUtilProvider, updateInformationProvider, presenterProvider, snackUtilsProvider, pickupMarketDomainToUiMapperProvider, marketDomainToUiMapperProvider);
  }

  /**
   * Base fields are filled before the activity's own fields. Each provider's get() runs once per
   * call, so whether two activities share an object depends on that provider's binding.
   */
  @Override
  public void injectMembers(ServiceChooserActivity instance) {
    // Reuses the base injector's static setters rather than a BaseActivity_MembersInjector object,
    // since only the values are needed here and not its providers.
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance, googleSmartLockManagerProvider.get());
    BaseActivity_MembersInjector.injectReferrerManager(instance, referrerManagerProvider.get());
    BaseActivity_MembersInjector.injectTypefaceUtils(instance, typefaceUtilsProvider.get());
    BaseActivity_MembersInjector.injectHtmlUpdateController(instance, htmlUpdateControllerProvider.get());
    BaseActivity_MembersInjector.injectBasketChangeObserver(instance, basketChangeObserverProvider.get());
    BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance, networkChangeBroadcastReceiverProvider.get());
    BaseActivity_MembersInjector.injectUpdateDialogUtil(instance, updateDialogUtilProvider.get());
    BaseActivity_MembersInjector.injectUpdateInformationProvider(instance, updateInformationProvider.get());
    // The remaining four values go through this class's own setters below.
    injectPresenter(instance, presenterProvider.get());
    injectSnackUtils(instance, snackUtilsProvider.get());
    injectPickupMarketDomainToUiMapper(instance, pickupMarketDomainToUiMapperProvider.get());
    injectMarketDomainToUiMapper(instance, marketDomainToUiMapperProvider.get());
  }

  /**
   * Writes the presenter field directly, so ServiceChooserActivity.presenter must be reachable
   * from this package, as must the other three fields set below.
   */
  public static void injectPresenter(ServiceChooserActivity instance,
      ServiceChooserPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Plain assignment with no null check; whatever the provider returned, null included, is stored
   * as is.
   */
  public static void injectSnackUtils(ServiceChooserActivity instance, SnackUtils snackUtils) {
    instance.snackUtils = snackUtils;
  }

  /**
   * Public and static like the other setters, so code holding a ready PickupMarketDomainToUiMapper
   * can set it without a provider.
   */
  public static void injectPickupMarketDomainToUiMapper(ServiceChooserActivity instance,
      PickupMarketDomainToUiMapper pickupMarketDomainToUiMapper) {
    instance.pickupMarketDomainToUiMapper = pickupMarketDomainToUiMapper;
  }

  public static void injectMarketDomainToUiMapper(ServiceChooserActivity instance,
      MarketDomainToViewDetailModelMapper marketDomainToUiMapper) {
    instance.marketDomainToUiMapper = marketDomainToUiMapper;
  }
}
