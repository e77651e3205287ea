/*
 * Fills the injectable fields of a JubelwochenCouponDetailsActivity. The constructor or create
 * stores nine providers, and injectMembers pulls one value from each and writes them in a fixed
 * order. The first eight values go through the static setters of BaseActivity_MembersInjector into
 * fields the activity inherits. The last goes through this class's own setter for
 * trackingDelegateFactory. The fields get their values only when injectMembers runs, so the
 * activity cannot count on them before that call.
 */
package de.mineto.app.components.coupons_game.details;

import dagger.MembersInjector;

import de.mineto.app.BaseActivity_MembersInjector;
import de.mineto.app.components.appindexing.ReferrerManager;
import de.mineto.app.components.login.GoogleSmartLockManager;
import de.mineto.app.components.shop.basket.BasketChangeObserver;
import de.mineto.app.components.shop.basket.NetworkChangeBroadcastReceiver;
import de.mineto.app.components.tracking.ui.TrackingDelegateFactory;
import de.mineto.app.utils.TypefaceUtils;
import de.mineto.app.utils.UpdateDialogUtil;
import de.mineto.app.utils.controller.HtmlContentUpdateController;
import de.mineto.app.utils.version.UpdateInformationProvider;

import javax.inject.Provider;

public final class JubelwochenCouponDetailsActivity_MembersInjector implements MembersInjector<JubelwochenCouponDetailsActivity> {
  /**
   * Each provider field is read once per injectMembers call, and none of them is read in the
   * constructor.
   */
  private final Provider<GoogleSmartLockManager> googleSmartLockManagerProvider;

  private final Provider<ReferrerManager> referrerManagerProvider;

  private final Provider<TypefaceUtils> typefaceUtilsProvider;

  private final Provider<HtmlContentUpdateController> htmlUpdateControllerProvider;

  private final Provider<BasketChangeObserver> basketChangeObserverProvider;

  private final Provider<NetworkChangeBroadcastReceiver> networkChangeBroadcastReceiverProvider;

  private final Provider<UpdateDialogUtil> updateDialogUtilProvider;

  private final Provider<UpdateInformationProvider> updateInformationProvider;

  private final Provider<TrackingDelegateFactory> trackingDelegateFactoryProvider;

  /**
   * Only stores the providers and resolves nothing, so a provider that fails will throw during
   * injectMembers, not here.
   */
  public JubelwochenCouponDetailsActivity_MembersInjector(
      Provider<GoogleSmartLockManager> googleSmartLockManagerProvider,
      Provider<ReferrerManager> referrerManagerProvider,
      Provider<TypefaceUtils> typefaceUtilsProvider,
      Provider<HtmlContentUpdateController> htmlUpdateControllerProvider,
      Provider<BasketChangeObserver> basketChangeObserverProvider,
      Provider<NetworkChangeBroadcastReceiver> networkChangeBroadcastReceiverProvider,
      Provider<UpdateDialogUtil> updateDialogUtilProvider,
      Provider<UpdateInformationProvider> updateInformationProvider,
      Provider<TrackingDelegateFactory> trackingDelegateFactoryProvider) {
    this.googleSmartLockManagerProvider = googleSmartLockManagerProvider;
    this.referrerManagerProvider = referrerManagerProvider;
    this.typefaceUtilsProvider = typefaceUtilsProvider;
    this.htmlUpdateControllerProvider = htmlUpdateControllerProvider;
    this.basketChangeObserverProvider = basketChangeObserverProvider;
    this.networkChangeBroadcastReceiverProvider = networkChangeBroadcastReceiverProvider;
    this.updateDialogUtilProvider = updateDialogUtilProvider;
    this.updateInformationProvider = updateInformationProvider;
    this.trackingDelegateFactoryProvider = trackingDelegateFactoryProvider;
  }

  /**
   * Takes the nine providers in the same order as the constructor and passes them straight
   * through, returning the injector as the MembersInjector interface.
   */
  public static MembersInjector<JubelwochenCouponDetailsActivity> create(
      Provider<GoogleSmartLockManager> googleSmartLockManagerProvider,
      Provider<ReferrerManager> referrerManagerProvider,
      Provider<TypefaceUtils> typefaceUtilsProvider,
      Provider<HtmlContentUpdateController> htmlUpdateControllerProvider,
      Provider<BasketChangeObserver> basketChangeObserverProvider,
      Provider<NetworkChangeBroadcastReceiver> networkChangeBroadcastReceiverProvider,
      Provider<UpdateDialogUtil> updateDialogUtilProvider,
      Provider<UpdateInformationProvider> updateInformationProvider,
      Provider<TrackingDelegateFactory> trackingDelegateFactoryProvider) {
    return new JubelwochenCouponDetailsActivity_MembersInjector(googleSmartLockManagerProvider, referrerManagerProvider, typefaceUtilsProvider, htmlUpdateControllerProvider, basketChangeObserverProvider, networkChangeBroadcastReceiverProvider, updateDialogUtilProvider, updateInformationProvider, trackingDelegateFactoryProvider);
  }

  @Override
  public void injectMembers(JubelwochenCouponDetailsActivity instance) {
    // Each get call here resolves a fresh value for this injection, and each value is written by a
    // static setter of BaseActivity_MembersInjector into a base-activity field.
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance, googleSmartLockManagerProvider.get());
    BaseActivity_MembersInjector.injectReferrerManager(instance, referrerManagerProvider.get());
    BaseActivity_MembersInjector.injectTypefaceUtils(instance, typefaceUtilsProvider.get());
    BaseActivity_MembersInjector.injectHtmlUpdateController(instance, htmlUpdateControllerProvider.get());
    BaseActivity_MembersInjector.injectBasketChangeObserver(instance, basketChangeObserverProvider.get());
    BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance, networkChangeBroadcastReceiverProvider.get());
    BaseActivity_MembersInjector.injectUpdateDialogUtil(instance, updateDialogUtilProvider.get());
    BaseActivity_MembersInjector.injectUpdateInformationProvider(instance, updateInformationProvider.get());
    // trackingDelegateFactory is the only field this class sets itself, and it is written after
    // all base-activity fields are in place.
    injectTrackingDelegateFactory(instance, trackingDelegateFactoryProvider.get());
  }

  /**
   * Because it is static, it can be called without an injector instance, and it writes the given
   * value exactly as passed, null included.
   */
  public static void injectTrackingDelegateFactory(JubelwochenCouponDetailsActivity instance,
      TrackingDelegateFactory trackingDelegateFactory) {
    // This is a direct field write, so the field must not be private for the code to compile.
    instance.trackingDelegateFactory = trackingDelegateFactory;
  }
}
