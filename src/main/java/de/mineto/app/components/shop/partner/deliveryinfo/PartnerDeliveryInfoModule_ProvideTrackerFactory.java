/*
 * Adapts PartnerDeliveryInfoModule.provideTracker to Dagger's Factory interface, mapping a
 * PartnerDeliveryInfoTrackerImpl to the PartnerDeliveryInfoTracker that the presenter impl takes.
 * get() pulls the impl from trackerProvider. The static provideTracker does the mapping for a
 * caller that already holds the impl, as DaggerPartnerDeliveryInfoComponent does.
 */
package de.mineto.app.components.shop.partner.deliveryinfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.presentation.partner.deliveryinfo.presenter.PartnerDeliveryInfoTracker;

import javax.inject.Provider;

public final class PartnerDeliveryInfoModule_ProvideTrackerFactory implements Factory<PartnerDeliveryInfoTracker> {
  private final PartnerDeliveryInfoModule module;

  private final Provider<PartnerDeliveryInfoTrackerImpl> trackerProvider;

  public PartnerDeliveryInfoModule_ProvideTrackerFactory(PartnerDeliveryInfoModule module,
      Provider<PartnerDeliveryInfoTrackerImpl> trackerProvider) {
    this.module = module;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public PartnerDeliveryInfoTracker get() {
    return provideTracker(module, trackerProvider.get());
  }

  public static PartnerDeliveryInfoModule_ProvideTrackerFactory create(
      PartnerDeliveryInfoModule module,
      Provider<PartnerDeliveryInfoTrackerImpl> trackerProvider) {
    return new PartnerDeliveryInfoModule_ProvideTrackerFactory(module, trackerProvider);
  }

  public static PartnerDeliveryInfoTracker provideTracker(PartnerDeliveryInfoModule instance,
      PartnerDeliveryInfoTrackerImpl tracker) {
    // A null return from the module method becomes a NullPointerException here rather than
    // reaching the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideTracker(tracker));
  }
}
