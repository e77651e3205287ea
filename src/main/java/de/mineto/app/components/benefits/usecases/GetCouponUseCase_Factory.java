/*
 * Builds GetCouponUseCase objects, each wrapping a BenefitsRepository that is requested only when
 * get() is called.
 */
package de.mineto.app.components.benefits.usecases;

import dagger.internal.Factory;

import de.mineto.app.data.benefits.BenefitsRepository;

import javax.inject.Provider;

public final class GetCouponUseCase_Factory implements Factory<GetCouponUseCase> {
  private final Provider<BenefitsRepository> repositoryProvider;

  public GetCouponUseCase_Factory(Provider<BenefitsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCouponUseCase get() {
    // Every call gives a new use case; the repository it wraps comes from a fresh provider
    // request.
    return newInstance(repositoryProvider.get());
  }

  public static GetCouponUseCase_Factory create(Provider<BenefitsRepository> repositoryProvider) {
    return new GetCouponUseCase_Factory(repositoryProvider);
  }

  public static GetCouponUseCase newInstance(BenefitsRepository repository) {
    return new GetCouponUseCase(repository);
  }
}
