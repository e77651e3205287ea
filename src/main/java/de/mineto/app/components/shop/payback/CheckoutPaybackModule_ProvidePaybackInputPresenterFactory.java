/*
 * Supplies the Presenter binding by passing a PresenterImpl from its provider to the module's
 * providePaybackInputPresenter. A null return is turned into an exception by Dagger's
 * Preconditions. The instance path through get and the static path open to direct callers both end
 * in the same static method.
 */
package de.mineto.app.components.shop.payback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.app.components.shop.payback.presenter.Presenter;
import de.mineto.app.components.shop.payback.presenter.PresenterImpl;

import javax.inject.Provider;

public final class CheckoutPaybackModule_ProvidePaybackInputPresenterFactory implements Factory<Presenter> {
  private final CheckoutPaybackModule module;

  private final Provider<PresenterImpl> presenterProvider;

  public CheckoutPaybackModule_ProvidePaybackInputPresenterFactory(CheckoutPaybackModule module,
      Provider<PresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public Presenter get() {
    return providePaybackInputPresenter(module, presenterProvider.get());
  }

  public static CheckoutPaybackModule_ProvidePaybackInputPresenterFactory create(
      CheckoutPaybackModule module, Provider<PresenterImpl> presenterProvider) {
    return new CheckoutPaybackModule_ProvidePaybackInputPresenterFactory(module, presenterProvider);
  }

  public static Presenter providePaybackInputPresenter(CheckoutPaybackModule instance,
      PresenterImpl presenter) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so callers never receive a null Presenter from here.
    return Preconditions.checkNotNullFromProvides(instance.providePaybackInputPresenter(presenter));
  }
}
