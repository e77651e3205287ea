/*
 * Exposes the module's providePresenter binding, which maps a concrete PresenterImpl to the
 * Presenter interface. get() pulls a PresenterImpl from its provider and routes it through the
 * static providePresenter, which components may also call with a presenter they built themselves.
 */
package de.mineto.app.components.customer.payback.marketingagreement;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.app.components.customer.payback.marketingagreement.presenter.Presenter;
import de.mineto.app.components.customer.payback.marketingagreement.presenter.PresenterImpl;

import javax.inject.Provider;

public final class PaybackMarketingAgreementModule_ProvidePresenterFactory implements Factory<Presenter> {
  private final PaybackMarketingAgreementModule module;

  private final Provider<PresenterImpl> presenterProvider;

  public PaybackMarketingAgreementModule_ProvidePresenterFactory(
      PaybackMarketingAgreementModule module, Provider<PresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public Presenter get() {
    return providePresenter(module, presenterProvider.get());
  }

  public static PaybackMarketingAgreementModule_ProvidePresenterFactory create(
      PaybackMarketingAgreementModule module, Provider<PresenterImpl> presenterProvider) {
    return new PaybackMarketingAgreementModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static Presenter providePresenter(PaybackMarketingAgreementModule instance,
      PresenterImpl presenter) {
    // A null return from the module throws NullPointerException here instead of reaching the
    // injected presenter field.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(presenter));
  }
}
