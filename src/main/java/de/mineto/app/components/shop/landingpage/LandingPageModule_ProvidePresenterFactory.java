/*
 * Adapts the landing page module's presenter provision to Dagger's Factory type, turning a
 * LandingPagePresenterImpl taken from a provider into a LandingPagePresenter. The component above
 * skips the instance form and calls the static providePresenter with an implementation it already
 * built.
 */
package de.mineto.app.components.shop.landingpage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.presentation.landingpage.presenter.LandingPagePresenter;
import de.mineto.presentation.landingpage.presenter.LandingPagePresenterImpl;

import javax.inject.Provider;

public final class LandingPageModule_ProvidePresenterFactory
    implements Factory<LandingPagePresenter> {
  private final LandingPageModule module;
  private final Provider<LandingPagePresenterImpl> presenterProvider;

  public LandingPageModule_ProvidePresenterFactory(LandingPageModule module, Provider<LandingPagePresenterImpl> presenterProvider) { 
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public LandingPagePresenter get() {
    // Asks the provider for an implementation on every get call.
    return providePresenter(module, presenterProvider.get());
  }

  public static LandingPageModule_ProvidePresenterFactory create(LandingPageModule module, Provider<LandingPagePresenterImpl> presenterProvider) {
    return new LandingPageModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static LandingPagePresenter providePresenter(LandingPageModule instance, LandingPagePresenterImpl presenter) {
    // Throws NullPointerException if the module's providePresenter returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(presenter));
  }
}
