/*
 * Returns a BenefitsDetailTrackerImpl as the BenefitsDetailTracker type by passing it through the
 * module's provideTracker method. get fetches the implementation from its provider first. The
 * static provideTracker is the path DaggerBenefitsDetailComponent takes, passing an implementation
 * it has just built.
 */
package de.mineto.app.components.benefits.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.app.components.benefits.detail.presenter.BenefitsDetailTracker;
import de.mineto.app.components.benefits.detail.presenter.BenefitsDetailTrackerImpl;

import javax.inject.Provider;

public final class BenefitsDetailModule_ProvideTrackerFactory implements Factory<BenefitsDetailTracker> {
  private final BenefitsDetailModule module;

  private final Provider<BenefitsDetailTrackerImpl> trackerProvider;

  public BenefitsDetailModule_ProvideTrackerFactory(BenefitsDetailModule module,
      Provider<BenefitsDetailTrackerImpl> trackerProvider) {
    this.module = module;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public BenefitsDetailTracker get() {
    return provideTracker(module, trackerProvider.get());
  }

  public static BenefitsDetailModule_ProvideTrackerFactory create(BenefitsDetailModule module,
      Provider<BenefitsDetailTrackerImpl> trackerProvider) {
    return new BenefitsDetailModule_ProvideTrackerFactory(module, trackerProvider);
  }

  public static BenefitsDetailTracker provideTracker(BenefitsDetailModule instance,
      BenefitsDetailTrackerImpl tracker) {
    // checkNotNullFromProvides rejects a null from the module with an exception, so the presenter
    // constructor never receives a null tracker.
    return Preconditions.checkNotNullFromProvides(instance.provideTracker(tracker));
  }
}
