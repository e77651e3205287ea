/*
 * Supplies the BenefitsFaqPresenter binding by passing a BenefitsFaqPresenterImpl from its
 * provider to the module's providePresenter method and returning whatever the module hands back.
 * get resolves the impl first, then delegates to the static providePresenter, which the component
 * also calls directly.
 */
package de.mineto.app.components.benefits.faq;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.app.components.benefits.faq.presenter.BenefitsFaqPresenter;
import de.mineto.app.components.benefits.faq.presenter.BenefitsFaqPresenterImpl;

import javax.inject.Provider;

public final class BenefitsFaqModule_ProvidePresenterFactory implements Factory<BenefitsFaqPresenter> {
  private final BenefitsFaqModule module;

  private final Provider<BenefitsFaqPresenterImpl> presenterProvider;

  public BenefitsFaqModule_ProvidePresenterFactory(BenefitsFaqModule module,
      Provider<BenefitsFaqPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public BenefitsFaqPresenter get() {
    return providePresenter(module, presenterProvider.get());
  }

  public static BenefitsFaqModule_ProvidePresenterFactory create(BenefitsFaqModule module,
      Provider<BenefitsFaqPresenterImpl> presenterProvider) {
    return new BenefitsFaqModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static BenefitsFaqPresenter providePresenter(BenefitsFaqModule instance,
      BenefitsFaqPresenterImpl presenter) {
    // Throws NullPointerException if the module method returns null, so this binding never yields
    // null.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(presenter));
  }
}
