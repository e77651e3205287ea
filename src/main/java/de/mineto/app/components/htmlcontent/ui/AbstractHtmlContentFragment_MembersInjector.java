/*
 * Supplies five dependency fields of an AbstractHtmlContentFragment that Dagger did not construct:
 * custom tabs manager, HTML page preferences, tracker, tracking delegate factory and version
 * utils. The injector holds one provider per field. injectMembers fetches a value from each
 * provider and passes it to a matching static setter that writes the field directly. Because the
 * fragment type is abstract, the instance passed in is some concrete subclass, and this injector
 * touches only these five inherited fields.
 */
package de.mineto.app.components.htmlcontent.ui;

import dagger.MembersInjector;

import de.mineto.app.components.customtabs.CustomTabsManager;
import de.mineto.app.components.tracking.Tracker;
import de.mineto.app.components.tracking.ui.TrackingDelegateFactory;
import de.mineto.app.config.HtmlPagePreferences;
import de.mineto.app.utils.VersionUtils;

import javax.inject.Provider;

public final class AbstractHtmlContentFragment_MembersInjector
    implements MembersInjector<AbstractHtmlContentFragment> {
  private final Provider<CustomTabsManager> customTabsManagerProvider;

  private final Provider<HtmlPagePreferences> htmlPagePreferencesProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<TrackingDelegateFactory> trackingDelegateFactoryProvider;

  private final Provider<VersionUtils> versionUtilsProvider;

  /**
   * Stores the providers without calling them, so no dependency is obtained until injectMembers
   * runs.
   */
  public AbstractHtmlContentFragment_MembersInjector(
      Provider<CustomTabsManager> customTabsManagerProvider,
      Provider<HtmlPagePreferences> htmlPagePreferencesProvider,
      Provider<Tracker> trackerProvider,
      Provider<TrackingDelegateFactory> trackingDelegateFactoryProvider,
      Provider<VersionUtils> versionUtilsProvider) {
    this.customTabsManagerProvider = customTabsManagerProvider;
    this.htmlPagePreferencesProvider = htmlPagePreferencesProvider;
    this.trackerProvider = trackerProvider;
    this.trackingDelegateFactoryProvider = trackingDelegateFactoryProvider;
    this.versionUtilsProvider = versionUtilsProvider;
  }

  public static MembersInjector<AbstractHtmlContentFragment> create(
      Provider<CustomTabsManager> customTabsManagerProvider,
      Provider<HtmlPagePreferences> htmlPagePreferencesProvider,
      Provider<Tracker> trackerProvider,
      Provider<TrackingDelegateFactory> trackingDelegateFactoryProvider,
      Provider<VersionUtils> versionUtilsProvider) {
    return new AbstractHtmlContentFragment_MembersInjector(
        customTabsManagerProvider,
        htmlPagePreferencesProvider,
        trackerProvider,
        trackingDelegateFactoryProvider,
        versionUtilsProvider);
  }

  /**
   * Each call fetches five values in declaration order and overwrites the fields. If a provider
   * throws midway, the fields before it are already set and those after it keep their old values.
   */
  @Override
  public void injectMembers(AbstractHtmlContentFragment instance) {
    injectCustomTabsManager(instance, customTabsManagerProvider.get());
    injectHtmlPagePreferences(instance, htmlPagePreferencesProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectTrackingDelegateFactory(instance, trackingDelegateFactoryProvider.get());
    injectVersionUtils(instance, versionUtilsProvider.get());
  }

  /**
   * The static setters let a single field be replaced without building providers. Each assigns its
   * argument unchecked, so a null passes straight into the fragment.
   */
  public static void injectCustomTabsManager(
      AbstractHtmlContentFragment instance, CustomTabsManager customTabsManager) {
    instance.customTabsManager = customTabsManager;
  }

  public static void injectHtmlPagePreferences(
      AbstractHtmlContentFragment instance, HtmlPagePreferences htmlPagePreferences) {
    instance.htmlPagePreferences = htmlPagePreferences;
  }

  public static void injectTracker(AbstractHtmlContentFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectTrackingDelegateFactory(
      AbstractHtmlContentFragment instance, TrackingDelegateFactory trackingDelegateFactory) {
    instance.trackingDelegateFactory = trackingDelegateFactory;
  }

  public static void injectVersionUtils(
      AbstractHtmlContentFragment instance, VersionUtils versionUtils) {
    instance.versionUtils = versionUtils;
  }
}
