/*
 * Supplies the BenefitsOverviewTracker binding. get() fetches a BenefitsOverviewTrackerImpl from
 * its provider and passes it to BenefitsOverviewModule.provideTracker, and that method's return
 * value is what callers receive.
 */
package de.mineto.app.components.benefits.overview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.app.components.benefits.overview.presenter.BenefitsOverviewTracker;
import de.mineto.app.components.benefits.overview.presenter.BenefitsOverviewTrackerImpl;

import javax.inject.Provider;

public final class BenefitsOverviewModule_ProvideTrackerFactory
    implements Factory<BenefitsOverviewTracker> {
  private final BenefitsOverviewModule module;

  private final Provider<BenefitsOverviewTrackerImpl> trackerProvider;

  public BenefitsOverviewModule_ProvideTrackerFactory(
      BenefitsOverviewModule module, Provider<BenefitsOverviewTrackerImpl> trackerProvider) {
    this.module = module;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public BenefitsOverviewTracker get() {
    return provideTracker(module, trackerProvider.get());
  }

  public static BenefitsOverviewModule_ProvideTrackerFactory create(
      BenefitsOverviewModule module, Provider<BenefitsOverviewTrackerImpl> trackerProvider) {
    return new BenefitsOverviewModule_ProvideTrackerFactory(module, trackerProvider);
  }

  /**
   * Being static, this can be called with an implementation the caller built itself, as
   * DaggerBenefitsOverviewComponent does, without a factory object. A null from the module raises
   * an exception here.
   */
  public static BenefitsOverviewTracker provideTracker(
      BenefitsOverviewModule instance, BenefitsOverviewTrackerImpl tracker) {
    return Preconditions.checkNotNullFromProvides(instance.provideTracker(tracker));
  }
}
