/*
 * Builds BootstrapperImpl objects for Dagger's dependency graph from twenty-one dependencies, each
 * reached through a javax.inject Provider. The graph calls create once with the providers, and the
 * constructor stores them unchanged. Each later get call asks every provider for its value and
 * hands all of them to newInstance, which calls the BootstrapperImpl constructor. newInstance can
 * also be called directly when the dependencies are already at hand. The parameter order is the
 * same in the constructor, create, newInstance and the BootstrapperImpl constructor, and every
 * member here relies on keeping it that way.
 */
package de.mineto.app.bootstrap;

import android.content.Context;

import dagger.internal.Factory;

import de.mineto.app.bootstrap.applifecycle.AppLifecycleRegistry;
import de.mineto.app.bootstrap.firebase.FirebaseFetchRegistry;
import de.mineto.app.components.auth.AuthController;
import de.mineto.app.components.hub.ui.ImageContentUpdater;
import de.mineto.app.components.push.PushNotificationChannelController;
import de.mineto.app.components.shop.SelectedShopServiceProvider;
import de.mineto.app.components.shop.ShopEventBus;
import de.mineto.app.components.surveys.SurveysController;
import de.mineto.app.components.tracking.AdjustTracker;
import de.mineto.app.components.tracking.DeviceIdentifierManager;
import de.mineto.app.components.tracking.TrackingManager;
import de.mineto.app.components.user.UserController;
import de.mineto.app.config.ApplicationPreferences;
import de.mineto.app.config.HtmlPagePreferences;
import de.mineto.app.config.ShopPreferences;
import de.mineto.app.log.CrashlyticsKeyLogger;
import de.mineto.app.log.CrashlyticsManager;
import de.mineto.app.utils.TypefaceUtils;
import de.mineto.app.utils.controller.InfoLayerController;
import de.mineto.app.utils.controller.InstallUpdateInfoController;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so the component can treat it as a Provider of BootstrapperImpl;
 * unlike the startup indicator factory, it holds state and is not a shared singleton.
 */
public final class BootstrapperImpl_Factory implements Factory<BootstrapperImpl> {
  /**
   * Each field keeps one provider passed to the constructor; none is resolved until get runs, so
   * creating this factory does not yet create any dependency.
   */
  private final Provider<Context> contextProvider;

  private final Provider<HtmlPagePreferences> htmlPagePreferencesProvider;

  private final Provider<TypefaceUtils> typefaceUtilsProvider;

  private final Provider<DeviceIdentifierManager> deviceIdentifierManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<CrashlyticsManager> crashlyticsManagerProvider;

  private final Provider<UserController> userControllerProvider;

  private final Provider<CrashlyticsKeyLogger> crashlyticsKeyLoggerProvider;

  private final Provider<ShopEventBus> shopEventBusProvider;

  private final Provider<AuthController> authControllerProvider;

  /**
   * Holds a Provider of SelectedShopServiceProvider, so get must call get on it to obtain the
   * SelectedShopServiceProvider instance the bootstrapper receives.
   */
  private final Provider<SelectedShopServiceProvider> selectedShopServiceProvider;

  private final Provider<AdjustTracker> adjustTrackerProvider;

  private final Provider<FirebaseFetchRegistry> firebaseFetchRegistryProvider;

  private final Provider<ImageContentUpdater> imageContentUpdaterProvider;

  private final Provider<SurveysController> surveysControllerProvider;

  private final Provider<InfoLayerController> infoLayerControllerProvider;

  private final Provider<PushNotificationChannelController> pushNotificationChannelControllerProvider;

  private final Provider<ApplicationPreferences> applicationPreferencesProvider;

  private final Provider<ShopPreferences> shopPreferencesProvider;

  private final Provider<InstallUpdateInfoController> installUpdateInfoControllerProvider;

  /**
   * Last of the twenty-one providers; its position matches the last parameter of every method
   * here.
   */
  private final Provider<AppLifecycleRegistry> appLifecycleRegistryProvider;

