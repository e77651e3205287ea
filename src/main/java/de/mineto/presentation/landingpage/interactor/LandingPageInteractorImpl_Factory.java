/*
 * Builds LandingPageInteractorImpl objects for Dagger from four providers: a use case and a mapper
 * for store categories, and a use case and a mapper for the checkout overview. The constructor and
 * create only store the providers. Each get call asks every provider for a value and hands the
 * four values, in constructor order, to newInstance, which calls the interactor's constructor.
 * Nothing is cached here, so whether the dependencies are shared between interactors is decided by
 * the providers passed in.
 */
package de.mineto.presentation.landingpage.interactor;

import dagger.internal.Factory;

import de.mineto.common.Mapper;
import de.mineto.domain.category.model.Category;
import de.mineto.domain.category.usecase.GetCategoriesInStoreUseCase;
import de.mineto.domain.checkout.overview.CheckoutOverview;
import de.mineto.domain.checkout.overview.CheckoutOverviewUseCase;
import de.mineto.presentation.category.model.PresentationCategory;
import de.mineto.presentation.checkout.overview.PresentationCheckoutOverview;

import javax.inject.Provider;

public final class LandingPageInteractorImpl_Factory implements Factory<LandingPageInteractorImpl> {
  private final Provider<GetCategoriesInStoreUseCase> categoriesUsecaseProvider;

  private final Provider<Mapper<Category, PresentationCategory>> categoriesMapperProvider;

  private final Provider<CheckoutOverviewUseCase> checkoutOverviewUsecaseProvider;

  private final Provider<Mapper<CheckoutOverview, PresentationCheckoutOverview>> checkoutOverviewMapperProvider;

  public LandingPageInteractorImpl_Factory(
      Provider<GetCategoriesInStoreUseCase> categoriesUsecaseProvider,
      Provider<Mapper<Category, PresentationCategory>> categoriesMapperProvider,
      Provider<CheckoutOverviewUseCase> checkoutOverviewUsecaseProvider,
      Provider<Mapper<CheckoutOverview, PresentationCheckoutOverview>> checkoutOverviewMapperProvider) {
    this.categoriesUsecaseProvider = categoriesUsecaseProvider;
    this.categoriesMapperProvider = categoriesMapperProvider;
    this.checkoutOverviewUsecaseProvider = checkoutOverviewUsecaseProvider;
    this.checkoutOverviewMapperProvider = checkoutOverviewMapperProvider;
  }

  @Override
  public LandingPageInteractorImpl get() {
    // Each call pulls one value from each of the four providers, in parameter order, and builds a
    // new interactor; any reuse of the dependencies comes from the providers' own scoping.
    return newInstance(categoriesUsecaseProvider.get(), categoriesMapperProvider.get(), checkoutOverviewUsecaseProvider.get(), checkoutOverviewMapperProvider.get());
  }

  /**
   * Static entry point that wraps the providers without calling any of them, so no dependency is
   * created until get runs.
   */
  public static LandingPageInteractorImpl_Factory create(
      Provider<GetCategoriesInStoreUseCase> categoriesUsecaseProvider,
      Provider<Mapper<Category, PresentationCategory>> categoriesMapperProvider,
      Provider<CheckoutOverviewUseCase> checkoutOverviewUsecaseProvider,
      Provider<Mapper<CheckoutOverview, PresentationCheckoutOverview>> checkoutOverviewMapperProvider) {
    return new LandingPageInteractorImpl_Factory(categoriesUsecaseProvider, categoriesMapperProvider, checkoutOverviewUsecaseProvider, checkoutOverviewMapperProvider);
  }

  /**
   * Builds the interactor from ready values, bypassing the providers; the argument order here must
   * match the interactor constructor, or the two mappers could be passed in the wrong places.
   */
  public static LandingPageInteractorImpl newInstance(
      GetCategoriesInStoreUseCase categoriesUsecase,
      Mapper<Category, PresentationCategory> categoriesMapper,
      CheckoutOverviewUseCase checkoutOverviewUsecase,
      Mapper<CheckoutOverview, PresentationCheckoutOverview> checkoutOverviewMapper) {
    return new LandingPageInteractorImpl(categoriesUsecase, categoriesMapper, checkoutOverviewUsecase, checkoutOverviewMapper);
  }
}
