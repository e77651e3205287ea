/*
 * Supplies the benefits code tracker by passing a BenefitsCodeTrackerImpl from the given provider
 * through the module's provideTracker and returning what it gives. The factory holds no instance
 * of its own, and each get call builds again from the provider and the module.
 */
package de.mineto.app.components.benefits.code;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.app.components.benefits.code.presenter.BenefitsCodeTracker;
import de.mineto.app.components.benefits.code.presenter.BenefitsCodeTrackerImpl;

import javax.inject.Provider;

public final class BenefitsCodeViewModule_ProvideTrackerFactory implements Factory<BenefitsCodeTracker> {
  private final BenefitsCodeViewModule module;

  private final Provider<BenefitsCodeTrackerImpl> trackerProvider;

  public BenefitsCodeViewModule_ProvideTrackerFactory(BenefitsCodeViewModule module,
      Provider<BenefitsCodeTrackerImpl> trackerProvider) {
    this.module = module;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public BenefitsCodeTracker get() {
    // Each call takes a fresh value from the provider, so any reuse depends on that provider.
    return provideTracker(module, trackerProvider.get());
  }

  public static BenefitsCodeViewModule_ProvideTrackerFactory create(BenefitsCodeViewModule module,
      Provider<BenefitsCodeTrackerImpl> trackerProvider) {
    return new BenefitsCodeViewModule_ProvideTrackerFactory(module, trackerProvider);
  }

  public static BenefitsCodeTracker provideTracker(BenefitsCodeViewModule instance,
      BenefitsCodeTrackerImpl tracker) {
    // A null from the module is turned into a NullPointerException here rather than passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideTracker(tracker));
  }
}
