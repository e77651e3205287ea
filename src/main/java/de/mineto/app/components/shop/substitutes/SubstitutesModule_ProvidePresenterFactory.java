/*
 * Supplies the Presenter binding for the substitutes screen. A PresenterImpl from a Provider is
 * passed through SubstitutesModule.providePresenter, so the module decides what object callers
 * receive as Presenter.
 */
package de.mineto.app.components.shop.substitutes;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.app.components.shop.substitutes.presenter.Presenter;
import de.mineto.app.components.shop.substitutes.presenter.PresenterImpl;

import javax.inject.Provider;

public final class SubstitutesModule_ProvidePresenterFactory implements Factory<Presenter> {
  private final SubstitutesModule module;

  private final Provider<PresenterImpl> presenterProvider;

  public SubstitutesModule_ProvidePresenterFactory(SubstitutesModule module,
      Provider<PresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public Presenter get() {
    // The Provider is read on every call, so any caching depends entirely on the Provider and the
    // module method.
    return providePresenter(module, presenterProvider.get());
  }

  public static SubstitutesModule_ProvidePresenterFactory create(SubstitutesModule module,
      Provider<PresenterImpl> presenterProvider) {
    return new SubstitutesModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static Presenter providePresenter(SubstitutesModule module, PresenterImpl presenterImpl) {
    // A null result from the module method throws NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(module.providePresenter(presenterImpl));
  }
}
