/*
 * Completes a PostalCodeFragment by setting three fields after construction: shopPreferences,
 * tracker and typefaceUtils. injectMembers consults each provider once per call. The values land
 * on the fragment in that order through the static setters, which write the fields directly.
 */
package de.mineto.app.components.shop.servicechooser.ui;

import dagger.MembersInjector;

import de.mineto.app.components.tracking.Tracker;
import de.mineto.app.config.ShopPreferences;
import de.mineto.app.utils.TypefaceUtils;

import javax.inject.Provider;

public final class PostalCodeFragment_MembersInjector implements MembersInjector<PostalCodeFragment> {
  private final Provider<ShopPreferences> shopPreferencesProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<TypefaceUtils> typefaceUtilsProvider;

  /**
   * Only keeps the providers; resolving them waits until a fragment is injected, so one injector
   * can serve many fragment instances.
   */
  public PostalCodeFragment_MembersInjector(Provider<ShopPreferences> shopPreferencesProvider,
      Provider<Tracker> trackerProvider, Provider<TypefaceUtils> typefaceUtilsProvider) {
    this.shopPreferencesProvider = shopPreferencesProvider;
    this.trackerProvider = trackerProvider;
    this.typefaceUtilsProvider = typefaceUtilsProvider;
  }

  public static MembersInjector<PostalCodeFragment> create(
      Provider<ShopPreferences> shopPreferencesProvider, Provider<Tracker> trackerProvider,
      Provider<TypefaceUtils> typefaceUtilsProvider) {
    return new PostalCodeFragment_MembersInjector(shopPreferencesProvider, trackerProvider, typefaceUtilsProvider);
  }

  @Override
  public void injectMembers(PostalCodeFragment instance) {
    injectShopPreferences(instance, shopPreferencesProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectTypefaceUtils(instance, typefaceUtilsProvider.get());
  }

  /**
   * Writing the field directly means PostalCodeFragment has to declare shopPreferences as
   * non-private within this package; the same holds for tracker and typefaceUtils.
   */
  public static void injectShopPreferences(PostalCodeFragment instance,
      ShopPreferences shopPreferences) {
    instance.shopPreferences = shopPreferences;
  }

  public static void injectTracker(PostalCodeFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectTypefaceUtils(PostalCodeFragment instance, TypefaceUtils typefaceUtils) {
    instance.typefaceUtils = typefaceUtils;
  }
}
