/*
 * Builds UpdateBenefitUseCase objects, each wrapping a BenefitsRepository that is requested only
 * when get() is called.
 */
package de.mineto.app.components.benefits.usecases;

import dagger.internal.Factory;

import de.mineto.app.data.benefits.BenefitsRepository;

import javax.inject.Provider;

public final class UpdateBenefitUseCase_Factory implements Factory<UpdateBenefitUseCase> {
  private final Provider<BenefitsRepository> repositoryProvider;

  public UpdateBenefitUseCase_Factory(Provider<BenefitsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateBenefitUseCase get() {
    // Every call gives a new use case; the repository it wraps comes from a fresh provider
    // request.
    return newInstance(repositoryProvider.get());
  }

  public static UpdateBenefitUseCase_Factory create(
      Provider<BenefitsRepository> repositoryProvider) {
    return new UpdateBenefitUseCase_Factory(repositoryProvider);
  }

  public static UpdateBenefitUseCase newInstance(BenefitsRepository repository) {
    return new UpdateBenefitUseCase(repository);
  }
}
