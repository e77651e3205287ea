/*
 * Binds the RecommendationRemoteSource interface, from the data layer, to an object built from
 * RecommendationRemoteSourceImpl, from the api package. get pulls the implementation from its
 * provider and routes it through the module's provideRecommendationRemoteSource, so the module
 * method decides what is exposed.
 */
package de.mineto.app.components.shoppinglist.show;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.api.shoppinglist.RecommendationRemoteSourceImpl;
import de.mineto.data.recommendation.repository.RecommendationRemoteSource;

import javax.inject.Provider;

public final class ShoppingListModule_ProvideRecommendationRemoteSourceFactory implements Factory<RecommendationRemoteSource> {
  private final ShoppingListModule module;

  private final Provider<RecommendationRemoteSourceImpl> sourceProvider;

  public ShoppingListModule_ProvideRecommendationRemoteSourceFactory(ShoppingListModule module,
      Provider<RecommendationRemoteSourceImpl> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public RecommendationRemoteSource get() {
    // No caching happens here: each call fetches a fresh value from the provider and runs the
    // module method again.
    return provideRecommendationRemoteSource(module, sourceProvider.get());
  }

  public static ShoppingListModule_ProvideRecommendationRemoteSourceFactory create(
      ShoppingListModule module, Provider<RecommendationRemoteSourceImpl> sourceProvider) {
    return new ShoppingListModule_ProvideRecommendationRemoteSourceFactory(module, sourceProvider);
  }

  public static RecommendationRemoteSource provideRecommendationRemoteSource(
      ShoppingListModule instance, RecommendationRemoteSourceImpl source) {
    // The static form lets a caller use the module method with an implementation it already has. A
    // null return from the module fails fast with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRecommendationRemoteSource(source));
  }
}
