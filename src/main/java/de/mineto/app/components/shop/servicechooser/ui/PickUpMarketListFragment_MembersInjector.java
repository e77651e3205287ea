/*
 * Fills the adapterFactory and tracker fields of an existing PickUpMarketListFragment.
 * injectMembers asks each provider for a value and writes it through the static inject methods,
 * the adapter factory first and then the tracker.
 */
package de.mineto.app.components.shop.servicechooser.ui;

import dagger.MembersInjector;

import de.mineto.app.components.shop.servicechooser.adapter.PickUpMarketListAdapterFactory;
import de.mineto.app.components.tracking.Tracker;

import javax.inject.Provider;

public final class PickUpMarketListFragment_MembersInjector implements MembersInjector<PickUpMarketListFragment> {
  private final Provider<PickUpMarketListAdapterFactory> adapterFactoryProvider;

  private final Provider<Tracker> trackerProvider;

  public PickUpMarketListFragment_MembersInjector(
      Provider<PickUpMarketListAdapterFactory> adapterFactoryProvider,
      Provider<Tracker> trackerProvider) {
    this.adapterFactoryProvider = adapterFactoryProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * Stores the two providers without calling them; nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<PickUpMarketListFragment> create(
      Provider<PickUpMarketListAdapterFactory> adapterFactoryProvider,
      Provider<Tracker> trackerProvider) {
    return new PickUpMarketListFragment_MembersInjector(adapterFactoryProvider, trackerProvider);
  }

  @Override
  public void injectMembers(PickUpMarketListFragment instance) {
    injectAdapterFactory(instance, adapterFactoryProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  /**
   * Public and static, so another injector can set this field with a ready value and no provider;
   * the field itself must not be private.
   */
  public static void injectAdapterFactory(PickUpMarketListFragment instance,
      PickUpMarketListAdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }

  public static void injectTracker(PickUpMarketListFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }
}
