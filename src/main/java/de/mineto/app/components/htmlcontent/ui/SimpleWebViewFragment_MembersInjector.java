/*
 * Sets the single Tracker field of a SimpleWebViewFragment that Dagger did not construct, taking
 * the value from the stored provider each time injectMembers runs.
 */
package de.mineto.app.components.htmlcontent.ui;

import dagger.MembersInjector;

import de.mineto.app.components.tracking.Tracker;

import javax.inject.Provider;

public final class SimpleWebViewFragment_MembersInjector
    implements MembersInjector<SimpleWebViewFragment> {
  private final Provider<Tracker> trackerProvider;

  public SimpleWebViewFragment_MembersInjector(Provider<Tracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<SimpleWebViewFragment> create(Provider<Tracker> trackerProvider) {
    return new SimpleWebViewFragment_MembersInjector(trackerProvider);
  }

  @Override
  public void injectMembers(SimpleWebViewFragment instance) {
    injectTracker(instance, trackerProvider.get());
  }

  /**
   * Writes the field directly, so it cannot be private; the tracker is stored unchecked.
   */
  public static void injectTracker(SimpleWebViewFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }
}
