/*
 * Fills the dependency fields of a StationaryOfferFragment from thirteen providers. The providers
 * are passed in once, through the constructor or create, and kept in final fields. Each later
 * injectMembers call asks every provider for a value and writes it into the matching fragment
 * field through one of the static inject methods. The providers are the only state, so one
 * injector can fill any number of fragments. The fragment fields are assigned directly from this
 * package, so they cannot be private.
 */
package de.mineto.app.components.stationary.ui;

import com.google.firebase.appindexing.FirebaseAppIndex;

import dagger.MembersInjector;

import de.mineto.app.api.ProductRecallApi;
import de.mineto.app.components.appindexing.FirebaseUserActionsDelegate;
import de.mineto.app.components.auth.CurrentAuthProvider;
import de.mineto.app.components.stationary.StationaryOfferController;
import de.mineto.app.components.stationary.appcampaign.OffersAppCampaignConfigProvider;
import de.mineto.app.components.surveys.SurveysController;
import de.mineto.app.components.tracking.Tracker;
import de.mineto.app.config.MarketPreferences;
import de.mineto.app.config.PushNotificationsPreferences;
import de.mineto.app.utils.OfferFormatter;
import de.mineto.app.utils.ProductFormatter;
import de.mineto.presentation.stationary.offer.list.presenter.StationaryOffersPresenter;

import javax.inject.Provider;

public final class StationaryOfferFragment_MembersInjector implements MembersInjector<StationaryOfferFragment> {
  /**
   * Each provider field feeds exactly one fragment field, and injectMembers fixes that pairing
   * rather than the order the fields are declared in.
   */
  private final Provider<SurveysController> surveysControllerProvider;

  private final Provider<ProductFormatter> productFormatterProvider;

  private final Provider<OfferFormatter> offerFormatterProvider;

  private final Provider<MarketPreferences> marketPreferencesProvider;

  private final Provider<StationaryOfferController> stationaryOfferControllerProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<FirebaseUserActionsDelegate> firebaseUserActionsDelegateProvider;

  private final Provider<FirebaseAppIndex> firebaseAppIndexProvider;

  private final Provider<PushNotificationsPreferences> pushNotificationsPrefsProvider;

  /**
   * Holds a Provider of CurrentAuthProvider, so get() yields the CurrentAuthProvider object that
   * goes into the fragment field of the same name.
   */
  private final Provider<CurrentAuthProvider> currentAuthProvider;

  private final Provider<ProductRecallApi> productRecallApiProvider;

  private final Provider<StationaryOffersPresenter> presenterProvider;

  private final Provider<OffersAppCampaignConfigProvider> appCampaignConfigProvider;

  /**
   * Stores the providers without calling them or checking them for null, so a null provider only
   * surfaces as a NullPointerException once injectMembers reaches it.
   */
  public StationaryOfferFragment_MembersInjector(
      Provider<SurveysController> surveysControllerProvider,
      Provider<ProductFormatter> productFormatterProvider,
      Provider<OfferFormatter> offerFormatterProvider,
      Provider<MarketPreferences> marketPreferencesProvider,
      Provider<StationaryOfferController> stationaryOfferControllerProvider,
      Provider<Tracker> trackerProvider,
      Provider<FirebaseUserActionsDelegate> firebaseUserActionsDelegateProvider,
      Provider<FirebaseAppIndex> firebaseAppIndexProvider,
      Provider<PushNotificationsPreferences> pushNotificationsPrefsProvider,
      Provider<CurrentAuthProvider> currentAuthProvider,
      Provider<ProductRecallApi> productRecallApiProvider,
      Provider<StationaryOffersPresenter> presenterProvider,
      Provider<OffersAppCampaignConfigProvider> appCampaignConfigProvider) {
    this.surveysControllerProvider = surveysControllerProvider;
    this.productFormatterProvider = productFormatterProvider;
    this.offerFormatterProvider = offerFormatterProvider;
    this.marketPreferencesProvider = marketPreferencesProvider;
    this.stationaryOfferControllerProvider = stationaryOfferControllerProvider;
    this.trackerProvider = trackerProvider;
    this.firebaseUserActionsDelegateProvider = firebaseUserActionsDelegateProvider;
    this.firebaseAppIndexProvider = firebaseAppIndexProvider;
    this.pushNotificationsPrefsProvider = pushNotificationsPrefsProvider;
    this.currentAuthProvider = currentAuthProvider;
    this.productRecallApiProvider = productRecallApiProvider;
    this.presenterProvider = presenterProvider;
    this.appCampaignConfigProvider = appCampaignConfigProvider;
  }

