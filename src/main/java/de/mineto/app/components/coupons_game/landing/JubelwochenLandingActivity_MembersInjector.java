/*
 * Fills the fields of an already constructed JubelwochenLandingActivity from ten providers. Eight
 * of them feed fields declared for the base activity and are written through the static setters of
 * BaseActivity_MembersInjector; the last two, campaign data and tracking delegate factory, are
 * written by the setters in this class. The constructor and create only store the providers, and
 * no value is fetched until injectMembers runs, which calls get() on each provider once per call.
 * Base-activity fields are set before the landing-specific ones, and the static setters let a
 * single field be assigned without going through the providers.
 */
package de.mineto.app.components.coupons_game.landing;

import dagger.MembersInjector;

import de.mineto.app.BaseActivity_MembersInjector;
import de.mineto.app.components.appindexing.ReferrerManager;
import de.mineto.app.components.coupons_game.common.JubelwochenCampaignDataProvider;
import de.mineto.app.components.login.GoogleSmartLockManager;
import de.mineto.app.components.shop.basket.BasketChangeObserver;
import de.mineto.app.components.shop.basket.NetworkChangeBroadcastReceiver;
import de.mineto.app.components.tracking.ui.TrackingDelegateFactory;
import de.mineto.app.utils.TypefaceUtils;
import de.mineto.app.utils.UpdateDialogUtil;
import de.mineto.app.utils.controller.HtmlContentUpdateController;
import de.mineto.app.utils.version.UpdateInformationProvider;

import javax.inject.Provider;

public final class JubelwochenLandingActivity_MembersInjector implements MembersInjector<JubelwochenLandingActivity> {
  /**
   * Each Provider field feeds exactly one activity field; they are kept unresolved so that values
   * are fetched at injection time, not when this injector is built.
   */
  private final Provider<GoogleSmartLockManager> googleSmartLockManagerProvider;

  private final Provider<ReferrerManager> referrerManagerProvider;

  private final Provider<TypefaceUtils> typefaceUtilsProvider;

  private final Provider<HtmlContentUpdateController> htmlUpdateControllerProvider;

  private final Provider<BasketChangeObserver> basketChangeObserverProvider;

  private final Provider<NetworkChangeBroadcastReceiver> networkChangeBroadcastReceiverProvider;

  private final Provider<UpdateDialogUtil> updateDialogUtilProvider;

  private final Provider<UpdateInformationProvider> updateInformationProvider;

  private final Provider<JubelwochenCampaignDataProvider> jubelwochenCampaignDataProvider;

  private final Provider<TrackingDelegateFactory> trackingDelegateFactoryProvider;

  /**
   * Stores the providers without checking them for null; a null provider only fails later, at its
   * get() in injectMembers.
   */
  public JubelwochenLandingActivity_MembersInjector(
      Provider<GoogleSmartLockManager> googleSmartLockManagerProvider,
      Provider<ReferrerManager> referrerManagerProvider,
      Provider<TypefaceUtils> typefaceUtilsProvider,
      Provider<HtmlContentUpdateController> htmlUpdateControllerProvider,
      Provider<BasketChangeObserver> basketChangeObserverProvider,
      Provider<NetworkChangeBroadcastReceiver> networkChangeBroadcastReceiverProvider,
      Provider<UpdateDialogUtil> updateDialogUtilProvider,
      Provider<UpdateInformationProvider> updateInformationProvider,
      Provider<JubelwochenCampaignDataProvider> jubelwochenCampaignDataProvider,
      Provider<TrackingDelegateFactory> trackingDelegateFactoryProvider) {
    this.googleSmartLockManagerProvider = googleSmartLockManagerProvider;
    this.referrerManagerProvider = referrerManagerProvider;
    this.typefaceUtilsProvider = typefaceUtilsProvider;
    this.htmlUpdateControllerProvider = htmlUpdateControllerProvider;
    this.basketChangeObserverProvider = basketChangeObserverProvider;
    this.networkChangeBroadcastReceiverProvider = networkChangeBroadcastReceiverProvider;
    this.updateDialogUtilProvider = updateDialogUtilProvider;
    this.updateInformationProvider = updateInformationProvider;
    this.jubelwochenCampaignDataProvider = jubelwochenCampaignDataProvider;
    this.trackingDelegateFactoryProvider = trackingDelegateFactoryProvider;
  }

