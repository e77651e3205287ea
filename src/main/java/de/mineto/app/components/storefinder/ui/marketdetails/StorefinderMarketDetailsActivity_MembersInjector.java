/*
 * Fills the nine injectable fields of a StorefinderMarketDetailsActivity from providers passed to
 * the constructor. On each injectMembers call, get() runs once per provider. Eight of the values
 * are handed to BaseActivity_MembersInjector's static setters for fields declared in the base
 * activity. The last one, marketPreferences, is written by this class itself. Adding a dependency
 * means extending the fields, the constructor, create and injectMembers together, keeping the same
 * parameter order in all of them.
 */
package de.mineto.app.components.storefinder.ui.marketdetails;

import dagger.MembersInjector;

import de.mineto.app.BaseActivity_MembersInjector;
import de.mineto.app.components.appindexing.ReferrerManager;
import de.mineto.app.components.login.GoogleSmartLockManager;
import de.mineto.app.components.shop.basket.BasketChangeObserver;
import de.mineto.app.components.shop.basket.NetworkChangeBroadcastReceiver;
import de.mineto.app.config.MarketPreferences;
import de.mineto.app.utils.TypefaceUtils;
import de.mineto.app.utils.UpdateDialogUtil;
import de.mineto.app.utils.controller.HtmlContentUpdateController;
import de.mineto.app.utils.version.UpdateInformationProvider;

import javax.inject.Provider;

public final class StorefinderMarketDetailsActivity_MembersInjector
    implements MembersInjector<StorefinderMarketDetailsActivity> {
  /**
   * Providers rather than values are stored, so every injection asks them again; whether that
   * yields a shared or a new instance depends on how each provider is bound.
   */
  private final Provider<GoogleSmartLockManager> googleSmartLockManagerProvider;

  private final Provider<ReferrerManager> referrerManagerProvider;

  private final Provider<TypefaceUtils> typefaceUtilsProvider;

  private final Provider<HtmlContentUpdateController> htmlUpdateControllerProvider;

  private final Provider<BasketChangeObserver> basketChangeObserverProvider;

  private final Provider<NetworkChangeBroadcastReceiver> networkChangeBroadcastReceiverProvider;

  private final Provider<UpdateDialogUtil> updateDialogUtilProvider;

  private final Provider<UpdateInformationProvider> updateInformationProvider;

  private final Provider<MarketPreferences> marketPreferencesProvider;

  /**
   * All nine parameter types differ, so swapping two arguments fails to compile rather than
   * silently mixing up dependencies.
   */
  public StorefinderMarketDetailsActivity_MembersInjector(
      Provider<GoogleSmartLockManager> googleSmartLockManagerProvider,
      Provider<ReferrerManager> referrerManagerProvider,
      Provider<TypefaceUtils> typefaceUtilsProvider,
      Provider<HtmlContentUpdateController> htmlUpdateControllerProvider,
      Provider<BasketChangeObserver> basketChangeObserverProvider,
      Provider<NetworkChangeBroadcastReceiver> networkChangeBroadcastReceiverProvider,
      Provider<UpdateDialogUtil> updateDialogUtilProvider,
      Provider<UpdateInformationProvider> updateInformationProvider,
      Provider<MarketPreferences> marketPreferencesProvider) {
    this.googleSmartLockManagerProvider = googleSmartLockManagerProvider;
    this.referrerManagerProvider = referrerManagerProvider;
    this.typefaceUtilsProvider = typefaceUtilsProvider;
    this.htmlUpdateControllerProvider = htmlUpdateControllerProvider;
    this.basketChangeObserverProvider = basketChangeObserverProvider;
    this.networkChangeBroadcastReceiverProvider = networkChangeBroadcastReceiverProvider;
    this.updateDialogUtilProvider = updateDialogUtilProvider;
    this.updateInformationProvider = updateInformationProvider;
    this.marketPreferencesProvider = marketPreferencesProvider;
  }

  /**
   * Static factory mirroring the constructor; it exists so callers can obtain the injector typed
   * as MembersInjector.
   */
  public static MembersInjector<StorefinderMarketDetailsActivity> create(
      Provider<GoogleSmartLockManager> googleSmartLockManagerProvider,
      Provider<ReferrerManager> referrerManagerProvider,
      Provider<TypefaceUtils> typefaceUtilsProvider,
      Provider<HtmlContentUpdateController> htmlUpdateControllerProvider,
      Provider<BasketChangeObserver> basketChangeObserverProvider,
      Provider<NetworkChangeBroadcastReceiver> networkChangeBroadcastReceiverProvider,
      Provider<UpdateDialogUtil> updateDialogUtilProvider,
      Provider<UpdateInformationProvider> updateInformationProvider,
      Provider<MarketPreferences> marketPreferencesProvider) {
    return new StorefinderMarketDetailsActivity_MembersInjector(
        googleSmartLockManagerProvider,
        referrerManagerProvider,
        typefaceUtilsProvider,
        htmlUpdateControllerProvider,
        basketChangeObserverProvider,
        networkChangeBroadcastReceiverProvider,
        updateDialogUtilProvider,
        updateInformationProvider,
        marketPreferencesProvider);
  }

  /**
   * Base activity fields are injected first and marketPreferences last. A provider that throws
   * leaves every field after it unset.
   */
  @Override
  public void injectMembers(StorefinderMarketDetailsActivity instance) {
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance, googleSmartLockManagerProvider.get());
    BaseActivity_MembersInjector.injectReferrerManager(instance, referrerManagerProvider.get());
    BaseActivity_MembersInjector.injectTypefaceUtils(instance, typefaceUtilsProvider.get());
    BaseActivity_MembersInjector.injectHtmlUpdateController(instance, htmlUpdateControllerProvider.get());
    BaseActivity_MembersInjector.injectBasketChangeObserver(instance, basketChangeObserverProvider.get());
    // Same pattern as the neighbouring lines: the receiver instance is stored on the activity, and
    // this method does not register it.
    BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance,
        networkChangeBroadcastReceiverProvider.get());
    BaseActivity_MembersInjector.injectUpdateDialogUtil(instance, updateDialogUtilProvider.get());
    BaseActivity_MembersInjector.injectUpdateInformationProvider(instance, updateInformationProvider.get());
    // The only field that belongs to the subclass itself, so it is set here rather than through
    // the base injector.
    injectMarketPreferences(instance, marketPreferencesProvider.get());
  }

  /**
   * Direct field write, so the activity's marketPreferences field must be non-private and
   * reachable from this package.
   */
  public static void injectMarketPreferences(
      StorefinderMarketDetailsActivity instance, MarketPreferences marketPreferences) {
    instance.marketPreferences = marketPreferences;
  }
}
