/*
 * Builds GetBenefitIdUseCase from a plain String taken from the provider when get() runs.
 */
package de.mineto.app.components.benefits.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBenefitIdUseCase_Factory implements Factory<GetBenefitIdUseCase> {
  private final Provider<String> benefitIdProvider;

  public GetBenefitIdUseCase_Factory(Provider<String> benefitIdProvider) {
    this.benefitIdProvider = benefitIdProvider;
  }

  @Override
  public GetBenefitIdUseCase get() {
    // Whatever String the binding yields, including an empty one, is passed on unchecked.
    return newInstance(benefitIdProvider.get());
  }

  public static GetBenefitIdUseCase_Factory create(Provider<String> benefitIdProvider) {
    return new GetBenefitIdUseCase_Factory(benefitIdProvider);
  }

  public static GetBenefitIdUseCase newInstance(String benefitId) {
    return new GetBenefitIdUseCase(benefitId);
  }
}
