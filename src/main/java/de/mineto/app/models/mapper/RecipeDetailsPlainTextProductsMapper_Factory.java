/*
 * Provides RecipeDetailsPlainTextProductsMapper objects, which take no dependencies, from one
 * shared factory.
 */
package de.mineto.app.models.mapper;

import dagger.internal.Factory;

public final class RecipeDetailsPlainTextProductsMapper_Factory implements Factory<RecipeDetailsPlainTextProductsMapper> {
  @Override
  public RecipeDetailsPlainTextProductsMapper get() {
    return newInstance();
  }

  public static RecipeDetailsPlainTextProductsMapper_Factory create() {
    // Returns the same factory object on every call; it is created when the nested holder first
    // initializes.
    return InstanceHolder.INSTANCE;
  }

  public static RecipeDetailsPlainTextProductsMapper newInstance() {
    return new RecipeDetailsPlainTextProductsMapper();
  }

  private static final class InstanceHolder {
    private static final RecipeDetailsPlainTextProductsMapper_Factory INSTANCE = new RecipeDetailsPlainTextProductsMapper_Factory();
  }
}