  /**
   * Static factory with the same parameters in the same order as the constructor, returning the
   * injector under its MembersInjector interface type.
   */
  public static MembersInjector<JubelwochenLandingActivity> create(
      Provider<GoogleSmartLockManager> googleSmartLockManagerProvider,
      Provider<ReferrerManager> referrerManagerProvider,
      Provider<TypefaceUtils> typefaceUtilsProvider,
      Provider<HtmlContentUpdateController> htmlUpdateControllerProvider,
      Provider<BasketChangeObserver> basketChangeObserverProvider,
      Provider<NetworkChangeBroadcastReceiver> networkChangeBroadcastReceiverProvider,
      Provider<UpdateDialogUtil> updateDialogUtilProvider,
      Provider<UpdateInformationProvider> updateInformationProvider,
      Provider<JubelwochenCampaignDataProvider> jubelwochenCampaignDataProvider,
      Provider<TrackingDelegateFactory> trackingDelegateFactoryProvider) {
    return new JubelwochenLandingActivity_MembersInjector(googleSmartLockManagerProvider, referrerManagerProvider, typefaceUtilsProvider, htmlUpdateControllerProvider, basketChangeObserverProvider, networkChangeBroadcastReceiverProvider, updateDialogUtilProvider, updateInformationProvider, jubelwochenCampaignDataProvider, trackingDelegateFactoryProvider);
  }

  @Override
  public void injectMembers(JubelwochenLandingActivity instance) {
    // The eight base-activity values are fetched and assigned first, in this fixed order; if any
    // get() throws, the fields already written stay set and everything after it, including the two
    // landing fields, is left unset.
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance, googleSmartLockManagerProvider.get());
    BaseActivity_MembersInjector.injectReferrerManager(instance, referrerManagerProvider.get());
    BaseActivity_MembersInjector.injectTypefaceUtils(instance, typefaceUtilsProvider.get());
    BaseActivity_MembersInjector.injectHtmlUpdateController(instance, htmlUpdateControllerProvider.get());
    BaseActivity_MembersInjector.injectBasketChangeObserver(instance, basketChangeObserverProvider.get());
    BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance, networkChangeBroadcastReceiverProvider.get());
    BaseActivity_MembersInjector.injectUpdateDialogUtil(instance, updateDialogUtilProvider.get());
    BaseActivity_MembersInjector.injectUpdateInformationProvider(instance, updateInformationProvider.get());
    // Only these last two assignments touch fields specific to the landing activity.
    injectJubelwochenCampaignDataProvider(instance, jubelwochenCampaignDataProvider.get());
    injectTrackingDelegateFactory(instance, trackingDelegateFactoryProvider.get());
  }

  public static void injectJubelwochenCampaignDataProvider(JubelwochenLandingActivity instance,
      JubelwochenCampaignDataProvider jubelwochenCampaignDataProvider) {
    // Assigns the field directly, so the field must be reachable from this package, and a null
    // instance throws NullPointerException.
    instance.jubelwochenCampaignDataProvider = jubelwochenCampaignDataProvider;
  }

  public static void injectTrackingDelegateFactory(JubelwochenLandingActivity instance,
      TrackingDelegateFactory trackingDelegateFactory) {
    // Can be called on its own to set only the tracking delegate factory, with no provider
    // involved; a null value is stored as is.
    instance.trackingDelegateFactory = trackingDelegateFactory;
  }
}
