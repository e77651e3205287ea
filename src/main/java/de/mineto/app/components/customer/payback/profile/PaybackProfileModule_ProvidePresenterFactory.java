/*
 * Supplies the profile Presenter: get takes a PresenterImpl from its provider and passes it
 * through PaybackProfileModule.providePresenter, whose return value becomes the result. The module
 * instance is fixed at construction and shared by every call.
 */
package de.mineto.app.components.customer.payback.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.app.components.customer.payback.profile.presenter.Presenter;
import de.mineto.app.components.customer.payback.profile.presenter.PresenterImpl;

import javax.inject.Provider;

public final class PaybackProfileModule_ProvidePresenterFactory implements Factory<Presenter> {
  private final PaybackProfileModule module;

  private final Provider<PresenterImpl> presenterProvider;

  public PaybackProfileModule_ProvidePresenterFactory(PaybackProfileModule module,
      Provider<PresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public Presenter get() {
    // A PresenterImpl is requested from the provider on every call, and this factory caches
    // nothing, so any reuse of one presenter depends on that provider.
    return providePresenter(module, presenterProvider.get());
  }

  public static PaybackProfileModule_ProvidePresenterFactory create(PaybackProfileModule module,
      Provider<PresenterImpl> presenterProvider) {
    return new PaybackProfileModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static Presenter providePresenter(PaybackProfileModule instance,
      PresenterImpl presenterImpl) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(presenterImpl));
  }
}
