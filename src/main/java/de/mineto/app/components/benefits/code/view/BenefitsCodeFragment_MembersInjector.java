/*
 * Sets the presenter field of a BenefitsCodeFragment. injectMembers pulls the value from the held
 * provider, while the static injectPresenter takes a presenter handed in directly, so component
 * code can call it without an injector instance.
 */
package de.mineto.app.components.benefits.code.view;

import dagger.MembersInjector;

import de.mineto.app.components.benefits.code.presenter.BenefitsCodePresenter;

import javax.inject.Provider;

public final class BenefitsCodeFragment_MembersInjector implements MembersInjector<BenefitsCodeFragment> {
  private final Provider<BenefitsCodePresenter> presenterProvider;

  public BenefitsCodeFragment_MembersInjector(Provider<BenefitsCodePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BenefitsCodeFragment> create(
      Provider<BenefitsCodePresenter> presenterProvider) {
    return new BenefitsCodeFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BenefitsCodeFragment instance) {
    // The provider is asked on every call, so whether fragments share one presenter depends only
    // on how that provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BenefitsCodeFragment instance,
      BenefitsCodePresenter presenter) {
    instance.presenter = presenter;
  }
}
