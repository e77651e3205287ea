/*
 * Sets the twelve injected fields of a DeeplinkProductMapperActivity for Dagger. The first eight
 * belong to the base activity and are written through BaseActivity_MembersInjector's static
 * setters. The last four are the activity's own and are written by the setters in this class. The
 * constructor and create take the twelve providers in one fixed order, base fields first, and
 * injectMembers asks each provider for a value once. Because the base fields are set through
 * individual static setters rather than a base injector instance, adding a field to the base
 * activity means adding its provider here as well.
 */
package de.mineto.app.components.productmapper.ui;

import dagger.MembersInjector;

import de.mineto.app.BaseActivity_MembersInjector;
import de.mineto.app.api.endpoint.LegacyProductApi;
import de.mineto.app.components.appindexing.ReferrerManager;
import de.mineto.app.components.login.GoogleSmartLockManager;
import de.mineto.app.components.productmapper.ProductMappingsPersister;
import de.mineto.app.components.shop.SelectedShopServiceProvider;
import de.mineto.app.components.shop.basket.BasketChangeObserver;
import de.mineto.app.components.shop.basket.NetworkChangeBroadcastReceiver;
import de.mineto.app.utils.ProductFormatter;
import de.mineto.app.utils.TypefaceUtils;
import de.mineto.app.utils.UpdateDialogUtil;
import de.mineto.app.utils.controller.HtmlContentUpdateController;
import de.mineto.app.utils.version.UpdateInformationProvider;

import javax.inject.Provider;

