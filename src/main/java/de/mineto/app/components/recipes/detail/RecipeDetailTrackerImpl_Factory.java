/*
 * Creates RecipeDetailTrackerImpl objects around a Tracker taken from its provider at get() time,
 * building a new tracker object on every call.
 */
package de.mineto.app.components.recipes.detail;

import dagger.internal.Factory;

import de.mineto.app.components.tracking.Tracker;

import javax.inject.Provider;

public final class RecipeDetailTrackerImpl_Factory implements Factory<RecipeDetailTrackerImpl> {
  private final Provider<Tracker> trackerProvider;

  public RecipeDetailTrackerImpl_Factory(Provider<Tracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public RecipeDetailTrackerImpl get() {
    return newInstance(trackerProvider.get());
  }

  /**
   * Returns a new factory per call, holding the given provider without resolving it.
   */
  public static RecipeDetailTrackerImpl_Factory create(Provider<Tracker> trackerProvider) {
    return new RecipeDetailTrackerImpl_Factory(trackerProvider);
  }

  public static RecipeDetailTrackerImpl newInstance(Tracker tracker) {
    return new RecipeDetailTrackerImpl(tracker);
  }
}
