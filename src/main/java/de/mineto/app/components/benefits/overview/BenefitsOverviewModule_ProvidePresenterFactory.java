/*
 * Supplies the BenefitsOverviewPresenter binding by passing a BenefitsOverviewPresenterImpl, taken
 * from a provider, through BenefitsOverviewModule.providePresenter. The module decides what is
 * bound under the interface type. This factory only fetches the implementation, calls the module
 * and checks the result.
 */
package de.mineto.app.components.benefits.overview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.app.components.benefits.overview.presenter.BenefitsOverviewPresenter;
import de.mineto.app.components.benefits.overview.presenter.BenefitsOverviewPresenterImpl;

import javax.inject.Provider;

public final class BenefitsOverviewModule_ProvidePresenterFactory
    implements Factory<BenefitsOverviewPresenter> {
  private final BenefitsOverviewModule module;

  private final Provider<BenefitsOverviewPresenterImpl> presenterProvider;

  public BenefitsOverviewModule_ProvidePresenterFactory(
      BenefitsOverviewModule module, Provider<BenefitsOverviewPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public BenefitsOverviewPresenter get() {
    return providePresenter(module, presenterProvider.get());
  }

  public static BenefitsOverviewModule_ProvidePresenterFactory create(
      BenefitsOverviewModule module, Provider<BenefitsOverviewPresenterImpl> presenterProvider) {
    return new BenefitsOverviewModule_ProvidePresenterFactory(module, presenterProvider);
  }

  /**
   * checkNotNullFromProvides throws if the module method returns null, so a missing presenter
   * fails here rather than later when the fragment uses it.
   */
  public static BenefitsOverviewPresenter providePresenter(
      BenefitsOverviewModule instance, BenefitsOverviewPresenterImpl presenter) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(presenter));
  }
}
