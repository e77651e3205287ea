/*
 * Sets the Tracker and TypefaceUtils fields of an AbstractSearchFragment, fetching each value from
 * its provider in injectMembers. The type parameter only follows the fragment's own and plays no
 * part in the logic.
 */
package de.mineto.app.components.shop.search.ui;

import dagger.MembersInjector;

import de.mineto.app.components.tracking.Tracker;
import de.mineto.app.utils.TypefaceUtils;

import javax.inject.Provider;

public final class AbstractSearchFragment_MembersInjector<T> implements MembersInjector<AbstractSearchFragment<T>> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<TypefaceUtils> typefaceUtilsProvider;

  public AbstractSearchFragment_MembersInjector(Provider<Tracker> trackerProvider,
      Provider<TypefaceUtils> typefaceUtilsProvider) {
    this.trackerProvider = trackerProvider;
    this.typefaceUtilsProvider = typefaceUtilsProvider;
  }

  public static <T> MembersInjector<AbstractSearchFragment<T>> create(
      Provider<Tracker> trackerProvider, Provider<TypefaceUtils> typefaceUtilsProvider) {
    return new AbstractSearchFragment_MembersInjector<T>(trackerProvider, typefaceUtilsProvider);
  }

  @Override
  public void injectMembers(AbstractSearchFragment<T> instance) {
    // Tracker is set before TypefaceUtils, so a failing get() for the tracker leaves the typeface
    // field unset.
    injectTracker(instance, trackerProvider.get());
    injectTypefaceUtils(instance, typefaceUtilsProvider.get());
  }

  /**
   * Kept static so that subclass injectors, such as those for ProductSearchFragment and
   * RecipeSearchFragment, can fill these inherited fields without an instance of this class.
   */
  public static <T> void injectTracker(AbstractSearchFragment<T> instance, Tracker tracker) {
    instance.tracker = tracker;
  }

  public static <T> void injectTypefaceUtils(AbstractSearchFragment<T> instance,
      TypefaceUtils typefaceUtils) {
    instance.typefaceUtils = typefaceUtils;
  }
}
