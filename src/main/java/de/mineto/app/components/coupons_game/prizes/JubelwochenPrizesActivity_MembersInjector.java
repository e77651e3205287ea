/*
 * Fills the fields of an already constructed JubelwochenPrizesActivity from nine providers. Eight
 * feed base-activity fields and go through the static setters of BaseActivity_MembersInjector;
 * only the tracking delegate factory is written by the setter in this class. The constructor and
 * create just keep the providers, and each injectMembers call fetches every value again with get()
 * before assigning it. Unlike the landing activity's injector, no campaign data provider is
 * injected here.
 */
package de.mineto.app.components.coupons_game.prizes;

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

public final class JubelwochenPrizesActivity_MembersInjector implements MembersInjector<JubelwochenPrizesActivity> {
  /**
   * One Provider per injected field; values are not resolved until injectMembers runs.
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
   * No null checks here; a null provider surfaces only as a NullPointerException at its get()
   * during injection.
   */
  public JubelwochenPrizesActivity_MembersInjector(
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
   * Same parameters and order as the constructor; returns the injector typed as MembersInjector so
   * callers depend only on injectMembers.
   */
  public static MembersInjector<JubelwochenPrizesActivity> create(
      Provider<GoogleSmartLockManager> googleSmartLockManagerProvider,
      Provider<ReferrerManager> referrerManagerProvider,
      Provider<TypefaceUtils> typefaceUtilsProvider,
      Provider<HtmlContentUpdateController> htmlUpdateControllerProvider,
      Provider<BasketChangeObserver> basketChangeObserverProvider,
      Provider<NetworkChangeBroadcastReceiver> networkChangeBroadcastReceiverProvider,
      Provider<UpdateDialogUtil> updateDialogUtilProvider,
      Provider<UpdateInformationProvider> updateInformationProvider,
      Provider<TrackingDelegateFactory> trackingDelegateFactoryProvider) {
    return new JubelwochenPrizesActivity_MembersInjector(googleSmartLockManagerProvider, referrerManagerProvider, typefaceUtilsProvider, htmlUpdateControllerProvider, basketChangeObserverProvider, networkChangeBroadcastReceiverProvider, updateDialogUtilProvider, updateInformationProvider, trackingDelegateFactoryProvider);
  }

  @Override
  public void injectMembers(JubelwochenPrizesActivity instance) {
    // Base-activity fields are filled first in this fixed order; a get() that throws leaves the
    // earlier fields set and all later ones, including the tracking delegate factory, unset.
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance, googleSmartLockManagerProvider.get());
    BaseActivity_MembersInjector.injectReferrerManager(instance, referrerManagerProvider.get());
    BaseActivity_MembersInjector.injectTypefaceUtils(instance, typefaceUtilsProvider.get());
    BaseActivity_MembersInjector.injectHtmlUpdateController(instance, htmlUpdateControllerProvider.get());
    BaseActivity_MembersInjector.injectBasketChangeObserver(instance, basketChangeObserverProvider.get());
    BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance, networkChangeBroadcastReceiverProvider.get());
    BaseActivity_MembersInjector.injectUpdateDialogUtil(instance, updateDialogUtilProvider.get());
    BaseActivity_MembersInjector.injectUpdateInformationProvider(instance, updateInformationProvider.get());
    // The tracking delegate factory is the last value fetched, and it is the only field this
    // injector writes beyond the base-activity set.
    injectTrackingDelegateFactory(instance, trackingDelegateFactoryProvider.get());
  }

  public static void injectTrackingDelegateFactory(JubelwochenPrizesActivity instance,
      TrackingDelegateFactory trackingDelegateFactory) {
    // Writes the field directly, so a null instance throws NullPointerException; calling it alone
    // sets just this field without touching the providers.
    instance.trackingDelegateFactory = trackingDelegateFactory;
  }
}
