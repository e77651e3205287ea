/*
 * Builds GetBenefitsUseCase objects, each wrapping a BenefitsRepository that is requested only
 * when get() is called.
 */
package de.mineto.app.components.benefits.usecases;

import dagger.internal.Factory;

import de.mineto.app.data.benefits.BenefitsRepository;

import javax.inject.Provider;

public final class GetBenefitsUseCase_Factory implements Factory<GetBenefitsUseCase> {
  private final Provider<BenefitsRepository> repositoryProvider;

  public GetBenefitsUseCase_Factory(Provider<BenefitsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetBenefitsUseCase get() {
    // Every call gives a new use case; the repository it wraps comes from a fresh provider
    // request.
    return newInstance(repositoryProvider.get());
  }

  public static GetBenefitsUseCase_Factory create(Provider<BenefitsRepository> repositoryProvider) {
    return new GetBenefitsUseCase_Factory(repositoryProvider);
  }

  public static GetBenefitsUseCase newInstance(BenefitsRepository repository) {
    return new GetBenefitsUseCase(repository);
  }
}
