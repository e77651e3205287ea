/*
 * Fills the ten injected fields of a PickupPromotionActivity from ten providers. injectMembers
 * first hands eight values to BaseActivity_MembersInjector for the fields the activity inherits,
 * then sets the presenter and tracker through this class's own static setters. Each value is
 * pulled from its provider at the moment of injection, so sharing between activities depends only
 * on each provider's binding. The static setters are also called alone by components that build
 * the presenter and tracker themselves, as DaggerPickupPromotionComponent does.
 */
package de.mineto.app.components.shop.pickup.promotion;

import dagger.MembersInjector;

import de.mineto.app.BaseActivity_MembersInjector;
import de.mineto.app.components.appindexing.ReferrerManager;
import de.mineto.app.components.login.GoogleSmartLockManager;
import de.mineto.app.components.shop.basket.BasketChangeObserver;
import de.mineto.app.components.shop.basket.NetworkChangeBroadcastReceiver;
import de.mineto.app.utils.TypefaceUtils;
import de.mineto.app.utils.UpdateDialogUtil;
import de.mineto.app.utils.controller.HtmlContentUpdateController;
import de.mineto.app.utils.version.UpdateInformationProvider;

import javax.inject.Provider;

public final class PickupPromotionActivity_MembersInjector
    implements MembersInjector<PickupPromotionActivity> {

  /**
   * The first eight providers feed fields inherited from the base activity; the last two feed
   * fields of PickupPromotionActivity itself.
   */
  private final Provider<GoogleSmartLockManager> googleSmartLockManagerProvider;
  private final Provider<ReferrerManager> referrerManagerProvider;
  private final Provider<TypefaceUtils> typefaceUtilsProvider;
  private final Provider<HtmlContentUpdateController> htmlUpdateControllerProvider;
  private final Provider<BasketChangeObserver> basketChangeObserverProvider;
  private final Provider<NetworkChangeBroadcastReceiver> networkChangeBroadcastReceiverProvider;
  private final Provider<UpdateDialogUtil> updateDialogUtilProvider;
  private final Provider<UpdateInformationProvider> updateInformationProvider;
  private final Provider<PickupPromotionPresenter> presenterProvider;
  /**
   * Provider whose value becomes the activity's tracker; get() is called once per injectMembers
   * call.
   */
  private final Provider<PickupPromotionTracker> trackerProvider;

  /**
   * Providers are stored as given; get() is not called until injectMembers, so building the
   * injector creates no dependency.
   */
  public PickupPromotionActivity_MembersInjector(
      Provider<GoogleSmartLockManager> googleSmartLockManagerProvider,
      Provider<ReferrerManager> referrerManagerProvider,
      Provider<TypefaceUtils> typefaceUtilsProvider,
      Provider<HtmlContentUpdateController> htmlUpdateControllerProvider,
      Provider<BasketChangeObserver> basketChangeObserverProvider,
      Provider<NetworkChangeBroadcastReceiver> networkChangeBroadcastReceiverProvider,
      Provider<UpdateDialogUtil> updateDialogUtilProvider,
      Provider<UpdateInformationProvider> updateInformationProvider,
      Provider<PickupPromotionPresenter> presenterProvider,
      Provider<PickupPromotionTracker> trackerProvider) {
    this.googleSmartLockManagerProvider = googleSmartLockManagerProvider;
    this.referrerManagerProvider = referrerManagerProvider;
    this.typefaceUtilsProvider = typefaceUtilsProvider;
    this.htmlUpdateControllerProvider = htmlUpdateControllerProvider;
    this.basketChangeObserverProvider = basketChangeObserverProvider;
    this.networkChangeBroadcastReceiverProvider = networkChangeBroadcastReceiverProvider;
    this.updateDialogUtilProvider = updateDialogUtilProvider;
    this.updateInformationProvider = updateInformationProvider;
    this.presenterProvider = presenterProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * Static shortcut for the constructor, with the same argument order.
   */
  public static MembersInjector<PickupPromotionActivity> create(
      Provider<GoogleSmartLockManager> googleSmartLockManagerProvider,
      Provider<ReferrerManager> referrerManagerProvider,
      Provider<TypefaceUtils> typefaceUtilsProvider,
      Provider<HtmlContentUpdateController> htmlUpdateControllerProvider,
      Provider<BasketChangeObserver> basketChangeObserverProvider,
      Provider<NetworkChangeBroadcastReceiver> networkChangeBroadcastReceiverProvider,
      Provider<UpdateDialogUtil> updateDialogUtilProvider,
      Provider<UpdateInformationProvider> updateInformationProvider,
      Provider<PickupPromotionPresenter> presenterProvider,
      Provider<PickupPromotionTracker> trackerProvider) {
    return new PickupPromotionActivity_MembersInjector(googleSmartLockManagerProvider, referrerManagerProvider, typefaceUtilsProvider, htmlUpdateControllerProvider, basketChangeObserverProvider, networkChangeBroadcastReceiverProvider, updateDialogUtilProvider, updateInformationProvider, presenterProvider, trackerProvider);
  }

  /**
   * Each call calls get() on all ten providers, so injecting the same activity again replaces
   * every field, base-class ones included.
   */
  @Override
  public void injectMembers(PickupPromotionActivity instance) {
    // Base-class fields go in before the presenter and tracker, so they are already set when
    // injectPresenter runs.
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance, googleSmartLockManagerProvider.get());
    BaseActivity_MembersInjector.injectReferrerManager(instance, referrerManagerProvider.get());
    BaseActivity_MembersInjector.injectTypefaceUtils(instance, typefaceUtilsProvider.get());
    BaseActivity_MembersInjector.injectHtmlUpdateController(instance, htmlUpdateControllerProvider.get());
    BaseActivity_MembersInjector.injectBasketChangeObserver(instance, basketChangeObserverProvider.get());
    BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance, networkChangeBroadcastReceiverProvider.get());
    BaseActivity_MembersInjector.injectUpdateDialogUtil(instance, updateDialogUtilProvider.get());
    BaseActivity_MembersInjector.injectUpdateInformationProvider(instance, updateInformationProvider.get());
    // The presenter and tracker are assigned last and independently; neither setter reads the
    // other field.
    injectPresenter(instance, presenterProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  /**
   * Direct field assignment: presenter must be visible from this package, and any earlier value,
   * null included, is simply replaced.
   */
  public static void injectPresenter(PickupPromotionActivity instance,
      PickupPromotionPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Same pattern as injectPresenter, for the tracker field, with no null check and no other side
   * effect.
   */
  public static void injectTracker(PickupPromotionActivity instance,
      PickupPromotionTracker tracker) {
    instance.tracker = tracker;
  }
}
