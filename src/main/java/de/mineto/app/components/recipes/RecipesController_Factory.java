/*
 * Builds RecipesController instances for dependency injection from five providers: the recipes
 * API, the legacy product API, a RecipesFactory and two product-mapping mappers. The constructor
 * and create only store the providers, and nothing is resolved until get() runs. get() pulls one
 * value from each provider in parameter order and passes them to newInstance. Each get() call
 * constructs a fresh controller, since this class keeps no cached instance.
 */
package de.mineto.app.components.recipes;

import dagger.internal.Factory;

import de.mineto.app.api.endpoint.LegacyProductApi;
import de.mineto.app.api.endpoint.RecipesApi;
import de.mineto.app.api.models.ApiRelatedProductsContainerV2;
import de.mineto.app.components.productmapper.models.PlaintextProductMapping;
import de.mineto.common.Mapper;

import java.util.List;

import javax.inject.Provider;

import kotlin.Pair;

public final class RecipesController_Factory implements Factory<RecipesController> {
  private final Provider<RecipesApi> recipesApiProvider;

  private final Provider<LegacyProductApi> productApiProvider;

  private final Provider<RecipesFactory> recipesFactoryProvider;

  /**
   * Supplies a mapper from one ApiRelatedProductsContainerV2 to one PlaintextProductMapping.
   */
  private final Provider<Mapper<ApiRelatedProductsContainerV2, PlaintextProductMapping>> apiToPlainTextProductsMapperProvider;

  /**
   * Supplies a mapper that turns a Pair of two PlaintextProductMapping lists into a single list of
   * them.
   */
  private final Provider<Mapper<Pair<List<PlaintextProductMapping>, List<PlaintextProductMapping>>, List<PlaintextProductMapping>>> recipeDetailsPlainTextProductsMapperProvider;

  public RecipesController_Factory(
      Provider<RecipesApi> recipesApiProvider,
      Provider<LegacyProductApi> productApiProvider,
      Provider<RecipesFactory> recipesFactoryProvider,
      Provider<Mapper<ApiRelatedProductsContainerV2, PlaintextProductMapping>> apiToPlainTextProductsMapperProvider,
      Provider<Mapper<Pair<List<PlaintextProductMapping>, List<PlaintextProductMapping>>, List<PlaintextProductMapping>>> recipeDetailsPlainTextProductsMapperProvider) {
    this.recipesApiProvider = recipesApiProvider;
    this.productApiProvider = productApiProvider;
    this.recipesFactoryProvider = recipesFactoryProvider;
    this.apiToPlainTextProductsMapperProvider = apiToPlainTextProductsMapperProvider;
    this.recipeDetailsPlainTextProductsMapperProvider = recipeDetailsPlainTextProductsMapperProvider;
  }

  @Override
  public RecipesController get() {
    // Java evaluates the arguments left to right, so the providers are queried in the same order
    // as the constructor parameters. If any provider throws, construction stops before the later
    // providers are asked.
    return newInstance(recipesApiProvider.get(), productApiProvider.get(), recipesFactoryProvider.get(), apiToPlainTextProductsMapperProvider.get(), recipeDetailsPlainTextProductsMapperProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; every call returns a new factory object.
   */
  public static RecipesController_Factory create(
      Provider<RecipesApi> recipesApiProvider,
      Provider<LegacyProductApi> productApiProvider,
      Provider<RecipesFactory> recipesFactoryProvider,
      Provider<Mapper<ApiRelatedProductsContainerV2, PlaintextProductMapping>> apiToPlainTextProductsMapperProvider,
      Provider<Mapper<Pair<List<PlaintextProductMapping>, List<PlaintextProductMapping>>, List<PlaintextProductMapping>>> recipeDetailsPlainTextProductsMapperProvider) {
    return new RecipesController_Factory(recipesApiProvider, productApiProvider, recipesFactoryProvider, apiToPlainTextProductsMapperProvider, recipeDetailsPlainTextProductsMapperProvider);
  }

  /**
   * Lets callers build a controller directly from ready dependencies, skipping the providers.
   * get() routes through here, so both paths construct the controller the same way.
   */
  public static RecipesController newInstance(RecipesApi recipesApi, LegacyProductApi productApi,
      RecipesFactory recipesFactory,
      Mapper<ApiRelatedProductsContainerV2, PlaintextProductMapping> apiToPlainTextProductsMapper,
      Mapper<Pair<List<PlaintextProductMapping>, List<PlaintextProductMapping>>, List<PlaintextProductMapping>> recipeDetailsPlainTextProductsMapper) {
    return new RecipesController(recipesApi, productApi, recipesFactory, apiToPlainTextProductsMapper, recipeDetailsPlainTextProductsMapper);
  }
}
