/*
 * Returns a BenefitsDetailPresenterImpl as the BenefitsDetailPresenter type by passing it through
 * the module's providePresenter method. get first pulls an implementation from its provider on
 * each call. The static providePresenter serves callers that have already built the
 * implementation, such as DaggerBenefitsDetailComponent, so they skip the provider.
 */
package de.mineto.app.components.benefits.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.app.components.benefits.detail.presenter.BenefitsDetailPresenter;
import de.mineto.app.components.benefits.detail.presenter.BenefitsDetailPresenterImpl;

import javax.inject.Provider;

public final class BenefitsDetailModule_ProvidePresenterFactory implements Factory<BenefitsDetailPresenter> {
  private final BenefitsDetailModule module;

  private final Provider<BenefitsDetailPresenterImpl> presenterProvider;

  public BenefitsDetailModule_ProvidePresenterFactory(BenefitsDetailModule module,
      Provider<BenefitsDetailPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public BenefitsDetailPresenter get() {
    return providePresenter(module, presenterProvider.get());
  }

  public static BenefitsDetailModule_ProvidePresenterFactory create(BenefitsDetailModule module,
      Provider<BenefitsDetailPresenterImpl> presenterProvider) {
    return new BenefitsDetailModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static BenefitsDetailPresenter providePresenter(BenefitsDetailModule instance,
      BenefitsDetailPresenterImpl presenter) {
    // A null return from the module raises an exception here, so the fragment is never injected
    // with a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(presenter));
  }
}
