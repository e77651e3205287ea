/*
 * Exposes PaybackEbonModule.providePresenter as a Dagger factory for the Presenter type, supplying
 * it with a PresenterImpl from the stored provider. Each get() first resolves a PresenterImpl and
 * then lets the module return the Presenter, so the module decides what is handed out for the
 * interface.
 */
package de.mineto.app.components.customer.payback.ebon;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.app.components.customer.payback.ebon.presenter.Presenter;
import de.mineto.app.components.customer.payback.ebon.presenter.PresenterImpl;

import javax.inject.Provider;

public final class PaybackEbonModule_ProvidePresenterFactory implements Factory<Presenter> {
  private final PaybackEbonModule module;

  private final Provider<PresenterImpl> presenterProvider;

  public PaybackEbonModule_ProvidePresenterFactory(PaybackEbonModule module,
      Provider<PresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public Presenter get() {
    return providePresenter(module, presenterProvider.get());
  }

  public static PaybackEbonModule_ProvidePresenterFactory create(PaybackEbonModule module,
      Provider<PresenterImpl> presenterProvider) {
    return new PaybackEbonModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static Presenter providePresenter(PaybackEbonModule module, PresenterImpl presenter) {
    // A null result from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providePresenter(presenter));
  }
}
