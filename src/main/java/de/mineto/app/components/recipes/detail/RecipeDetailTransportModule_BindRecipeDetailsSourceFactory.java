/*
 * Obtains the RecipeDetailsSource binding by calling bindRecipeDetailsSource on a stored
 * RecipeDetailTransportModule instance, with no other inputs.
 */
package de.mineto.app.components.recipes.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecipeDetailTransportModule_BindRecipeDetailsSourceFactory implements Factory<RecipeDetailsSource> {
  private final RecipeDetailTransportModule module;

  public RecipeDetailTransportModule_BindRecipeDetailsSourceFactory(RecipeDetailTransportModule module) {
    this.module = module;
  }

  @Override
  public RecipeDetailsSource get() {
    // Each call asks the module again, so whether the same source comes back is up to the module
    // method.
    return bindRecipeDetailsSource(module);
  }

  public static RecipeDetailTransportModule_BindRecipeDetailsSourceFactory create(RecipeDetailTransportModule module) {
    return new RecipeDetailTransportModule_BindRecipeDetailsSourceFactory(module);
  }

  public static RecipeDetailsSource bindRecipeDetailsSource(RecipeDetailTransportModule instance) {
    // Dagger's checkNotNullFromProvides throws a NullPointerException if the module method returns
    // null, so get() never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.bindRecipeDetailsSource());
  }
}
