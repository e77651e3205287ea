/*
 * Supplies the BenefitsFaqTracker binding: get takes a BenefitsFaqTrackerImpl from its provider,
 * passes it to the module's provideTracker and returns the module's result. The component calls
 * the static provideTracker directly with a tracker it builds itself.
 */
package de.mineto.app.components.benefits.faq;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.app.components.benefits.faq.presenter.BenefitsFaqTracker;
import de.mineto.app.components.benefits.faq.presenter.BenefitsFaqTrackerImpl;

import javax.inject.Provider;

public final class BenefitsFaqModule_ProvideTrackerFactory implements Factory<BenefitsFaqTracker> {
  private final BenefitsFaqModule module;

  private final Provider<BenefitsFaqTrackerImpl> trackerProvider;

  public BenefitsFaqModule_ProvideTrackerFactory(BenefitsFaqModule module,
      Provider<BenefitsFaqTrackerImpl> trackerProvider) {
    this.module = module;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public BenefitsFaqTracker get() {
    return provideTracker(module, trackerProvider.get());
  }

  public static BenefitsFaqModule_ProvideTrackerFactory create(BenefitsFaqModule module,
      Provider<BenefitsFaqTrackerImpl> trackerProvider) {
    return new BenefitsFaqModule_ProvideTrackerFactory(module, trackerProvider);
  }

  public static BenefitsFaqTracker provideTracker(BenefitsFaqModule instance,
      BenefitsFaqTrackerImpl tracker) {
    // A null result from the module method raises NullPointerException here instead of reaching
    // the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideTracker(tracker));
  }
}
