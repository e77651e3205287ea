/*
 * Supplies the BenefitsFaqView binding straight from the module with no other dependencies; the
 * component calls the static provideView.
 */
package de.mineto.app.components.benefits.faq;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.app.components.benefits.faq.view.BenefitsFaqView;

public final class BenefitsFaqModule_ProvideViewFactory implements Factory<BenefitsFaqView> {
  private final BenefitsFaqModule module;

  public BenefitsFaqModule_ProvideViewFactory(BenefitsFaqModule module) {
    this.module = module;
  }

  @Override
  public BenefitsFaqView get() {
    return provideView(module);
  }

  public static BenefitsFaqModule_ProvideViewFactory create(BenefitsFaqModule module) {
    return new BenefitsFaqModule_ProvideViewFactory(module);
  }

  public static BenefitsFaqView provideView(BenefitsFaqModule instance) {
    // A null view from the module throws NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
