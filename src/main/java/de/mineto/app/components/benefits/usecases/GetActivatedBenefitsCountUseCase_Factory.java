/*
 * Builds GetActivatedBenefitsCountUseCase on top of a GetBenefitsUseCase, so it gets no repository
 * of its own and depends only on what the list use case returns.
 */
package de.mineto.app.components.benefits.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetActivatedBenefitsCountUseCase_Factory implements Factory<GetActivatedBenefitsCountUseCase> {
  private final Provider<GetBenefitsUseCase> getBenefitsProvider;

  public GetActivatedBenefitsCountUseCase_Factory(
      Provider<GetBenefitsUseCase> getBenefitsProvider) {
    this.getBenefitsProvider = getBenefitsProvider;
  }

  @Override
  public GetActivatedBenefitsCountUseCase get() {
    // Pulls one GetBenefitsUseCase per call and wraps it in a new count use case.
    return newInstance(getBenefitsProvider.get());
  }

  public static GetActivatedBenefitsCountUseCase_Factory create(
      Provider<GetBenefitsUseCase> getBenefitsProvider) {
    return new GetActivatedBenefitsCountUseCase_Factory(getBenefitsProvider);
  }

  public static GetActivatedBenefitsCountUseCase newInstance(
      GetBenefitsUseCase getBenefitsUseCase) {
    return new GetActivatedBenefitsCountUseCase(getBenefitsUseCase);
  }
}
