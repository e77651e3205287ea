/*
 * Gives a CategoriesFragment its Tracker by writing the value straight into the fragment's tracker
 * field. The provider is only asked for a value when injectMembers runs, not when the injector is
 * built.
 */
package de.mineto.app.components.shop.landingpage.ui.category;

import dagger.MembersInjector;

import de.mineto.app.components.tracking.Tracker;

import javax.inject.Provider;

public final class CategoriesFragment_MembersInjector implements MembersInjector<CategoriesFragment> {
  private final Provider<Tracker> trackerProvider;

  public CategoriesFragment_MembersInjector(Provider<Tracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<CategoriesFragment> create(Provider<Tracker> trackerProvider) {
    return new CategoriesFragment_MembersInjector(trackerProvider);
  }

  @Override
  public void injectMembers(CategoriesFragment instance) {
    injectTracker(instance, trackerProvider.get());
  }

  public static void injectTracker(CategoriesFragment instance, Tracker tracker) {
    // This is a direct field write, so the fragment's tracker field must stay visible to this
    // package.
    instance.tracker = tracker;
  }
}
