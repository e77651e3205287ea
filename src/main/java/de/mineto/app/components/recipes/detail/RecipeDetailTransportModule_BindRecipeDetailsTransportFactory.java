/*
 * Produces the RecipeDetailsTransport binding by delegating to bindRecipeDetailsTransport on the
 * RecipeDetailTransportModule held by this factory.
 */
package de.mineto.app.components.recipes.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecipeDetailTransportModule_BindRecipeDetailsTransportFactory implements Factory<RecipeDetailsTransport> {
  /**
   * The module is fixed at construction, and every get() call uses this same instance.
   */
  private final RecipeDetailTransportModule module;

  public RecipeDetailTransportModule_BindRecipeDetailsTransportFactory(RecipeDetailTransportModule module) {
    this.module = module;
  }

  @Override
  public RecipeDetailsTransport get() {
    return bindRecipeDetailsTransport(module);
  }

  public static RecipeDetailTransportModule_BindRecipeDetailsTransportFactory create(RecipeDetailTransportModule module) {
    return new RecipeDetailTransportModule_BindRecipeDetailsTransportFactory(module);
  }

  public static RecipeDetailsTransport bindRecipeDetailsTransport(RecipeDetailTransportModule instance) {
    // Dagger's check turns a null result from the module method into a NullPointerException
    // instead of passing it on.
    return Preconditions.checkNotNullFromProvides(instance.bindRecipeDetailsTransport());
  }
}
