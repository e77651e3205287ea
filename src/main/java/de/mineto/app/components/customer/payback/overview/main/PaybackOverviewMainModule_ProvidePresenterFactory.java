/*
 * Supplies the main overview Presenter. Each get() first obtains a PresenterImpl from its
 * provider, then hands it to the module's providePresenter, which returns it as the Presenter
 * interface. The module is set once in the constructor and shared by all calls.
 */
package de.mineto.app.components.customer.payback.overview.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.app.components.customer.payback.overview.main.presenter.Presenter;
import de.mineto.app.components.customer.payback.overview.main.presenter.PresenterImpl;

import javax.inject.Provider;

public final class PaybackOverviewMainModule_ProvidePresenterFactory implements Factory<Presenter> {
  private final PaybackOverviewMainModule module;

  private final Provider<PresenterImpl> presenterProvider;

  public PaybackOverviewMainModule_ProvidePresenterFactory(PaybackOverviewMainModule module,
      Provider<PresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public Presenter get() {
    // The PresenterImpl is obtained before the module is called. The static providePresenter below
    // serves callers that already hold a PresenterImpl and so can skip the provider.
    return providePresenter(module, presenterProvider.get());
  }

  public static PaybackOverviewMainModule_ProvidePresenterFactory create(
      PaybackOverviewMainModule module, Provider<PresenterImpl> presenterProvider) {
    return new PaybackOverviewMainModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static Presenter providePresenter(PaybackOverviewMainModule instance,
      PresenterImpl presenter) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException rather
    // than passing null on to whoever needs a Presenter.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(presenter));
  }
}