  /**
   * Takes the providers in the fixed order above; because every Provider has a different type
   * argument, passing two of them swapped is rejected by the compiler instead of wiring the wrong
   * dependency.
   */
  public BootstrapperImpl_Factory(Provider<Context> contextProvider,
      Provider<HtmlPagePreferences> htmlPagePreferencesProvider,
      Provider<TypefaceUtils> typefaceUtilsProvider,
      Provider<DeviceIdentifierManager> deviceIdentifierManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<CrashlyticsManager> crashlyticsManagerProvider,
      Provider<UserController> userControllerProvider,
      Provider<CrashlyticsKeyLogger> crashlyticsKeyLoggerProvider,
      Provider<ShopEventBus> shopEventBusProvider,
      Provider<AuthController> authControllerProvider,
      Provider<SelectedShopServiceProvider> selectedShopServiceProvider,
      Provider<AdjustTracker> adjustTrackerProvider,
      Provider<FirebaseFetchRegistry> firebaseFetchRegistryProvider,
      Provider<ImageContentUpdater> imageContentUpdaterProvider,
      Provider<SurveysController> surveysControllerProvider,
      Provider<InfoLayerController> infoLayerControllerProvider,
      Provider<PushNotificationChannelController> pushNotificationChannelControllerProvider,
      Provider<ApplicationPreferences> applicationPreferencesProvider,
      Provider<ShopPreferences> shopPreferencesProvider,
      Provider<InstallUpdateInfoController> installUpdateInfoControllerProvider,
      Provider<AppLifecycleRegistry> appLifecycleRegistryProvider) {
    // Stores each provider as given with no null check; a null provider only shows up as a
    // NullPointerException once get calls it.
    this.contextProvider = contextProvider;
    this.htmlPagePreferencesProvider = htmlPagePreferencesProvider;
    this.typefaceUtilsProvider = typefaceUtilsProvider;
    this.deviceIdentifierManagerProvider = deviceIdentifierManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.crashlyticsManagerProvider = crashlyticsManagerProvider;
    this.userControllerProvider = userControllerProvider;
    this.crashlyticsKeyLoggerProvider = crashlyticsKeyLoggerProvider;
    this.shopEventBusProvider = shopEventBusProvider;
    this.authControllerProvider = authControllerProvider;
    this.selectedShopServiceProvider = selectedShopServiceProvider;
    this.adjustTrackerProvider = adjustTrackerProvider;
    this.firebaseFetchRegistryProvider = firebaseFetchRegistryProvider;
    this.imageContentUpdaterProvider = imageContentUpdaterProvider;
    this.surveysControllerProvider = surveysControllerProvider;
    this.infoLayerControllerProvider = infoLayerControllerProvider;
    this.pushNotificationChannelControllerProvider = pushNotificationChannelControllerProvider;
    this.applicationPreferencesProvider = applicationPreferencesProvider;
    this.shopPreferencesProvider = shopPreferencesProvider;
    this.installUpdateInfoControllerProvider = installUpdateInfoControllerProvider;
    this.appLifecycleRegistryProvider = appLifecycleRegistryProvider;
  }

  /**
   * Factory.get, the method the dependency graph calls whenever it needs a BootstrapperImpl.
   */
  @Override
  public BootstrapperImpl get() {
    // Resolves every provider once per call, left to right from context to appLifecycleRegistry,
    // then constructs a fresh BootstrapperImpl; whether the dependencies themselves are new or
    // reused is up to each provider, not this method. If one provider throws, the providers after
    // it are not called and no bootstrapper is built.
    return newInstance(contextProvider.get(), htmlPagePreferencesProvider.get(), typefaceUtilsProvider.get(), deviceIdentifierManagerProvider.get(), trackingManagerProvider.get(), crashlyticsManagerProvider.get(), userControllerProvider.get(), crashlyticsKeyLoggerProvider.get(), shopEventBusProvider.get(), authControllerProvider.get(), selectedShopServiceProvider.get(), adjustTrackerProvider.get(), firebaseFetchRegistryProvider.get(), imageContentUpdaterProvider.get(), surveysControllerProvider.get(), infoLayerControllerProvider.get(), pushNotificationChannelControllerProvider.get(), applicationPreferencesProvider.get(), shopPreferencesProvider.get(), installUpdateInfoControllerProvider.get(), appLifecycleRegistryProvider.get());
  }

