/*
 * Supplies the BenefitsDetailView by asking the held module for it on each get call. The view
 * comes from the module itself and not from any provider.
 */
package de.mineto.app.components.benefits.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.app.components.benefits.detail.view.BenefitsDetailView;

public final class BenefitsDetailModule_ProvideViewFactory implements Factory<BenefitsDetailView> {
  private final BenefitsDetailModule module;

  public BenefitsDetailModule_ProvideViewFactory(BenefitsDetailModule module) {
    this.module = module;
  }

  @Override
  public BenefitsDetailView get() {
    return provideView(module);
  }

  public static BenefitsDetailModule_ProvideViewFactory create(BenefitsDetailModule module) {
    return new BenefitsDetailModule_ProvideViewFactory(module);
  }

  public static BenefitsDetailView provideView(BenefitsDetailModule instance) {
    // Throws when the module returns null, because the presenter constructor receives this value
    // directly.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
