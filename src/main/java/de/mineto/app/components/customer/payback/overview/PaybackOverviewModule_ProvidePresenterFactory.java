/*
 * Supplies the Presenter binding by passing a PresenterImpl to
 * PaybackOverviewModule.providePresenter. Each get() resolves a PresenterImpl from its provider
 * and then delegates to the static providePresenter with the held module instance.
 */
package de.mineto.app.components.customer.payback.overview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.app.components.customer.payback.overview.presenter.Presenter;
import de.mineto.app.components.customer.payback.overview.presenter.PresenterImpl;

import javax.inject.Provider;

@SuppressWarnings("MissingSummary")
public final class PaybackOverviewModule_ProvidePresenterFactory implements Factory<Presenter> {
  private final PaybackOverviewModule module;

  private final Provider<PresenterImpl> presenterProvider;

  public PaybackOverviewModule_ProvidePresenterFactory(PaybackOverviewModule module,
      Provider<PresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public Presenter get() {
    // The PresenterImpl comes from its provider on every call. Whether the same object returns
    // each time depends on the provider passed to create.
    return providePresenter(module, presenterProvider.get());
  }

  public static PaybackOverviewModule_ProvidePresenterFactory create(PaybackOverviewModule module,
      Provider<PresenterImpl> presenterProvider) {
    return new PaybackOverviewModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static Presenter providePresenter(PaybackOverviewModule instance, PresenterImpl impl) {
    // A null result from the module's providePresenter is rejected here with a
    // NullPointerException, so callers never receive a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(impl));
  }
}
