/*
 * Supplies the points screen's Presenter by taking a PresenterImpl from its provider and letting
 * PaybackPointsModule.providePresenter turn it into the Presenter binding. get resolves the
 * implementation first and then delegates to the static providePresenter. That method rejects a
 * null module result through Preconditions.checkNotNullFromProvides.
 */
package de.mineto.app.components.customer.payback.points;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.app.components.customer.payback.points.presenter.Presenter;
import de.mineto.app.components.customer.payback.points.presenter.PresenterImpl;

import javax.inject.Provider;

public final class PaybackPointsModule_ProvidePresenterFactory implements Factory<Presenter> {
  private final PaybackPointsModule module;

  private final Provider<PresenterImpl> presenterProvider;

  public PaybackPointsModule_ProvidePresenterFactory(PaybackPointsModule module,
      Provider<PresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public Presenter get() {
    return providePresenter(module, presenterProvider.get());
  }

  public static PaybackPointsModule_ProvidePresenterFactory create(PaybackPointsModule module,
      Provider<PresenterImpl> presenterProvider) {
    return new PaybackPointsModule_ProvidePresenterFactory(module, presenterProvider);
  }

  /**
   * Can be used without a factory instance when a PresenterImpl is already at hand. The module
   * call still goes through the same null check.
   */
  public static Presenter providePresenter(PaybackPointsModule instance, PresenterImpl presenter) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(presenter));
  }
}
