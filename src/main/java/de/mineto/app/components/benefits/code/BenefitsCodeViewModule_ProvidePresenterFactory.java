/*
 * Supplies the benefits code presenter by taking a BenefitsCodePresenterImpl from the given
 * provider and passing it to the module's providePresenter, whose result becomes the
 * BenefitsCodePresenter binding. Nothing is cached here, so each get call asks the provider and
 * the module again.
 */
package de.mineto.app.components.benefits.code;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.app.components.benefits.code.presenter.BenefitsCodePresenter;
import de.mineto.app.components.benefits.code.presenter.BenefitsCodePresenterImpl;

import javax.inject.Provider;

public final class BenefitsCodeViewModule_ProvidePresenterFactory implements Factory<BenefitsCodePresenter> {
  private final BenefitsCodeViewModule module;

  private final Provider<BenefitsCodePresenterImpl> presenterProvider;

  public BenefitsCodeViewModule_ProvidePresenterFactory(BenefitsCodeViewModule module,
      Provider<BenefitsCodePresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public BenefitsCodePresenter get() {
    // The implementation is fetched first, so a provider that throws stops the call before the
    // module method runs.
    return providePresenter(module, presenterProvider.get());
  }

  public static BenefitsCodeViewModule_ProvidePresenterFactory create(BenefitsCodeViewModule module,
      Provider<BenefitsCodePresenterImpl> presenterProvider) {
    return new BenefitsCodeViewModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static BenefitsCodePresenter providePresenter(BenefitsCodeViewModule instance,
      BenefitsCodePresenterImpl presenter) {
    // A null returned by the module method becomes a NullPointerException here, so this binding
    // never yields null.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(presenter));
  }
}
