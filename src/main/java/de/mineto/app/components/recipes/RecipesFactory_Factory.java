/*
 * Supplies RecipesFactory objects built from an Android Context and a ProductFormatter, each
 * obtained from its provider only when get() is called.
 */
package de.mineto.app.components.recipes;

import android.content.Context;

import dagger.internal.Factory;

import de.mineto.app.utils.ProductFormatter;

import javax.inject.Provider;

public final class RecipesFactory_Factory implements Factory<RecipesFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<ProductFormatter> formatterProvider;

  public RecipesFactory_Factory(Provider<Context> contextProvider,
      Provider<ProductFormatter> formatterProvider) {
    this.contextProvider = contextProvider;
    this.formatterProvider = formatterProvider;
  }

  @Override
  public RecipesFactory get() {
    // A new RecipesFactory is constructed on every call, and no instance is retained here.
    return newInstance(contextProvider.get(), formatterProvider.get());
  }

  public static RecipesFactory_Factory create(Provider<Context> contextProvider,
      Provider<ProductFormatter> formatterProvider) {
    return new RecipesFactory_Factory(contextProvider, formatterProvider);
  }

  /**
   * Direct construction path for callers that already hold both dependencies.
   */
  public static RecipesFactory newInstance(Context context, ProductFormatter formatter) {
    return new RecipesFactory(context, formatter);
  }
}
