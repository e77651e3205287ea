/*
 * Supplies the benefits code view straight from the module's provideView, with no other input.
 */
package de.mineto.app.components.benefits.code;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.app.components.benefits.code.view.BenefitsCodeView;

public final class BenefitsCodeViewModule_ProvideViewFactory implements Factory<BenefitsCodeView> {
  private final BenefitsCodeViewModule module;

  public BenefitsCodeViewModule_ProvideViewFactory(BenefitsCodeViewModule module) {
    this.module = module;
  }

  @Override
  public BenefitsCodeView get() {
    // The module is asked again on each call, so whether the view is shared depends on that
    // method.
    return provideView(module);
  }

  public static BenefitsCodeViewModule_ProvideViewFactory create(BenefitsCodeViewModule module) {
    return new BenefitsCodeViewModule_ProvideViewFactory(module);
  }

  public static BenefitsCodeView provideView(BenefitsCodeViewModule instance) {
    // A null view from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
