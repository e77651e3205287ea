/*
 * Binds the domain-level RecommendationRepository interface to a RecommendationRepositoryImpl from
 * the data layer. get asks its provider for the implementation and passes it to
 * ShoppingListModule.provideRecommendationRepository, whose result is returned to consumers as the
 * interface type.
 */
package de.mineto.app.components.shoppinglist.show;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.data.recommendation.repository.RecommendationRepositoryImpl;
import de.mineto.domain.recommendation.repository.RecommendationRepository;

import javax.inject.Provider;

public final class ShoppingListModule_ProvideRecommendationRepositoryFactory implements Factory<RecommendationRepository> {
  private final ShoppingListModule module;

  private final Provider<RecommendationRepositoryImpl> repositoryProvider;

  public ShoppingListModule_ProvideRecommendationRepositoryFactory(ShoppingListModule module,
      Provider<RecommendationRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RecommendationRepository get() {
    // Each call repeats both steps, fetching from the provider and then calling the module, so
    // sharing of one repository depends on the provider's own scope.
    return provideRecommendationRepository(module, repositoryProvider.get());
  }

  public static ShoppingListModule_ProvideRecommendationRepositoryFactory create(
      ShoppingListModule module, Provider<RecommendationRepositoryImpl> repositoryProvider) {
    return new ShoppingListModule_ProvideRecommendationRepositoryFactory(module, repositoryProvider);
  }

  public static RecommendationRepository provideRecommendationRepository(
      ShoppingListModule instance, RecommendationRepositoryImpl repository) {
    // checkNotNullFromProvides turns a null from the module method into an immediate
    // NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideRecommendationRepository(repository));
  }
}
