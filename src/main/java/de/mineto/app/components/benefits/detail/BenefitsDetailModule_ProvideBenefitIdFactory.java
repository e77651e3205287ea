/*
 * Supplies the benefit id string by asking the held BenefitsDetailModule on every get call, with
 * nothing cached between calls.
 */
package de.mineto.app.components.benefits.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BenefitsDetailModule_ProvideBenefitIdFactory implements Factory<String> {
  private final BenefitsDetailModule module;

  public BenefitsDetailModule_ProvideBenefitIdFactory(BenefitsDetailModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideBenefitId(module);
  }

  public static BenefitsDetailModule_ProvideBenefitIdFactory create(BenefitsDetailModule module) {
    return new BenefitsDetailModule_ProvideBenefitIdFactory(module);
  }

  public static String provideBenefitId(BenefitsDetailModule instance) {
    // checkNotNullFromProvides throws if the module returns null, so a missing id fails here
    // instead of reaching GetBenefitIdUseCase.
    return Preconditions.checkNotNullFromProvides(instance.provideBenefitId());
  }
}
