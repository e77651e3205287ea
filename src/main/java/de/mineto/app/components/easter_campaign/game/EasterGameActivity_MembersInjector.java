/*
 * Sets the tracker field of an EasterGameActivity from an EasterGameTracker provider. The activity
 * has no other field injected by this class.
 */
package de.mineto.app.components.easter_campaign.game;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EasterGameActivity_MembersInjector
    implements MembersInjector<EasterGameActivity> {
  private final Provider<EasterGameTracker> trackerProvider;

  public EasterGameActivity_MembersInjector(Provider<EasterGameTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<EasterGameActivity> create(
      Provider<EasterGameTracker> trackerProvider) {
    return new EasterGameActivity_MembersInjector(trackerProvider);
  }

  @Override
  public void injectMembers(EasterGameActivity instance) {
    // A new value is requested from the provider on every injection, so repeating the call
    // overwrites the field.
    injectTracker(instance, trackerProvider.get());
  }

  /**
   * Public and static, so a test or caller can put a specific tracker into the activity without
   * creating a provider.
   */
  public static void injectTracker(
      EasterGameActivity instance, EasterGameTracker tracker) {
    instance.tracker = tracker;
  }
}
