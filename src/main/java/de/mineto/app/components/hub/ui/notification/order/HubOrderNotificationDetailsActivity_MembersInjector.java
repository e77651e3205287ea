/*
 * Fills a HubOrderNotificationDetailsActivity with the eight dependencies shared by base
 * activities, plus two mappers of its own for line items and availability. The constructor or
 * create() stores ten Providers. injectMembers() draws one value from each Provider. It hands the
 * first eight to BaseActivity_MembersInjector's static setters and the last two to this class's
 * setters. Unlike DaggerFeedbackComponent, which constructs ReferrerManager and the HTML update
 * controller itself, this injector takes every value, those included, from a Provider supplied by
 * the caller.
 */
package de.mineto.app.components.hub.ui.notification.order;

import dagger.MembersInjector;

import de.mineto.app.BaseActivity_MembersInjector;
import de.mineto.app.components.appindexing.ReferrerManager;
import de.mineto.app.components.hub.ui.notification.order.availability.ParcelableAvailabilityMapper;
import de.mineto.app.components.login.GoogleSmartLockManager;
import de.mineto.app.components.shop.basket.BasketChangeObserver;
import de.mineto.app.components.shop.basket.NetworkChangeBroadcastReceiver;
import de.mineto.app.components.shop.orderhistory.details.product.mapper.ParcelableLineItemMapper;
import de.mineto.app.utils.TypefaceUtils;
import de.mineto.app.utils.UpdateDialogUtil;
import de.mineto.app.utils.controller.HtmlContentUpdateController;
import de.mineto.app.utils.version.UpdateInformationProvider;

import javax.inject.Provider;

public final class HubOrderNotificationDetailsActivity_MembersInjector implements MembersInjector<HubOrderNotificationDetailsActivity> {
  /**
   * One Provider per injected field. Each is kept for the injector's lifetime and queried again on
   * every injectMembers call.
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
   * Feeds the activity's articlesMapper field; the provider is named after that field rather than
   * after the ParcelableLineItemMapper type.
   */
  private final Provider<ParcelableLineItemMapper> articlesMapperProvider;

  private final Provider<ParcelableAvailabilityMapper> availabilityMapperProvider;

  /**
   * Only stores the providers, so no dependency is built until injectMembers runs. Null Providers
   * are not rejected here and would fail only when their get() is reached.
   */
  public HubOrderNotificationDetailsActivity_MembersInjector(
      Provider<GoogleSmartLockManager> googleSmartLockManagerProvider,
      Provider<ReferrerManager> referrerManagerProvider,
      Provider<TypefaceUtils> typefaceUtilsProvider,
      Provider<HtmlContentUpdateController> htmlUpdateControllerProvider,
      Provider<BasketChangeObserver> basketChangeObserverProvider,
      Provider<NetworkChangeBroadcastReceiver> networkChangeBroadcastReceiverProvider,
      Provider<UpdateDialogUtil> updateDialogUtilProvider,
      Provider<UpdateInformationProvider> updateInformationProvider,
      Provider<ParcelableLineItemMapper> articlesMapperProvider,
      Provider<ParcelableAvailabilityMapper> availabilityMapperProvider) {
    this.googleSmartLockManagerProvider = googleSmartLockManagerProvider;
    this.referrerManagerProvider = referrerManagerProvider;
    this.typefaceUtilsProvider = typefaceUtilsProvider;
    this.htmlUpdateControllerProvider = htmlUpdateControllerProvider;
    this.basketChangeObserverProvider = basketChangeObserverProvider;
    this.networkChangeBroadcastReceiverProvider = networkChangeBroadcastReceiverProvider;
    this.updateDialogUtilProvider = updateDialogUtilProvider;
    this.updateInformationProvider = updateInformationProvider;
    this.articlesMapperProvider = articlesMapperProvider;
    this.availabilityMapperProvider = availabilityMapperProvider;
  }

  /**
   * Same as calling the constructor, but returns the result as the MembersInjector interface, so
   * callers hold only that type.
   */
  public static MembersInjector<HubOrderNotificationDetailsActivity> create(
      Provider<GoogleSmartLockManager> googleSmartLockManagerProvider,
      Provider<ReferrerManager> referrerManagerProvider,
      Provider<TypefaceUtils> typefaceUtilsProvider,
      Provider<HtmlContentUpdateController> htmlUpdateControllerProvider,
      Provider<BasketChangeObserver> basketChangeObserverProvider,
      Provider<NetworkChangeBroadcastReceiver> networkChangeBroadcastReceiverProvider,
      Provider<UpdateDialogUtil> updateDialogUtilProvider,
      Provider<UpdateInformationProvider> updateInformationProvider,
      Provider<ParcelableLineItemMapper> articlesMapperProvider,
      Provider<ParcelableAvailabilityMapper> availabilityMapperProvider) {
    return new HubOrderNotificationDetailsActivity_MembersInjector(googleSmartLockManagerProvider, referrerManagerProvider, typefaceUtilsProvider, htmlUpdateControllerProvider, basketChangeObserverProvider, networkChangeBroadcastReceiverProvider, updateDialogUtilProvider, updateInformationProvider, articlesMapperProvider, availabilityMapperProvider);
  }

  @Override
  public void injectMembers(HubOrderNotificationDetailsActivity instance) {
    // Base-activity fields are set first, then the two fields declared for this activity. If any
    // get() throws, the fields set before it stay set and the rest are left untouched.
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance, googleSmartLockManagerProvider.get());
    BaseActivity_MembersInjector.injectReferrerManager(instance, referrerManagerProvider.get());
    BaseActivity_MembersInjector.injectTypefaceUtils(instance, typefaceUtilsProvider.get());
    BaseActivity_MembersInjector.injectHtmlUpdateController(instance, htmlUpdateControllerProvider.get());
    BaseActivity_MembersInjector.injectBasketChangeObserver(instance, basketChangeObserverProvider.get());
    BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance, networkChangeBroadcastReceiverProvider.get());
    BaseActivity_MembersInjector.injectUpdateDialogUtil(instance, updateDialogUtilProvider.get());
    BaseActivity_MembersInjector.injectUpdateInformationProvider(instance, updateInformationProvider.get());
    // Each mapper comes from its own Provider on every injection; whether two activities share a
    // mapper depends on what that Provider returns.
    injectArticlesMapper(instance, articlesMapperProvider.get());
    injectAvailabilityMapper(instance, availabilityMapperProvider.get());
  }

  /**
   * Writes the field directly with no null check, so code outside injectMembers can set this one
   * mapper on its own.
   */
  public static void injectArticlesMapper(HubOrderNotificationDetailsActivity instance,
      ParcelableLineItemMapper articlesMapper) {
    instance.articlesMapper = articlesMapper;
  }

  public static void injectAvailabilityMapper(HubOrderNotificationDetailsActivity instance,
      ParcelableAvailabilityMapper availabilityMapper) {
    instance.availabilityMapper = availabilityMapper;
  }
}