  /**
   * Static entry point the component uses to obtain the factory; each call allocates a new factory
   * holding the given providers, with nothing cached between calls.
   */
  public static BootstrapperImpl_Factory create(Provider<Context> contextProvider,
      Provider<HtmlPagePreferences> htmlPagePreferencesProvider,
      Provider<TypefaceUtils> typefaceUtilsProvider,
      Provider<DeviceIdentifierManager> deviceIdentifierManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<CrashlyticsManager> crashlyticsManagerProvider,
      Provider<UserController> userControllerProvider,
      Provider<CrashlyticsKeyLogger> crashlyticsKeyLoggerProvider,
      Provider<ShopEventBus> shopEventBusProvider,
      Provider<AuthController> authControllerProvider,
      Provider<SelectedShopServiceProvider> selectedShopServiceProvider,
      Provider<AdjustTracker> adjustTrackerProvider,
      Provider<FirebaseFetchRegistry> firebaseFetchRegistryProvider,
      Provider<ImageContentUpdater> imageContentUpdaterProvider,
      Provider<SurveysController> surveysControllerProvider,
      Provider<InfoLayerController> infoLayerControllerProvider,
      Provider<PushNotificationChannelController> pushNotificationChannelControllerProvider,
      Provider<ApplicationPreferences> applicationPreferencesProvider,
      Provider<ShopPreferences> shopPreferencesProvider,
      Provider<InstallUpdateInfoController> installUpdateInfoControllerProvider,
      Provider<AppLifecycleRegistry> appLifecycleRegistryProvider) {
    // Passes the providers straight through in the same order as the constructor parameters.
    return new BootstrapperImpl_Factory(contextProvider, htmlPagePreferencesProvider, typefaceUtilsProvider, deviceIdentifierManagerProvider, trackingManagerProvider, crashlyticsManagerProvider, userControllerProvider, crashlyticsKeyLoggerProvider, shopEventBusProvider, authControllerProvider, selectedShopServiceProvider, adjustTrackerProvider, firebaseFetchRegistryProvider, imageContentUpdaterProvider, surveysControllerProvider, infoLayerControllerProvider, pushNotificationChannelControllerProvider, applicationPreferencesProvider, shopPreferencesProvider, installUpdateInfoControllerProvider, appLifecycleRegistryProvider);
  }

  /**
   * Builds a bootstrapper from dependencies that are already resolved, skipping the providers; get
   * routes through here so both paths construct the object the same way.
   */
  public static BootstrapperImpl newInstance(Context context,
      HtmlPagePreferences htmlPagePreferences, TypefaceUtils typefaceUtils,
      DeviceIdentifierManager deviceIdentifierManager, TrackingManager trackingManager,
      CrashlyticsManager crashlyticsManager, UserController userController,
      CrashlyticsKeyLogger crashlyticsKeyLogger, ShopEventBus shopEventBus,
      AuthController authController, SelectedShopServiceProvider selectedShopServiceProvider,
      AdjustTracker adjustTracker, FirebaseFetchRegistry firebaseFetchRegistry,
      ImageContentUpdater imageContentUpdater, SurveysController surveysController,
      InfoLayerController infoLayerController,
      PushNotificationChannelController pushNotificationChannelController,
      ApplicationPreferences applicationPreferences, ShopPreferences shopPreferences,
      InstallUpdateInfoController installUpdateInfoController,
      AppLifecycleRegistry appLifecycleRegistry) {
    // Always creates a new BootstrapperImpl; the arguments are forwarded one to one, so this order
    // must match the BootstrapperImpl constructor's parameters.
    return new BootstrapperImpl(context, htmlPagePreferences, typefaceUtils, deviceIdentifierManager, trackingManager, crashlyticsManager, userController, crashlyticsKeyLogger, shopEventBus, authController, selectedShopServiceProvider, adjustTracker, firebaseFetchRegistry, imageContentUpdater, surveysController, infoLayerController, pushNotificationChannelController, applicationPreferences, shopPreferences, installUpdateInfoController, appLifecycleRegistry);
  }
}
