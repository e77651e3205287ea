/*
 * Builds GetBenefitUseCase objects, each around a BenefitsRepository fetched from the provider
 * when get() runs.
 */
package de.mineto.app.components.benefits.usecases;

import dagger.internal.Factory;

import de.mineto.app.data.benefits.BenefitsRepository;

import javax.inject.Provider;

public final class GetBenefitUseCase_Factory implements Factory<GetBenefitUseCase> {
  private final Provider<BenefitsRepository> repositoryProvider;

  public GetBenefitUseCase_Factory(Provider<BenefitsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetBenefitUseCase get() {
    // One repository request and one new use case per call; whether the repository is shared is up
    // to its provider.
    return newInstance(repositoryProvider.get());
  }

  public static GetBenefitUseCase_Factory create(Provider<BenefitsRepository> repositoryProvider) {
    return new GetBenefitUseCase_Factory(repositoryProvider);
  }

  public static GetBenefitUseCase newInstance(BenefitsRepository repository) {
    return new GetBenefitUseCase(repository);
  }
}
