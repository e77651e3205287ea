/*
 * Adapts the landing page module's view provision to Dagger's Factory type; the component calls
 * the static provideView while building the presenter, and a null view from the module throws
 * NullPointerException.
 */
package de.mineto.app.components.shop.landingpage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.presentation.landingpage.view.LandingPageView;

public final class LandingPageModule_ProvideViewFactory implements Factory<LandingPageView> {
  private final LandingPageModule module;

  public LandingPageModule_ProvideViewFactory(LandingPageModule module) { 
    this.module = module;
  }

  @Override
  public LandingPageView get() {
    return provideView(module);
  }

  public static LandingPageModule_ProvideViewFactory create(LandingPageModule module) {
    return new LandingPageModule_ProvideViewFactory(module);
  }

  public static LandingPageView provideView(LandingPageModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
