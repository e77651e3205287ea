/*
 * Supplies the offer-list presenter for injection. get() takes a StationaryOffersPresenterImpl
 * from its provider and hands it to the module's providePresenter, whose return value is exposed
 * as StationaryOffersPresenter. The static create and providePresenter give the same result
 * without an instance of this factory.
 */
package de.mineto.app.components.stationary;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.presentation.stationary.offer.list.presenter.StationaryOffersPresenter;
import de.mineto.presentation.stationary.offer.list.presenter.StationaryOffersPresenterImpl;

import javax.inject.Provider;

public final class StationaryOffersModule_ProvidePresenterFactory implements Factory<StationaryOffersPresenter> {
  private final StationaryOffersModule module;

  private final Provider<StationaryOffersPresenterImpl> presenterProvider;

  public StationaryOffersModule_ProvidePresenterFactory(StationaryOffersModule module,
      Provider<StationaryOffersPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public StationaryOffersPresenter get() {
    // A fresh provider lookup happens on every get(), so reuse of the presenter depends on the
    // provider's scoping.
    return providePresenter(module, presenterProvider.get());
  }

  public static StationaryOffersModule_ProvidePresenterFactory create(StationaryOffersModule module,
      Provider<StationaryOffersPresenterImpl> presenterProvider) {
    return new StationaryOffersModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static StationaryOffersPresenter providePresenter(StationaryOffersModule instance,
      StationaryOffersPresenterImpl presenter) {
    // Throws NullPointerException if the module's providePresenter returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(presenter));
  }
}
