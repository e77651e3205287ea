/*
 * Fills the presenter field of an existing BenefitsOverviewFragment after the fragment has been
 * created elsewhere. The fragment is never constructed here; injectMembers only writes into it.
 */
package de.mineto.app.components.benefits.overview.view;

import dagger.MembersInjector;

import de.mineto.app.components.benefits.overview.presenter.BenefitsOverviewPresenter;

import javax.inject.Provider;

public final class BenefitsOverviewFragment_MembersInjector implements MembersInjector<BenefitsOverviewFragment> {
  private final Provider<BenefitsOverviewPresenter> presenterProvider;

  public BenefitsOverviewFragment_MembersInjector(
      Provider<BenefitsOverviewPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BenefitsOverviewFragment> create(
      Provider<BenefitsOverviewPresenter> presenterProvider) {
    return new BenefitsOverviewFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BenefitsOverviewFragment instance) {
    // Draws a fresh value from the provider on every call, so injecting the same fragment twice
    // replaces its presenter with whatever the provider returns the second time.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BenefitsOverviewFragment instance,
      BenefitsOverviewPresenter presenter) {
    // Direct field write, which works only because presenter is not private and this class shares
    // the fragment's package.
    instance.presenter = presenter;
  }
}
