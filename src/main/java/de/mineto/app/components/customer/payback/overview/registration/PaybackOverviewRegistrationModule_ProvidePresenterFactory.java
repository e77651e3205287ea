/*
 * Supplies the registration screen's Presenter. Each get() first resolves a registration
 * PresenterImpl from its provider, then passes it to the module's providePresenter, which returns
 * it as the Presenter interface. The module is stored once in the constructor and used for all
 * calls.
 */
package de.mineto.app.components.customer.payback.overview.registration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.app.components.customer.payback.overview.registration.presenter.Presenter;
import de.mineto.app.components.customer.payback.overview.registration.presenter.PresenterImpl;

import javax.inject.Provider;

public final class PaybackOverviewRegistrationModule_ProvidePresenterFactory implements Factory<Presenter> {
  private final PaybackOverviewRegistrationModule module;

  private final Provider<PresenterImpl> presenterProvider;

  public PaybackOverviewRegistrationModule_ProvidePresenterFactory(
      PaybackOverviewRegistrationModule module, Provider<PresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public Presenter get() {
    // The PresenterImpl is fetched before the module is called. The static providePresenter below
    // lets a caller with a PresenterImpl in hand bypass the provider.
    return providePresenter(module, presenterProvider.get());
  }

  public static PaybackOverviewRegistrationModule_ProvidePresenterFactory create(
      PaybackOverviewRegistrationModule module, Provider<PresenterImpl> presenterProvider) {
    return new PaybackOverviewRegistrationModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static Presenter providePresenter(PaybackOverviewRegistrationModule instance,
      PresenterImpl presenter) {
    // If the module returns null, a NullPointerException is thrown here, so a null Presenter is
    // never handed out.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(presenter));
  }
}
