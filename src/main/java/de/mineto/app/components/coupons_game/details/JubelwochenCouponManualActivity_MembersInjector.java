/*
 * Fills the injectable fields of a JubelwochenCouponManualActivity. The constructor or create
 * keeps nine providers, and each injectMembers call asks every provider once and writes the
 * results in a set order. Eight results go into base-activity fields through the static setters of
 * BaseActivity_MembersInjector. The last goes into trackingDelegateFactory through this class's
 * own setter. The activity holds nothing injected until injectMembers has run on it.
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

public final class JubelwochenCouponManualActivity_MembersInjector implements MembersInjector<JubelwochenCouponManualActivity> {
  /**
   * The providers are kept unresolved, and injectMembers reads each of them once per call.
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
   * Assignment alone happens here, and no dependency is created until injectMembers runs.
   */
  public JubelwochenCouponManualActivity_MembersInjector(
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
   * Passes the nine providers through unchanged, in constructor order, and returns the injector
   * typed as MembersInjector.
   */
  public static MembersInjector<JubelwochenCouponManualActivity> create(
      Provider<GoogleSmartLockManager> googleSmartLockManagerProvider,
      Provider<ReferrerManager> referrerManagerProvider,
      Provider<TypefaceUtils> typefaceUtilsProvider,
      Provider<HtmlContentUpdateController> htmlUpdateControllerProvider,
      Provider<BasketChangeObserver> basketChangeObserverProvider,
      Provider<NetworkChangeBroadcastReceiver> networkChangeBroadcastReceiverProvider,
      Provider<UpdateDialogUtil> updateDialogUtilProvider,
      Provider<UpdateInformationProvider> updateInformationProvider,
      Provider<TrackingDelegateFactory> trackingDelegateFactoryProvider) {
    return new JubelwochenCouponManualActivity_MembersInjector(googleSmartLockManagerProvider, referrerManagerProvider, typefaceUtilsProvider, htmlUpdateControllerProvider, basketChangeObserverProvider, networkChangeBroadcastReceiverProvider, updateDialogUtilProvider, updateInformationProvider, trackingDelegateFactoryProvider);
  }

  @Override
  public void injectMembers(JubelwochenCouponManualActivity instance) {
    // The eight base-activity values are resolved and written one at a time in this order, so a
    // provider that throws leaves the later fields unset.
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance, googleSmartLockManagerProvider.get());
    BaseActivity_MembersInjector.injectReferrerManager(instance, referrerManagerProvider.get());
    BaseActivity_MembersInjector.injectTypefaceUtils(instance, typefaceUtilsProvider.get());
    BaseActivity_MembersInjector.injectHtmlUpdateController(instance, htmlUpdateControllerProvider.get());
    BaseActivity_MembersInjector.injectBasketChangeObserver(instance, basketChangeObserverProvider.get());
    BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance, networkChangeBroadcastReceiverProvider.get());
    BaseActivity_MembersInjector.injectUpdateDialogUtil(instance, updateDialogUtilProvider.get());
    BaseActivity_MembersInjector.injectUpdateInformationProvider(instance, updateInformationProvider.get());
    // This runs last and sets the single field that this class handles itself rather than the base
    // injector.
    injectTrackingDelegateFactory(instance, trackingDelegateFactoryProvider.get());
  }

  /**
   * As a static method it needs no injector instance, and it stores the given value as passed,
   * including null.
   */
  public static void injectTrackingDelegateFactory(JubelwochenCouponManualActivity instance,
      TrackingDelegateFactory trackingDelegateFactory) {
    // Writing the field directly means trackingDelegateFactory must stay non-private.
    instance.trackingDelegateFactory = trackingDelegateFactory;
  }
}
