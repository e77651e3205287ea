/*
 * Sets the custom-tabs manager and tracker fields of a PaybackFragment from two providers.
 * injectMembers resolves each provider once per call and hands the values to the static setters.
 * Those setters assign the fields directly, so the fields must be reachable from this package.
 */
package de.mineto.app.components.payback.ui;

import dagger.MembersInjector;

import de.mineto.app.components.customtabs.CustomTabsManager;
import de.mineto.app.components.tracking.Tracker;

import javax.inject.Provider;

public final class PaybackFragment_MembersInjector implements MembersInjector<PaybackFragment> {
  private final Provider<CustomTabsManager> customTabsManagerProvider;

  private final Provider<Tracker> trackerProvider;

  public PaybackFragment_MembersInjector(Provider<CustomTabsManager> customTabsManagerProvider,
      Provider<Tracker> trackerProvider) {
    this.customTabsManagerProvider = customTabsManagerProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, with a new instance on every
   * call.
   */
  public static MembersInjector<PaybackFragment> create(
      Provider<CustomTabsManager> customTabsManagerProvider, Provider<Tracker> trackerProvider) {
    return new PaybackFragment_MembersInjector(customTabsManagerProvider, trackerProvider);
  }

  @Override
  public void injectMembers(PaybackFragment instance) {
    injectCustomTabsManager(instance, customTabsManagerProvider.get());
    // If injectMembers is called again on the same fragment, both fields are overwritten with
    // whatever the providers return at that time.
    injectTracker(instance, trackerProvider.get());
  }

  public static void injectCustomTabsManager(PaybackFragment instance,
      CustomTabsManager customTabsManager) {
    instance.customTabsManager = customTabsManager;
  }

  public static void injectTracker(PaybackFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }
}
