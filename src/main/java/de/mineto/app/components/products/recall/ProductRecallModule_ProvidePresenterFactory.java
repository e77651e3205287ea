/*
 * Adapts ProductRecallModule.providePresenter to Dagger's Factory type, turning a PresenterImpl
 * from its provider into the Presenter that the module exposes.
 */
package de.mineto.app.components.products.recall;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.app.components.products.recall.presenter.Presenter;
import de.mineto.app.components.products.recall.presenter.PresenterImpl;

import javax.inject.Provider;

public final class ProductRecallModule_ProvidePresenterFactory implements Factory<Presenter> {
  private final ProductRecallModule module;

  private final Provider<PresenterImpl> presenterProvider;

  public ProductRecallModule_ProvidePresenterFactory(ProductRecallModule module,
      Provider<PresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public Presenter get() {
    // The provider is resolved on each call, so each get may produce a new PresenterImpl and its
    // whole dependency chain.
    return providePresenter(module, presenterProvider.get());
  }

  public static ProductRecallModule_ProvidePresenterFactory create(ProductRecallModule module,
      Provider<PresenterImpl> presenterProvider) {
    return new ProductRecallModule_ProvidePresenterFactory(module, presenterProvider);
  }

  /**
   * Used directly by the recall subcomponent; any null returned by the module is turned into a
   * NullPointerException instead of being passed on.
   */
  public static Presenter providePresenter(ProductRecallModule instance,
      PresenterImpl presenter) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(presenter));
  }
}
