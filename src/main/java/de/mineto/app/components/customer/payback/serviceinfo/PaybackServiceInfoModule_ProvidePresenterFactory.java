/*
 * Supplies the service info Presenter: each get obtains a PresenterImpl from its provider and
 * returns what PaybackServiceInfoModule.providePresenter makes of it, after a null check.
 */
package de.mineto.app.components.customer.payback.serviceinfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.app.components.customer.payback.serviceinfo.presenter.Presenter;
import de.mineto.app.components.customer.payback.serviceinfo.presenter.PresenterImpl;

import javax.inject.Provider;

public final class PaybackServiceInfoModule_ProvidePresenterFactory implements Factory<Presenter> {
  private final PaybackServiceInfoModule module;

  private final Provider<PresenterImpl> presenterProvider;

  public PaybackServiceInfoModule_ProvidePresenterFactory(PaybackServiceInfoModule module,
      Provider<PresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public Presenter get() {
    // The same module instance serves every call; only the PresenterImpl is fetched again.
    return providePresenter(module, presenterProvider.get());
  }

  public static PaybackServiceInfoModule_ProvidePresenterFactory create(
      PaybackServiceInfoModule module, Provider<PresenterImpl> presenterProvider) {
    return new PaybackServiceInfoModule_ProvidePresenterFactory(module, presenterProvider);
  }

  /**
   * Usable without a factory instance when the module and a PresenterImpl are already at hand; a
   * null from providePresenter still throws NullPointerException.
   */
  public static Presenter providePresenter(PaybackServiceInfoModule instance,
      PresenterImpl presenterImpl) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(presenterImpl));
  }
}
