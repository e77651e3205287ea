/*
 * Supplies the offer-detail presenter for injection. get() takes a
 * StationaryOfferDetailPresenterImpl from the injected provider and passes it through the module's
 * providePresenter. Callers that ask for the StationaryOfferDetailPresenter interface receive
 * whatever that module method returns. The static create builds the factory, and the static
 * providePresenter runs the same binding without one.
 */
package de.mineto.app.components.stationary;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.presentation.stationary.offer.detail.presenter.StationaryOfferDetailPresenter;
import de.mineto.presentation.stationary.offer.detail.presenter.StationaryOfferDetailPresenterImpl;

import javax.inject.Provider;

public final class StationaryOfferDetailModule_ProvidePresenterFactory implements Factory<StationaryOfferDetailPresenter> {
  private final StationaryOfferDetailModule module;

  private final Provider<StationaryOfferDetailPresenterImpl> presenterProvider;

  public StationaryOfferDetailModule_ProvidePresenterFactory(StationaryOfferDetailModule module,
      Provider<StationaryOfferDetailPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public StationaryOfferDetailPresenter get() {
    // The provider is asked again on every get(), so whether callers share one presenter depends
    // on how that provider is scoped, not on this class.
    return providePresenter(module, presenterProvider.get());
  }

  public static StationaryOfferDetailModule_ProvidePresenterFactory create(
      StationaryOfferDetailModule module,
      Provider<StationaryOfferDetailPresenterImpl> presenterProvider) {
    return new StationaryOfferDetailModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static StationaryOfferDetailPresenter providePresenter(
      StationaryOfferDetailModule instance, StationaryOfferDetailPresenterImpl presenter) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a
    // missing presenter fails at injection time instead of later in the screen.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(presenter));
  }
}