public final class DeeplinkProductMapperActivity_MembersInjector
    implements MembersInjector<DeeplinkProductMapperActivity> {
  private final Provider<GoogleSmartLockManager> googleSmartLockManagerProvider;

  private final Provider<ReferrerManager> referrerManagerProvider;

  private final Provider<TypefaceUtils> typefaceUtilsProvider;

  private final Provider<HtmlContentUpdateController> htmlUpdateControllerProvider;

  private final Provider<BasketChangeObserver> basketChangeObserverProvider;

  private final Provider<NetworkChangeBroadcastReceiver> networkChangeBroadcastReceiverProvider;

  private final Provider<UpdateDialogUtil> updateDialogUtilProvider;

  /**
   * Despite its name, this field is a Provider of UpdateInformationProvider. injectMembers calls
   * get() on it to obtain the UpdateInformationProvider object itself.
   */
  private final Provider<UpdateInformationProvider> updateInformationProvider;

  private final Provider<LegacyProductApi> legacyProductApiProvider;

  /**
   * This is also a provider of a provider type: get() yields a SelectedShopServiceProvider. The m
   * prefix carries through to the activity field and to injectMSelectedShopServiceProvider.
   */
  private final Provider<SelectedShopServiceProvider> mSelectedShopServiceProvider;

  private final Provider<ProductFormatter> formatterProvider;

  private final Provider<ProductMappingsPersister> productMappingsPersisterProvider;

  public DeeplinkProductMapperActivity_MembersInjector(
      Provider<GoogleSmartLockManager> googleSmartLockManagerProvider,
      Provider<ReferrerManager> referrerManagerProvider,
      Provider<TypefaceUtils> typefaceUtilsProvider,
      Provider<HtmlContentUpdateController> htmlUpdateControllerProvider,
      Provider<BasketChangeObserver> basketChangeObserverProvider,
      Provider<NetworkChangeBroadcastReceiver> networkChangeBroadcastReceiverProvider,
      Provider<UpdateDialogUtil> updateDialogUtilProvider,
      Provider<UpdateInformationProvider> updateInformationProvider,
      Provider<LegacyProductApi> legacyProductApiProvider,
      Provider<SelectedShopServiceProvider> mSelectedShopServiceProvider,
      Provider<ProductFormatter> formatterProvider,
      Provider<ProductMappingsPersister> productMappingsPersisterProvider) {
    this.googleSmartLockManagerProvider = googleSmartLockManagerProvider;
    this.referrerManagerProvider = referrerManagerProvider;
    this.typefaceUtilsProvider = typefaceUtilsProvider;
    this.htmlUpdateControllerProvider = htmlUpdateControllerProvider;
    this.basketChangeObserverProvider = basketChangeObserverProvider;
    this.networkChangeBroadcastReceiverProvider = networkChangeBroadcastReceiverProvider;
    this.updateDialogUtilProvider = updateDialogUtilProvider;
    this.updateInformationProvider = updateInformationProvider;
    this.legacyProductApiProvider = legacyProductApiProvider;
    this.mSelectedShopServiceProvider = mSelectedShopServiceProvider;
    this.formatterProvider = formatterProvider;
    this.productMappingsPersisterProvider = productMappingsPersisterProvider;
  }

  /**
   * The parameters mirror the constructor one for one. Every provider has a distinct type, so a
   * mismatched order at a call site fails to compile rather than wiring a value into the wrong
   * field.
   */
  public static MembersInjector<DeeplinkProductMapperActivity> create(
      Provider<GoogleSmartLockManager> googleSmartLockManagerProvider,
      Provider<ReferrerManager> referrerManagerProvider,
      Provider<TypefaceUtils> typefaceUtilsProvider,
      Provider<HtmlContentUpdateController> htmlUpdateControllerProvider,
      Provider<BasketChangeObserver> basketChangeObserverProvider,
      Provider<NetworkChangeBroadcastReceiver> networkChangeBroadcastReceiverProvider,
      Provider<UpdateDialogUtil> updateDialogUtilProvider,
      Provider<UpdateInformationProvider> updateInformationProvider,
      Provider<LegacyProductApi> legacyProductApiProvider,
      Provider<SelectedShopServiceProvider> mSelectedShopServiceProvider,
      Provider<ProductFormatter> formatterProvider,
      Provider<ProductMappingsPersister> productMappingsPersisterProvider) {
    return new DeeplinkProductMapperActivity_MembersInjector(
        googleSmartLockManagerProvider,
        referrerManagerProvider,
        typefaceUtilsProvider,
        htmlUpdateControllerProvider,
        basketChangeObserverProvider,
        networkChangeBroadcastReceiverProvider,
        updateDialogUtilProvider,
        updateInformationProvider,
        legacyProductApiProvider,
        mSelectedShopServiceProvider,
        formatterProvider,
        productMappingsPersisterProvider);
  }

  @Override
  public void injectMembers(DeeplinkProductMapperActivity instance) {
    // Base-activity fields are filled first, so every inherited dependency is in place before the
    // activity's own four fields are set. If a provider throws part way, the later fields are left
    // untouched.
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance, googleSmartLockManagerProvider.get());
    BaseActivity_MembersInjector.injectReferrerManager(instance, referrerManagerProvider.get());
    BaseActivity_MembersInjector.injectTypefaceUtils(instance, typefaceUtilsProvider.get());
    BaseActivity_MembersInjector.injectHtmlUpdateController(instance, htmlUpdateControllerProvider.get());
    BaseActivity_MembersInjector.injectBasketChangeObserver(instance, basketChangeObserverProvider.get());
    BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance, networkChangeBroadcastReceiverProvider.get());
    BaseActivity_MembersInjector.injectUpdateDialogUtil(instance, updateDialogUtilProvider.get());
    BaseActivity_MembersInjector.injectUpdateInformationProvider(instance, updateInformationProvider.get());
    // These four setters target fields declared on DeeplinkProductMapperActivity itself, which is
    // why they live in this class instead of the base injector.
    injectLegacyProductApi(instance, legacyProductApiProvider.get());
    injectMSelectedShopServiceProvider(instance, mSelectedShopServiceProvider.get());
    // The activity receives a ProductFormatter directly, the same type that
    // ProductMapperAdapterFactory_Factory passes into the adapter factory. Whether both receive
    // one shared instance depends on how the formatter is bound.
    injectFormatter(instance, formatterProvider.get());
    injectProductMappingsPersister(instance, productMappingsPersisterProvider.get());
  }

  /**
   * Like the other setters, this is a direct field write with no null check. It can be called
   * alone to replace the API client on an existing activity.
   */
  public static void injectLegacyProductApi(
      DeeplinkProductMapperActivity instance,
      LegacyProductApi legacyProductApi) {
    instance.legacyProductApi = legacyProductApi;
  }

  public static void injectMSelectedShopServiceProvider(
      DeeplinkProductMapperActivity instance,
      SelectedShopServiceProvider mSelectedShopServiceProvider) {
    instance.mSelectedShopServiceProvider = mSelectedShopServiceProvider;
  }

  public static void injectFormatter(
      DeeplinkProductMapperActivity instance,
      ProductFormatter formatter) {
    instance.formatter = formatter;
  }

  /**
   * This setter shares its name with the fragment injector's setter in the same package but takes
   * a DeeplinkProductMapperActivity, so the two never overlap. Each writes its own class's
   * productMappingsPersister field.
   */
  public static void injectProductMappingsPersister(
      DeeplinkProductMapperActivity instance,
      ProductMappingsPersister productMappingsPersister) {
    instance.productMappingsPersister = productMappingsPersister;
  }
}