  /**
   * Static entry point that does the same as the constructor but returns the injector typed as
   * MembersInjector, so callers need not refer to this class type.
   */
  public static MembersInjector<StationaryOfferFragment> create(
      Provider<SurveysController> surveysControllerProvider,
      Provider<ProductFormatter> productFormatterProvider,
      Provider<OfferFormatter> offerFormatterProvider,
      Provider<MarketPreferences> marketPreferencesProvider,
      Provider<StationaryOfferController> stationaryOfferControllerProvider,
      Provider<Tracker> trackerProvider,
      Provider<FirebaseUserActionsDelegate> firebaseUserActionsDelegateProvider,
      Provider<FirebaseAppIndex> firebaseAppIndexProvider,
      Provider<PushNotificationsPreferences> pushNotificationsPrefsProvider,
      Provider<CurrentAuthProvider> currentAuthProvider,
      Provider<ProductRecallApi> productRecallApiProvider,
      Provider<StationaryOffersPresenter> presenterProvider,
      Provider<OffersAppCampaignConfigProvider> appCampaignConfigProvider) {
    return new StationaryOfferFragment_MembersInjector(surveysControllerProvider, productFormatterProvider, offerFormatterProvider, marketPreferencesProvider, stationaryOfferControllerProvider, trackerProvider, firebaseUserActionsDelegateProvider, firebaseAppIndexProvider, pushNotificationsPrefsProvider, currentAuthProvider, productRecallApiProvider, presenterProvider, appCampaignConfigProvider);
  }

  /**
   * Calls get on each provider in the listed order and assigns each result at once. If a provider
   * throws, the fields before it stay set and the ones after it stay untouched. Every call asks
   * the providers again, and how each provider was bound decides whether the fragment gets a fresh
   * object or a shared one. A null instance fails with a NullPointerException only after
   * surveysControllerProvider.get() has already run, because the argument is evaluated before the
   * assignment.
   */
  @Override
  public void injectMembers(StationaryOfferFragment instance) {
    injectSurveysController(instance, surveysControllerProvider.get());
    injectProductFormatter(instance, productFormatterProvider.get());
    injectOfferFormatter(instance, offerFormatterProvider.get());
    injectMarketPreferences(instance, marketPreferencesProvider.get());
    injectStationaryOfferController(instance, stationaryOfferControllerProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectFirebaseUserActionsDelegate(instance, firebaseUserActionsDelegateProvider.get());
    injectFirebaseAppIndex(instance, firebaseAppIndexProvider.get());
    injectPushNotificationsPrefs(instance, pushNotificationsPrefsProvider.get());
    injectCurrentAuthProvider(instance, currentAuthProvider.get());
    injectProductRecallApi(instance, productRecallApiProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAppCampaignConfigProvider(instance, appCampaignConfigProvider.get());
  }

  /**
   * Each static inject method writes one field directly, with no provider and no null check, so a
   * caller can set a single dependency by hand. Passing null leaves that field null.
   */
  public static void injectSurveysController(StationaryOfferFragment instance,
      SurveysController surveysController) {
    instance.surveysController = surveysController;
  }

  public static void injectProductFormatter(StationaryOfferFragment instance,
      ProductFormatter productFormatter) {
    instance.productFormatter = productFormatter;
  }

  public static void injectOfferFormatter(StationaryOfferFragment instance,
      OfferFormatter offerFormatter) {
    instance.offerFormatter = offerFormatter;
  }

  public static void injectMarketPreferences(StationaryOfferFragment instance,
      MarketPreferences marketPreferences) {
    instance.marketPreferences = marketPreferences;
  }

  public static void injectStationaryOfferController(StationaryOfferFragment instance,
      StationaryOfferController stationaryOfferController) {
    instance.stationaryOfferController = stationaryOfferController;
  }

  /**
   * Overwrites any tracker the fragment already holds; the same holds for every other inject
   * method here.
   */
  public static void injectTracker(StationaryOfferFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectFirebaseUserActionsDelegate(StationaryOfferFragment instance,
      FirebaseUserActionsDelegate firebaseUserActionsDelegate) {
    instance.firebaseUserActionsDelegate = firebaseUserActionsDelegate;
  }

  public static void injectFirebaseAppIndex(StationaryOfferFragment instance,
      FirebaseAppIndex firebaseAppIndex) {
    instance.firebaseAppIndex = firebaseAppIndex;
  }

  public static void injectPushNotificationsPrefs(StationaryOfferFragment instance,
      PushNotificationsPreferences pushNotificationsPrefs) {
    instance.pushNotificationsPrefs = pushNotificationsPrefs;
  }

  public static void injectCurrentAuthProvider(StationaryOfferFragment instance,
      CurrentAuthProvider currentAuthProvider) {
    instance.currentAuthProvider = currentAuthProvider;
  }

  public static void injectProductRecallApi(StationaryOfferFragment instance,
      ProductRecallApi productRecallApi) {
    instance.productRecallApi = productRecallApi;
  }

  /**
   * Replaces the stored presenter, so calling injectMembers twice on one fragment leaves it with
   * whatever presenterProvider returned the second time.
   */
  public static void injectPresenter(StationaryOfferFragment instance,
      StationaryOffersPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Last field written by injectMembers, so a fragment only has its app campaign config provider
   * once every earlier provider has returned without throwing.
   */
  public static void injectAppCampaignConfigProvider(StationaryOfferFragment instance,
      OffersAppCampaignConfigProvider appCampaignConfigProvider) {
    instance.appCampaignConfigProvider = appCampaignConfigProvider;
  }
}
