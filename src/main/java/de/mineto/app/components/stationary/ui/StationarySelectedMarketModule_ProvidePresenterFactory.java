/*
 * Supplies the StationarySelectedMarketPresenter binding by passing the
 * StationarySelectedMarketPresenterImpl from presenterProvider to the module's providePresenter
 * and returning what it gives back, never null.
 */
package de.mineto.app.components.stationary.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.presentation.stationary.market.presenter.StationarySelectedMarketPresenter;
import de.mineto.presentation.stationary.market.presenter.StationarySelectedMarketPresenterImpl;

import javax.inject.Provider;

public final class StationarySelectedMarketModule_ProvidePresenterFactory implements Factory<StationarySelectedMarketPresenter> {
  private final StationarySelectedMarketModule module;

  private final Provider<StationarySelectedMarketPresenterImpl> presenterProvider;

  public StationarySelectedMarketModule_ProvidePresenterFactory(
      StationarySelectedMarketModule module,
      Provider<StationarySelectedMarketPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Keeps no instance of its own. Each call asks presenterProvider and the module afresh, so
   * whether presenters are shared rests entirely on how those two behave.
   */
  @Override
  public StationarySelectedMarketPresenter get() {
    return providePresenter(module, presenterProvider.get());
  }

  public static StationarySelectedMarketModule_ProvidePresenterFactory create(
      StationarySelectedMarketModule module,
      Provider<StationarySelectedMarketPresenterImpl> presenterProvider) {
    return new StationarySelectedMarketModule_ProvidePresenterFactory(module, presenterProvider);
  }

  /**
   * Throws a NullPointerException when the module returns null, because the module method is not
   * marked as allowed to return null.
   */
  public static StationarySelectedMarketPresenter providePresenter(
      StationarySelectedMarketModule instance, StationarySelectedMarketPresenterImpl presenter) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(presenter));
  }
}
